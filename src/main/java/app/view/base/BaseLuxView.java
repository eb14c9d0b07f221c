package app.view.base;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.setting.BaseSettingView;
import com.soltavan.vibration.app.App;

/**
 * Shared base for these screens; holds the App singleton as app2 so subclasses can read and change
 * the shared meter state.
 */
public class BaseLuxView extends BaseSettingView {
  protected App app2;
  
  public BaseLuxView(Context context) {
    super(context);
    app2 = App.getInstance();
  }

  public BaseLuxView(Context context, AttributeSet attrs) {
    super(context, attrs);
    app2 = App.getInstance();
  }

}
