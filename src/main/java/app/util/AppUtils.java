/*
 * Static helpers shared across the app: dp conversion, logging, rectangle rounding, centred text,
 * media scanner requests, navigation bar height lookup, screen capture, JPEG saving and opening
 * the store page. Several of them read state from the App2 singleton (its context, its soft
 * navigation bar flag and its screen size), so that singleton must be set up first. logDebug and
 * logInfo have empty bodies, so their messages are dropped.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.App2;

public class AppUtils {

    public static float dpToPx(float dp) {
        // Uses the system resources' density, not an Activity's; e.g. 16dp at density 2.0 gives
        // 32.0px.
        return (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPxInt(float dp) {
        // The cast truncates: 10.5dp at density 1.5 gives 15.75, returned as 15.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void logError(final String msg, Object... args) {
        try {
            // Stack frame 3 supplies the log tag (its class) and a bracketed prefix (its method
            // name).
            String tag = Thread.currentThread().getStackTrace()[3].getMethodName();
            Log.e(Thread.currentThread().getStackTrace()[3].getClassName(), "[" + tag + "]" + String.format(msg, args));
        } catch (Exception e) {
            // Any failure, such as a null msg or a format mismatch in String.format, is logged
            // under the tag Util instead.
            Log.e("Util", "LOGE :" + e.getMessage());
        }
    }

    public static void logDebug(final String msg, Object... args) {
    }

    public static void logInfo(final String msg, Object... args) {
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static Rect toRect(RectF r) {
        Rect rect = new Rect();
        // Each edge is rounded to the nearest integer.
        r.round(rect);
        return rect;
    }

    public static void drawTextCentered(String str, Rect area, Paint paint, Canvas canvas) {
        paint.setTextAlign(Paint.Align.LEFT);

        //　テキストサイズを取得する
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);

        // Centers the bounds rectangle on area even though the alignment is LEFT;
        // subtracting left and bottom removes the glyph offsets from the origin and baseline.
        canvas.drawText(str, area.centerX() - rect.width() / 2f - rect.left, area.centerY() + rect.height() / 2f - rect.bottom, paint);
    }

    /**
     * reload MediaStore
     *
     * @param filePath
     */
    public static void refreshGallery(String filePath) {
        refreshGallery(new File(filePath));
    }

    /**
     * reload MediaStore
     *
     * @param file file
     */
    public static void refreshGallery(File file) {
        logDebug("refreshGallery:" + file.getAbsolutePath());

        // Media Scanner によるスキャンを要求する
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        App2.getAppContext().sendBroadcast(mediaScanIntent);
    }

    /**
     * ナビゲーションバーの高さを取得
     *
     * @return
     */
    public static int getNavigationBarHeight() {
        int navigationBarHeight = 0;
        try {
            // The height stays 0 unless the app reports a soft navigation bar.
            if (App2.getInstance().hasSoftNavigationBar) {
                Resources res = App2.getInstance().getResources();
                // 型で存在判定
                int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
                if (0 < id) {
                    logDebug("navigation_bar_height:%d", res.getDimensionPixelSize(id));
                    navigationBarHeight = res.getDimensionPixelSize(id);
                } else {
                    logDebug("navigation_bar_height not exist");
                }
            }
        } catch (Resources.NotFoundException e) {
            logError(e.getMessage());
        }
        return navigationBarHeight;
    }

    /**
     * スクリーンキャプチャ取得
     *
     * @param activity
     * @return
     */
    public static Bitmap captureScreen(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache();
        Bitmap bmp = decorView.getDrawingCache();

        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // The top of the visible frame is the status bar height, which is cropped off the capture.
        int statusBorderHeight = rect.top;

        // The crop size comes from App2's cached screen size; if it exceeds the cached bitmap,
        // createBitmap throws IllegalArgumentException.
        Bitmap screenshot = Bitmap.createBitmap(bmp,
                0,
                statusBorderHeight,
                App2.getInstance().screenWidth,
                App2.getInstance().screenHeight - statusBorderHeight);
        // Releases the decor view's drawing cache once the crop has been made.
        decorView.destroyDrawingCache();
        return screenshot;
    }

    /**
     * ビットマップ保存
     *
     * @param bmp
     * @param filePath
     */
    public static void saveBitmap(Bitmap bmp, String filePath) throws IOException {
        try {
            FileOutputStream out;
            out = new FileOutputStream(filePath);
            // Writes JPEG at quality 90; any IOException is printed and then rethrown to the
            // caller.
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }

    // マーケットを開き、アプリ紹介ページを開く
    public static void openMarket(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // If no app can handle the market link, the ActivityNotFoundException is swallowed and
        // nothing happens.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
