/*
 * Receives the TextToSpeech start-up result and records in the shared settings whether speech can
 * be used with the current configuration locale. On success with a supported language, speaking is
 * set true. A missing or unsupported language also turns the stored TTS preference off, while an
 * init error only clears speaking.
 */
package app.activity;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class TtsInitListener implements TextToSpeech.OnInitListener
{
    final BaseActivity activity;

    TtsInitListener(BaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onInit(int status)
        {

            // TTS is successfully initialized
            if (status != TextToSpeech.ERROR)
            {
                Locale locale = activity.getResources().getConfiguration().locale;

                int result = activity.tts.setLanguage(locale);

                // If your device doesn't support language you set above
                if (result == TextToSpeech.LANG_MISSING_DATA
                        || result == TextToSpeech.LANG_NOT_SUPPORTED)
                {
                    activity.settings.speaking = false;
                    activity.settings.setTtsOn(false);
                }else{
                    activity.settings.speaking = true;
                }

            }
            else
            {
                activity.settings.speaking = false;
            }
            // Views are refreshed in every case so they reflect the new speaking flag.
            activity.updateViews();
        }
}
