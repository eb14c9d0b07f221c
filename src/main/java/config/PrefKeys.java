/*
 * Preference key and default for the tts on switch; App2 uses both to read and write the setting.
 */
package config;

public class PrefKeys {

    // tts monitor
    public static String ttsOnKey = "PREF_TTS_ON";
    public static boolean ttsOnDefault = true;
}
