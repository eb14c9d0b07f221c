/*
 * A BaseSettingView that, from each of its constructors, gives itself the navigation-bar id and
 * inflates the navigation-bar layout into itself.
 */
package com.soltavan.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.ids.LayoutIds;
import app.ids.ViewIds;
import app.ui.setting.BaseSettingView;

public class NavigationBar extends BaseSettingView {
    public NavigationBar(Context context) {
        super(context);
        init(context);
    }

    public void init(Context context) {
        setId(ViewIds.widget_navigation_bar);
        // This uses the inherited context field rather than the argument, so the super constructor
        // must already have set it.
        LinearLayout.inflate(this.context, LayoutIds.widget_navigation_bar, this);
    }

    public NavigationBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public NavigationBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // defStyleAttr is not passed on, so this constructor behaves like the two-argument one.
        super(context, attributeSet);
        init(context);
    }
}
