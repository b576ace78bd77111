// Stands in for iFlytek's speech recogniser. The microphone is a device: what it hears comes from
// the system property iflytek.speech. startListening accepts the session (returns 0); then, on the
// main looper, those words reach the listener as dictation results (IAT JSON, pieces of up to three
// characters, sn counting from 1, the last with ls true and isLast) and the session ends. Without
// the property there is no microphone: onError with ERROR_AUDIO_RECORD (20006, the audio device
// could not record) ends the session. cancel() drops a session without callbacks;
// stopListening() lets the pending callbacks arrive; destroy() ends the recogniser as cancel() does.
// createRecognizer calls onInit(0) on the main looper, or 21001 (ERROR_COMPONENT_NOT_INSTALLED)
// when SpeechUtility.createUtility has not been called.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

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
        String heard = System.getProperty("iflytek.speech");
        pending = () -> {
            listening = false;
            if (heard == null || heard.isEmpty()) {
                listener.onError(new SpeechError(ERROR_AUDIO_RECORD, "录音失败，没有可用的录音设备"));
                return;
            }
            listener.onBeginOfSpeech();
            listener.onEndOfSpeech();
            for (int start = 0, sn = 1; start < heard.length(); start += 3, sn++) {
                boolean last = start + 3 >= heard.length();
                listener.onResult(new RecognizerResult(piece(sn, last, heard.substring(start, Math.min(start + 3, heard.length())))), last);
            }
        };
        handler.post(pending);
        return SUCCESS;
    }

    /** One dictation result as the IAT JSON: {"sn":1,"ls":false,"pgs":"apd","ws":[{"cw":[{"w":"福田"}]}]}. */
    private static String piece(int sn, boolean last, String words) {
        try {
            JSONObject word = new JSONObject().put("w", words).put("sc", 0);
            JSONObject ws = new JSONObject().put("bg", 0).put("cw", new JSONArray().put(word));
            return new JSONObject().put("sn", sn).put("ls", last).put("bg", 0).put("ed", 0).put("pgs", "apd")
                    .put("ws", new JSONArray().put(ws)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isListening() { return listening; }

    public void stopListening() { listening = false; }

    public void cancel() {
        listening = false;
        handler.removeCallbacks(pending);
    }

    public boolean destroy() {
        cancel();
        return true;
    }
}
