/*
 * Base activity that keeps a stack of full-screen setting views inside rootLayout, plus a waiting
 * view and an overlay view that sit outside the stack. pushView and createView build and add
 * views, popTopView and removeTopStackView take them off, and back presses, button clicks and
 * lifecycle events are passed on to those views. Subclasses set rootLayout and the enable flags,
 * then call setupActivity, which creates the optional billing, interstitial, speech and permission
 * helpers. A 100 ms timer drives tick for the overlay countdown, and onResume also counts resumes
 * for the rate dialog and checks for an hour-long idle gap before showing the purchase view.
 */
package app.activity;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ids.DrawableIds;
import app.ids.ResourceIds;
import app.ids.ViewIds;
import app.App2;
import ads.BillingManager;
import ads.DoubleBackExit;
import ads.InterstitialAds;
import app.permission.PermissionHelper;
import app.ui.info.AboutView;
import app.ui.info.LicenseView;
import app.ui.info.PurchaseView;
import app.ui.info.SplashView;
import app.ui.setting.BaseSettingView;
import app.ui.waiting.WaitingView;
import app.util.AppUtils;

import java.util.Stack;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public abstract class BaseActivity extends AppCompatActivity
{

    /**
     * Created in setupActivity; onBackPressed hands back presses to it only when exactly one view
     * is on the stack.
     */
    protected DoubleBackExit backPressHandler;
    /**
     * Created in setupActivity only when splashEnabled is set, so it stays null otherwise.
     */
    public InterstitialAds interstitialManager;
    /**
     * Created in setupActivity only when resourceEnabled is set, and unbound in onDestroy under
     * the same flag.
     */
    public BillingManager resourceManager;
    /**
     * Views added by pushView, with the view in front on top; every entry is cast to
     * BaseSettingView, so only such views may be pushed.
     */
    public Stack<View> viewStack = new Stack<View>();

    /**
     * Container that every view is added to; it must be assigned before setupActivity runs or any
     * view is shown.
     */
    public RelativeLayout rootLayout;
    /**
     * Overlay kept outside the stack; while it is non-null, back removes it before touching the
     * stack, and tick removes it when the countdown reaches zero.
     */
    public BaseSettingView overlayView;
    /**
     * Non-null only while the waiting view is attached; during that time back presses do nothing.
     */
    public WaitingView waitingView;

    private Timer timer = null;

    /**
     * Timer ticks since creation; tick uses it modulo 10 to act about once a second.
     */
    public int tickCount = 0;

    protected App2 settings;
    protected TextToSpeech tts;

    /**
     * Feature switches that subclasses set before calling setupActivity, which uses them to decide
     * which helpers to create; onPause, onResume and onDestroy read them too.
     */
    protected boolean splashEnabled = false;
    protected boolean timerEnabled = false;
    protected boolean hourlyCheckEnabled = false;
    protected boolean resourceEnabled = false;
    protected boolean ttsEnabled = false;

    /**
     * Each switch makes setupActivity create the matching helper with index 0, 1 or 2.
     */
    protected boolean primaryHelperEnabled = false;
    protected boolean secondaryHelperEnabled = false;
    protected boolean tertiaryHelperEnabled = false;
    public PermissionHelper primaryHelper;
    public PermissionHelper secondaryHelper;
    public PermissionHelper tertiaryHelper;

    /**
     * Wall-clock time of the last onPause in milliseconds; 0 means the activity has not paused
     * yet, so the idle check is skipped.
     */
    private long lastPauseTime = 0;

    public BaseActivity()
    {
        settings = App2.getInstance();
    }
//PROTECTED METHODS =================================================================
    protected void maybeShowRateDialog()
    {
        int rateCount = settings.getRateCount();
		
		AppUtils.logDebug("showRateCount:%d", rateCount);
		
        // -1 means rating was already accepted or refused, so counting stops. Otherwise each call
        // (one per onResume) adds one, and the dialog is posted on every tenth call: a stored 9
        // becomes 10 and the dialog opens 10 ms later, while 10 becomes 11 and nothing is shown.
        if(-1 == rateCount)
        {
            return;
        }
		
		rateCount ++;
		settings.setRateCount(rateCount);
		
        if(rateCount % 10 == 0)
        {
            //show rating dialog
            Handler handler = new Handler();
            handler.postDelayed(new RateDialogRunnable(this), 10);
        }
    }
    
 	/**
 	 * Adds a full-screen waiting view above everything without pushing it on the stack; a second
 	 * call while one is shown does nothing.
 	 */
 	public void showWaitingView()
    {
        AppUtils.logDebug("showWaitingView");

        if (waitingView != null)
        {
            return;
        }

        waitingView = (WaitingView) createView(ViewIds.waiting, null, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        rootLayout.addView(waitingView, params);

        // After 5000 ms the waiting view is removed whether or not something else already hid it,
        // and a purchase view still on top is popped as well.
        Handler handler = new Handler();
        handler.postDelayed(() ->
        {
            hideWaitingView();

            if (viewStack.size() > 0
                    && viewStack.peek().getId() == ViewIds.view_purchase)
            {
                popTopView();
            }

        }, 5000);

    }

    /**
     * Pops the top view and then shows an interstitial. Any exception from that step, including
     * interstitialManager being null because splashEnabled was off, is logged and swallowed.
     */
    public void popTopViewSafely()
    {
        try
        {
            popTopView();

            interstitialManager.showInterstitial();
        }
        catch (Exception e)
        {
            AppUtils.logError(e.getMessage());
        }
    }
    /**
     * Restarts the tick timer: any running timer is stopped first so only one exists, then ticks
     * fire immediately and every 100 ms after that.
     */
    public void startTimer()
    {
        stopTimer();
        TimerTask task = new TickTimerTask(this);

        timer = new Timer();
        timer.schedule(task, 0, 100);
    }

    public void stopTimer()
    {
        if (timer != null)
        {
            // cancel stops future runs and purge drops cancelled tasks; clearing the field makes a
            // repeated stopTimer call do nothing.
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    /**
     * Routes a click through onButtonClick as if a view with this id were pressed, using a
     * throwaway View that is never attached.
     */
    public void simulateButtonClick(int id)
    {
        View view = new View(this);
        view.setId(id);

        onButtonClick(view);
    }

    public void invalidateViewById(int viewId)
    {
        View view = findViewById(viewId);
        if (view != null)
        {
            view.invalidate();
        }
    }

    /**
     * Pushes a view built by createView with no params; returns null for ids createView does not
     * know.
     */
    public View showViewById(int id)
    {
        return pushView(id, null, null);
    }

    /**
     * Takes the top view off the stack at once, hides it and runs its onStop and onDestroy hooks,
     * but detaches it from rootLayout only 100 ms later.
     */
    public void popTopView()
    {
        try
        {
            // On an empty stack pop throws, and the catch below logs it, so nothing else happens.
            View topView = viewStack.pop();

            topView.setVisibility(View.INVISIBLE);

            ((BaseSettingView) topView).onStop();
            ((BaseSettingView) topView).onDestroy();

            android.os.Handler handler = new android.os.Handler();

            // After the delay the view is detached, and the view now on top, if there is one, gets
            // onPause, the same hook pushView gives a newly shown view.
            handler.postDelayed(() ->
            {
                rootLayout.removeView(topView);

                if (viewStack.empty() == false)
                {
                    //show previous view
                    View prevView = viewStack.peek();
                    ((BaseSettingView) prevView).onPause();
                }

                AppUtils.logInfo("_removeTopStackView - run");
            }, 100);
        }
        catch (Exception e)
        {
            AppUtils.logError(e.getMessage());
        }
    }

    /**
     * Shows the purchase view when more than one hour (60 * 60 * 1000 = 3,600,000 ms) has passed
     * since the last onPause, unless settings.dirty is set; the pro-upgrade purchase result sets
     * that flag. A pause 61 minutes ago gives 3,660,000 ms and opens the view; a pause 59 minutes
     * ago does not.
     */
    public void checkIdleTimeout()
    {
        try
        {
            if (lastPauseTime != 0)
            {
                long escaped = System.currentTimeMillis() - lastPauseTime;
                if (escaped > (60 * 60 * 1000) && !settings.dirty)
                {
                    showPurchaseView();
                }
            }

        }
        catch (Exception e)
        {
            AppUtils.logError(e.getMessage());
        }
    }

    /**
     * Maps the display rotation to an ActivityInfo orientation constant, first working out the
     * device's natural orientation from whether the current size agrees with the rotation.
     */
    public int getScreenOrientation()
    {
        Display display = getWindowManager().getDefaultDisplay();

        final int rotation = display.getRotation();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        int orientation;

        // if the device's natural orientation is portrait:
       if ((rotation == Surface.ROTATION_0
                || rotation == Surface.ROTATION_180)
                && height > width ||
                (rotation == Surface.ROTATION_90
                        || rotation == Surface.ROTATION_270)
                        && width > height)
        {
            // Reached when the device is naturally portrait: rotation 0 or 180 with height greater
            // than width, or rotation 90 or 270 with width greater than height. For example,
            // rotation 90 on a 1920x1080 display lands here and gives LANDSCAPE.
            switch(rotation)
            {
                case Surface.ROTATION_0:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_90:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_180:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                case Surface.ROTATION_270:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                default:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
            }
        }
        else
        {
            // Reached when the device is naturally landscape, so the mapping shifts by a quarter
            // turn: rotation 90 on a 1080x1920 display gives PORTRAIT.
            switch(rotation)
            {
                case Surface.ROTATION_0:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_90:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_180:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                case Surface.ROTATION_270:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                default :
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
            }
        }

        return orientation;
    }

    /**
     * Returns the id of the view in front, or -1 when the stack is empty.
     */
    public int getTopViewId()
    {
        if (viewStack.size() > 0)
        {
            View topView = viewStack.peek();
            return topView.getId();
        }
        else
        {
            return -1;
        }
    }

    /**
     * Reports whether a software navigation bar is present. It is always true in debug mode and
     * true when the platform resource config_showNavigationBar is not found (getIdentifier returns
     * 0); otherwise it is that resource's value.
     */
    public boolean hasSoftNavigationBar()
    {
        //Bar's existence
        boolean hasSoftKeys = true;

        int id = getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        hasSoftKeys = id <= 0 || getResources().getBoolean(id);
        AppUtils.logDebug("hasSoftNaviBar:%d, %b", id, hasSoftKeys);

        if(AppUtils.isDebugMode())
        {
            hasSoftKeys = true;
        }else{
            if(id == 0)
            {
                AppUtils.logDebug("config_showNavigationBar not exist");
                hasSoftKeys = true;
            }else {
                hasSoftKeys = getResources().getBoolean(id);
            }
        }

        return hasSoftKeys;
    }


    /**
     * Removes the waiting view if there is one; clearing the field lets back presses work again
     * and lets showWaitingView add a new one.
     */
    public void hideWaitingView()
    {
        if (waitingView != null)
        {
            rootLayout.removeView(waitingView);
            waitingView = null;
            AppUtils.logDebug("hideWaitingView");
        }
    }

//COLLBACK METHODS =================================================================

    public void onPermissionGranted()
    {

    }

    /**
     * Hook for subclasses, run after removeTopStackView or removeOverlayView takes a view away.
     */
    public void onTopViewRemoved()
    {

    }

    /**
     * Sends a click only to the top stacked view. With an empty stack it goes to the first child
     * of rootLayout that is a BaseSettingView.
     */
    public void onButtonClick(View view)
    {
        if (viewStack.size() > 0)
        {
            ((BaseSettingView) viewStack.peek()).onButtonClick(view);
            return;
        }
        else
        {
            int size = rootLayout.getChildCount();
            for (int i = 0; i < size; i++)
            {
                View child = rootLayout.getChildAt(i);
                if (child != null && child instanceof BaseSettingView)
                {
                    ((BaseSettingView) child).onButtonClick(view);
                    break;
                }
            }
        }
    }

//PROTECTED METHODS =================================================================
    protected void onTick()
    {

    }

//PRIVATE METHODS =================================================================
    private void destroyViews()
    {
        // Runs onDestroy on every BaseSettingView attached to rootLayout, stacked or not.
        int size = rootLayout.getChildCount();
        for(int i = 0; i<size; i++ ) {
            View child = rootLayout.getChildAt(i);
            if (child != null && child instanceof BaseSettingView)
            {
                ((BaseSettingView) child).onDestroy();
            }
        }
    }

    private void pauseViews()
    {
        // Gives every attached BaseSettingView its onStop hook when the activity pauses.
        int size = rootLayout.getChildCount();
        for(int i = 0; i<size; i++ ) {
            View child = rootLayout.getChildAt(i);
            if (child != null && child instanceof BaseSettingView)
            {
                ((BaseSettingView) child).onStop();
            }
        }
    }

    private void resumeViews()
    {
        // Gives every attached BaseSettingView its onPause hook on resume, the same hook pushView
        // uses when a view is shown.
        int size = rootLayout.getChildCount();
        for(int i = 0; i<size; i++ ) {
            View child = rootLayout.getChildAt(i);
            if (child != null && child instanceof BaseSettingView)
            {
                ((BaseSettingView) child).onPause();
            }
        }
    }

    /**
     * Runs onStart on every attached BaseSettingView; TtsInitListener calls it once speech setup
     * has finished.
     */
    final void updateViews()
    {
        int size = rootLayout.getChildCount();
        for(int i = 0; i<size; i++ ) {
            View child = rootLayout.getChildAt(i);
            if (child != null && child instanceof BaseSettingView)
            {
                ((BaseSettingView) child).onStart();
            }
        }
    }

    /**
     * Runs on the UI thread every 100 ms. It calls the subclass onTick, then, while
     * overlayCountdown is 0 or more, lowers the countdown once every 10 ticks, which is roughly
     * once a second.
     */
    final void tick()
    {
        try{
            onTick();

            if(settings.overlayCountdown >= 0)
            {

                // Example: with overlayCountdown 3 and tickCount at 10, the countdown drops to 2,
                // 1 and 0 at ticks 10, 20 and 30, and the overlay is then removed.
                // removeOverlayView sets the countdown to -1, which stops the counting.
                if(tickCount % 10 == 0) {
                    settings.overlayCountdown--;
                    if (settings.overlayCountdown == 0) {
                        removeOverlayView();
                    }
                }
            }
            tickCount ++;
        }catch (Exception e) {
            AppUtils.logError(e.getMessage());
        }
    }
//OVERRIDE METHODS =================================================================
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {

        try
        {
            // Request 1001 carries a purchase result. On RESULT_OK with response code 0 the JSON
            // purchase data is read, and for the pro-upgrade product settings.dirty is set and an
            // open purchase view is popped.
            if (requestCode == 1001)
            {
                int responseCode = data.getIntExtra("RESPONSE_CODE", 0);
                String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
                String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");

                AppUtils.logInfo("responseCode:%d, purchaseData:%s, dataSignature:%s", responseCode, purchaseData, dataSignature);

                if (resultCode == RESULT_OK && responseCode == 0)
                {
                    JSONObject jo = new JSONObject(purchaseData);
                    String sku = jo.getString("productId");

                    AppUtils.logInfo("You have bought the " + sku + ". Excellent choice,adventurer!");

                    if (sku.equals(getString(ResourceIds.sku_pro_upgrade)))
                    {
                        settings.dirty = true;

                        if (viewStack.size() > 0
                                && viewStack.peek().getId() == ViewIds.view_purchase)
                        {
                            popTopView();
                        }
                    }
                }
            }
            else if (requestCode == 100)
            {
                // Request 100 rechecks the primary helper's permissions and reports success
                // through onPermissionGranted.
                if (primaryHelper.checkPermissions())
                {
                    onPermissionGranted();
                }

            }
        }
        catch (Exception e)
        {
            // Any failure in this method lands in this catch and gets the same log message. That
            // includes a null intent, missing or malformed JSON, or a null primaryHelper.
            AppUtils.logInfo("Failed to parse purchase data.");
            e.printStackTrace();
        }
    }

    /**
     * Back is ignored while the waiting view is up, and an open overlay is closed first. After
     * that, a stack of exactly one view goes to the double-back exit handler, while any other size
     * calls removeTopStackView, which does nothing when the stack is empty.
     */
    @Override
    public void onBackPressed()
    {
        if (waitingView != null)
        {
            return;
        }

        if (overlayView != null)
        {
            removeOverlayView();
            return;
        }

        if (viewStack.size() != 1)
        {
            removeTopStackView();
        }
        else
        {
            backPressHandler.onBack();
        }

    }

    /**
     * Refreshes the stored screen size only when the computed orientation differs from the one
     * recorded in settings.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        AppUtils.logError("onConfigurationChanged:%d", newConfig.orientation);

        int current = getScreenOrientation();
        if (current != settings.screenOrientation)
        {
            updateScreenSize();
            settings.screenOrientation = current;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * Views get onDestroy before the activity's own teardown; the billing and speech helpers are
     * released only under the flags that made setupActivity create them.
     */
    @Override
    protected void onDestroy ()
    {
        destroyViews();

        super.onDestroy();

        if(resourceEnabled) {
            resourceManager.unbind();
        }

        if (ttsEnabled)
        {
            tts.shutdown();
        }
    }

    /**
     * Stops ticking, gives views onStop, and records the pause time that checkIdleTimeout compares
     * against on resume.
     */
    @Override
    protected void onPause()
    {
        super.onPause();
        if(timerEnabled)
        {
            stopTimer();
        }

        pauseViews();
        lastPauseTime = System.currentTimeMillis();
    }

    /**
     * Only request code 0, the primary helper's index, is handled. If permissions are still
     * missing the helper's dialog is shown again; otherwise onPermissionGranted runs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        switch (requestCode)
        {
            case 0:
            {
                try
                {
                    if (!primaryHelper.checkPermissions())
                    {
                        primaryHelper.showPermissionDialog();
                    }
                    else
                    {
                        onPermissionGranted();
                    }
                }
                catch (Exception e)
                {
                    AppUtils.logError(e.getMessage());
                }
                break;
            }
        }
    }

    /**
     * The idle check runs before resumeViews, so a purchase view it pushes is already attached
     * when the attached views get their onPause hook.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        if (hourlyCheckEnabled)
        {
            checkIdleTimeout();
        }

		resumeViews();
		
        if (timerEnabled)
        {
            startTimer();
        }
        maybeShowRateDialog();
    }

    /**
     * A subclass must call this after rootLayout and the enable flags are set. It records screen
     * metrics and navigation-bar data in settings, then creates each helper whose flag is on.
     */
    protected void setupActivity()
    {
        updateScreenSize();

        settings.hasSoftNavigationBar = hasSoftNavigationBar();
        settings.navigationBarHeight = AppUtils.getNavigationBarHeight();

        backPressHandler = new DoubleBackExit(this);

        settings.ratingShown = false;

        getWindowManager().getDefaultDisplay().getRealSize(new Point());

        //show inches
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Diagonal in inches from pixels over dpi on each axis: 1080x1920 at 480 dpi gives 2.25
        // and 4.0 inches, and sqrt(5.0625 + 16) is about 4.59.
        double x = Math.pow(dm.widthPixels/dm.xdpi,2);
        double y = Math.pow(dm.heightPixels/dm.ydpi,2);
        double screenInches = Math.sqrt(x+y);

        settings.screenInches = (float)screenInches;
        AppUtils.logDebug("screen incheds:%f", screenInches);

        settings.screenOrientation = getScreenOrientation();

        if(resourceEnabled)
        {
            resourceManager = new BillingManager(this);
        }

        // The splash view is pushed first and popped after 5000 ms, but only if nothing has been
        // pushed over it in the meantime.
        if (splashEnabled)
        {
            interstitialManager = new InterstitialAds(this);

            showViewById(ViewIds.view_splash);
            android.os.Handler handler = new android.os.Handler();
            handler.postDelayed(() ->
            {
                if (getTopViewId() == ViewIds.view_splash)
                {
                    removeTopStackView();
                }
            }, 5000);
        }

        if (ttsEnabled)
        {
            // Initialisation finishes asynchronously; TtsInitListener then sets the speaking flag
            // and refreshes the views.
            tts = new TextToSpeech(this, new TtsInitListener(this));
        }

        if (primaryHelperEnabled)
        {
            primaryHelper = new PermissionHelper(this, 0);
        }

        if (secondaryHelperEnabled)
        {
            secondaryHelper = new PermissionHelper(this, 1);
        }

        if (tertiaryHelperEnabled)
        {
            tertiaryHelper = new PermissionHelper(this, 2);
        }
    }

    /**
     * Builds a non-cancellable three-button dialog, so it closes only through a button. Accept and
     * refuse store -1 to stop further prompts, while the later button leaves the count as it is.
     */
    protected void showRateDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
		
        builder.setTitle(ResourceIds.rate_title);
        builder.setMessage(ResourceIds.rate_comment);

        builder.setPositiveButton(ResourceIds.rate, new RatePositiveListener(this));

        builder.setNegativeButton(ResourceIds.no_thanks, new RateNegativeListener(this));

        builder.setNeutralButton(ResourceIds.not_now, new RateNeutralListener(this));

        builder.setIcon(DrawableIds.ic_star);
        builder.setCancelable(false);
        builder.show();
    }
//PUBLIC METHODS =================================================================
    public void removeTopStackView()
    {
        // Pops the top view and runs onTopViewRemoved. If the top is the purchase view, the
        // activity is also finished, and the pop still runs.
        AppUtils.logInfo("removeTopStackView");

        if (viewStack.size() > 0)
        {
            View topView = viewStack.peek();
            if (topView.getId() == ViewIds.view_purchase)
            {
                finish();
            }

            popTopView();
            onTopViewRemoved();
        }
    }

    /**
     * Stops and detaches the overlay and resets overlayCountdown to -1 so tick stops counting;
     * with a null overlay it does nothing.
     */
    public void removeOverlayView()
    {
        if (overlayView != null)
        {
            settings.overlayCountdown = -1;
            overlayView.onStop();
            rootLayout.removeView(overlayView);
            overlayView = null;
            onTopViewRemoved();
        }
    }
    /**
     * Stores the full physical display size from getRealSize and the app's usable area from
     * getMetrics, which can be smaller when system bars are excluded.
     */
    public void updateScreenSize()
    {
        Display display = getWindowManager().getDefaultDisplay();
        Point screen_size = new Point();

        display.getRealSize(screen_size);
        settings.screenWidth = screen_size.x;
        settings.screenHeight = screen_size.y;

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        settings.displayWidth = dm.widthPixels;
        settings.displayHeight = dm.heightPixels;
    }

    /**
     * Pushes the purchase view and brings it to the front, unless it is already on top, so
     * repeated idle checks do not stack copies.
     */
    public void showPurchaseView()
    {
        View topView = null;
        if (viewStack.size() != 0)
            topView = viewStack.peek();

        if (topView == null
                || topView.getId() != ViewIds.view_purchase)
        {
            View view = this.showViewById(ViewIds.view_purchase);
            if(view != null)
            {
                view.bringToFront();
            }
        }
    }

    /**
     * Builds a view with createView and gives it the id. It sends onStop to the view being covered
     * and onPause to the new view, then adds the new view full-screen to rootLayout and pushes it.
     * Unknown ids return null and change nothing.
     */
    public View pushView(int id, Object params, Object extra)
    {
        View view = this.createView(id, params, extra);
        if (view != null)
        {
            view.setId(id);

            if (viewStack.empty() == false)
            {
                BaseSettingView topView = (BaseSettingView) viewStack.peek();
                topView.onStop();
            }

            ((BaseSettingView) view).onPause();

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

            // The menu slides in from the left: it starts one screen width off-screen, and
            // translationX animates to 0 over 200 ms.
            if(id == ViewIds.menu) {
                view.setX(-settings.screenWidth);

                rootLayout.addView(view, layoutParams);

                ObjectAnimator animation = ObjectAnimator.ofFloat(view, "translationX",
                        0f);
                animation.setDuration(200);
                animation.start();
            }else{
                rootLayout.addView(view, layoutParams);
            }

            viewStack.push(view);

            return view;
        }
        else
        {
            return null;
        }
    }

    /**
     * Factory for the built-in views, keyed by id; any other id yields null. Subclasses can
     * override it to add their own views.
     */
    public View createView(int id, Object params, Object extra)
    {
        if (id == ViewIds.view_splash)
        {
            return new SplashView(this);
        }

        if (id == ViewIds.waiting)
        {
            return new WaitingView(this);
        }

        if (id == ViewIds.open_license_content)
        {
            return new LicenseView(this);
        }

        if (id == ViewIds.about)
        {
            return new AboutView(this);
        }

        if (id == ViewIds.view_purchase)
        {
            return new PurchaseView(this);
        }

        return null;
    }
}
