package app.view.base;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.setting.BaseSettingView;
import com.soltavan.vibration.app.App;

/**
 * Shared base for these screens; holds the App singleton as vibrationApp so subclasses can read
 * and change the shared meter state.
 */
public class BaseLuxView extends BaseSettingView {
  protected App vibrationApp;
  
  public BaseLuxView(Context context) {
    super(context);
    vibrationApp = App.getInstance();
  }

  public BaseLuxView(Context context, AttributeSet attrs) {
    super(context, attrs);
    vibrationApp = App.getInstance();
  }

}
