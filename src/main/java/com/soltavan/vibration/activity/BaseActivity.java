/*
 * createView builds a fresh view object on each call for one of five ids, passing this activity as
 * the context. The app field gives subclasses the shared App instance.
 */
package com.soltavan.vibration.activity;

import android.view.View;

import app.view.calib.CalibrationView;
import app.view.main.MainView;
import app.view.setting.AboutMenuView;
import app.view.setting.SettingsMenuView;
import app.view.setting.SettingsView;

import com.soltavan.vibration.R;
import com.soltavan.vibration.app.App;

/**
 * Maps view ids to screens; unknown ids go to app.activity.BaseActivity.
 */
public class BaseActivity extends app.activity.BaseActivity {
    /**
     * The App instance is read once, when this activity is constructed.
     */
    protected App app = App.getInstance();

    @Override
    public View createView(int viewId, Object params, Object extra) {
        if (viewId == R.id.view_main) {
            return new MainView(this);
        }else if (viewId == R.id.view_calib_origin){
            return new CalibrationView(this);
        }else if (viewId == R.id.menu){
            return new SettingsMenuView(this);
        }else if (viewId == R.id.open_license){
            return new AboutMenuView(this);
        }else if (viewId == R.id.setting){
            return new SettingsView(this);
        }

        // params is forwarded, but extra is replaced by null.
        return super.createView(viewId, params, null);
    }
}
