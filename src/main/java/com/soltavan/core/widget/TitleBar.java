/*
 * A BaseSettingView that inflates the title-bar layout and paints its background in the title
 * colour. switchToMenuButton turns the back button into a menu button by changing its id and icon.
 * setTheme(1) then darkens the title text and whichever of the two buttons is present. Either
 * order of these two calls ends with the dark menu icon.
 */
package com.soltavan.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.ColorIds;
import app.ids.DrawableIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;
import app.ui.setting.BaseSettingView;

public class TitleBar extends BaseSettingView {
    /**
     * Only the value 1 changes anything; any other value leaves the light colours in place.
     */
    int theme = 0;
    int flag = 0;

    public TitleBar(Context context) {
        super(context);
        init(context);
    }

    public void init(Context context) {
        LinearLayout.inflate(this.context, LayoutIds.widget_title_bar, this);
        setBackgroundColor(getColorById(ColorIds.colorTitle));
    }

    public void switchToMenuButton() {
        View btnBack = findViewById(ViewIds.btn_back);
        if (btnBack != null) {
            // After this change, findViewById(btn_back) returns null, which is how setTheme knows
            // to restyle btn_menu instead.
            btnBack.setId(ViewIds.btn_menu);

            if (this.theme == 1) {
                btnBack.setBackgroundResource(DrawableIds.ic_btn_title_menu_dark);
            } else {
                // This sets the light menu icon through the context's getDrawable rather than by
                // resource id.
                btnBack.setBackground(context.getDrawable(DrawableIds.ic_btn_title_menu));
            }
        }
    }

    /**
     * This requires textview_title to be present; after switchToMenuButton, theme 1 darkens the
     * menu button in place of btn_back.
     */
    public void setTheme(int theme) {
        this.theme = theme;
        TextView tv_Title = (TextView) findViewById(ViewIds.textview_title);
        View btn_back = findViewById(ViewIds.btn_back);

        // This does not switch back to light colours when it is called again with another value.
        if (this.theme == 1) {
            tv_Title.setTextColor(getColorById(ColorIds.black));
            if (btn_back != null) {
                btn_back.setBackgroundResource(DrawableIds.ic_btn_title_back_dark);
            } else {
                findViewById(ViewIds.btn_menu).setBackgroundResource(DrawableIds.ic_btn_title_menu_dark);
            }
        }
    }

    public TitleBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public TitleBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet);
        // defStyleAttr is dropped; the view builds like the two-argument form.
        init(context);
    }
}
