/*
 * Shows the waiting screen by inflating its layout into this view when constructed.
 */
package app.ui.waiting;

import android.content.Context;

import app.ids.LayoutIds;
import app.ui.setting.BaseSettingView;

public class WaitingView extends BaseSettingView {
	public WaitingView(Context context) {
		super(context);
		initPaints();
	}
	
	@Override
	public void initPaints(){
	    inflate(context, LayoutIds.view_waiting, this);
	}
	
}
