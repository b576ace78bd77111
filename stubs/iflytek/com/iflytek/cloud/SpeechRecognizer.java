// Stands in for iFlytek's speech recogniser. There is no microphone here: startListening accepts
// the session (returns 0) and then reports, on the main looper, onError with code
// ERROR_AUDIO_RECORD (20006, the audio device could not record), which ends the session.
// cancel() drops a session without callbacks; stopListening() lets the pending error arrive.
// createRecognizer calls onInit(0) on the main looper, or 21001 (ERROR_COMPONENT_NOT_INSTALLED)
// when SpeechUtility.createUtility has not been called.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    public static final int SUCCESS = 0, ERROR_AUDIO_RECORD = 20006, ERROR_COMPONENT_NOT_INSTALLED = 21001;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private boolean listening;
    private Runnable pending;

    private SpeechRecognizer() {}

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        int code = SpeechUtility.getUtility() != null ? SUCCESS : ERROR_COMPONENT_NOT_INSTALLED;
        if (listener != null) recognizer.handler.post(() -> listener.onInit(code));
        return recognizer;
    }

    /** A null value removes the parameter. */
    public boolean setParameter(String key, String value) {
        if (value == null) params.remove(key);
        else params.put(key, value);
        return true;
    }

    public String getParameter(String key) { return params.get(key); }

    public int startListening(RecognizerListener listener) {
        handler.removeCallbacks(pending);
        listening = true;
        pending = () -> {
            listening = false;
            listener.onError(new SpeechError(ERROR_AUDIO_RECORD, "录音失败，没有可用的录音设备"));
        };
        handler.post(pending);
        return SUCCESS;
    }

    public boolean isListening() { return listening; }

    public void stopListening() { listening = false; }

    public void cancel() {
        listening = false;
        handler.removeCallbacks(pending);
    }
}
