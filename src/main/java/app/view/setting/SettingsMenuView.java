/*
 * Fills the menu's body layout with four items, which appear in the order they are added.
 */
package app.view.setting;

import android.content.Context;
import android.widget.LinearLayout;

import app.ui.setting.MenuView;
import com.soltavan.vibration.R;

/**
 * Settings menu listing setting, rate, about and open-source licence entries.
 */
public class SettingsMenuView extends MenuView {
  public SettingsMenuView(Context context) {
    super(context);
    initPaints();
  }

  @Override
  public void initPaints() {
    LinearLayout body = (LinearLayout) findViewById(R.id.layout_body);
    addMenuItem(body, R.id.setting, R.string.setting, -1, R.drawable.ic_menu_setting);
    // Only the rate item passes a second string resource; the other three pass -1.
    addMenuItem(body, R.id.rate, R.string.rate, R.string.rate_comment, R.drawable.ic_menu_rate);
    addMenuItem(body, R.id.about, R.string.about, -1, R.drawable.ic_menu_info);
    addMenuItem(body, R.id.open_license, R.string.open_licence, -1, R.drawable.ic_menu_info);
  }
}
