/*
 * Shared defaults for the chart model and the key names for saved preferences. The fields are
 * static but not final, so code can change them at run time; ChartData reads the duration, the
 * unit, the base offsets and both buffer sizes.
 */
package app.settings;

public class AppConstants {
    /**
     * チャートのデフォルト差表示時間
     */
    public static int defaultDuration = 30;

    /**
     * デフォルトの単位：MMI
     */
    public static int defaultUnit = 0;

    /**
     * 基準値表示オフセット(MMI)
     */
    public static float mmiBaseOffset = -2.5f;

    /**
     * 基準値表示オフセット(PGA)
     */
    public static float pgaBaseOffset = -0.5f;

    /**
     * グラフバッファ数(300)
     */
    public static int maxSamples = 300;

    /**
     * グラフバッファ数(100)
     */
    public static int maxRawRecords = 100;

    /**
     * アプリ設定：チャートデフォルト単位(Preferences)
     */
    public static String PREF_UNIT = "PREF_UNIT";

    /**
     * アプリ設定：基準値(MMI／Preferences)
     */
    public static String PREF_CALIB_ORIGIN_MMI = "PREF_CALIB_ORIGIN_MMI";

    /**
     * アプリ設定：基準値(PGA／Preferences)
     */
    public static String PREF_CALIB_ORIGIN_PGA = "PREF_CALIB_ORIGIN_PGA";

    /**
     * アプリ設定：チャート表示時間(Preferences)
     */
    public static String PREF_CHART_DURATION = "PREF_CHART_DURATION";

}
