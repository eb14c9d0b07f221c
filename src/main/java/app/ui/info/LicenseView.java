/*
 * Shows the open license screen by inflating its layout into this view at construction.
 */
package app.ui.info;

import android.content.Context;

import app.ids.LayoutIds;
import app.ui.setting.BaseSettingView;

public class LicenseView extends BaseSettingView {

	public LicenseView(Context context) {
		super(context);
		
		initPaints();
	}
	

	@Override
	public void initPaints(){
		inflate(context, LayoutIds.view_open_license_content, this);
	}
}
