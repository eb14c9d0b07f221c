/*
 * Shows the about screen by inflating its layout into this view, setting the title and filling the
 * version field with the installed package's versionName. If the package lookup fails or the field
 * is absent, the text from the layout is left as it is.
 */
package app.ui.info;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.TextView;

import app.ids.LayoutIds;
import app.ids.ResourceIds;
import app.ids.ViewIds;
import app.ui.setting.BaseSettingView;

public class AboutView extends BaseSettingView {

	public AboutView(Context context) {
		super(context);
		
		initPaints();
	}

	
	@Override
	public void initPaints(){
		inflate(context, LayoutIds.view_about, this);
		setTitleText(ResourceIds.about);
		
		try {
			String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			TextView txtVersion = (TextView)findViewById(ViewIds.textview_version);
			if (txtVersion != null) {
				txtVersion.setText(version);
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		
	}
}
