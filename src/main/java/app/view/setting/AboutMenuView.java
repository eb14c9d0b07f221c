/*
 * Builds the about screen by adding one licence entry to the body layout that OpenLicenseView
 * supplies.
 */
package app.view.setting;

import android.content.Context;
import android.widget.LinearLayout;

import app.ui.setting.OpenLicenseView;
import com.soltavan.vibration.R;

public class AboutMenuView extends OpenLicenseView {
  public AboutMenuView(Context context) {
    super(context);
    initPaints();
  }


  @Override
  public void initPaints() {
    LinearLayout body = (LinearLayout) findViewById(R.id.layout_body);

    // Only entry 0 is added, with its own id and title string.
    addLicenseItem(body, R.id.open_license_0, R.string.open_license_title_0, 0);

  }
}
