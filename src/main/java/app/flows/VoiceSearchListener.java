/*
 * Turns speech-recognizer callbacks into events on the voice search session's callback. Partial
 * results send the first non-blank hypothesis as ReceivedSpeechText. Final results send the first
 * hypothesis, cancel the recognizer and then send VoiceRecognitionEnd. An error cancels and sends
 * VoiceRecognitionEnd alone. The remaining callbacks do nothing.
 */
package app.flows;

import android.os.Bundle;
import android.speech.RecognitionListener;
import app.list.event.ReceivedSpeechText;
import app.list.event.VoiceRecognitionEnd;
import collections.CollectionUtils2;
import java.util.ArrayList;
import text.match.StringUtils;

public final class VoiceSearchListener implements RecognitionListener {
    public final VoiceSearchSession presenter;

    public VoiceSearchListener(VoiceSearchSession session) {
        this.presenter = session;
    }

    public final void onBeginningOfSpeech() {
    }

    public final void onBufferReceived(byte[] bArr) {
    }

    public final void onEndOfSpeech() {
    }

    /**
     * The error code is not read, so every error ends the session the same way.
     */
    public final void onError(int i) {
        VoiceSearchSession session = this.presenter;
        session.getRecognizer().cancel();
        VoiceRecognitionEnd voiceRecognitionEnd = VoiceRecognitionEnd.INSTANCE;
        session.callback.invoke(voiceRecognitionEnd);
    }

    public final void onEvent(int i, Bundle bundle) {
    }

    public final void onPartialResults(Bundle bundle) {
        String str;
        if (bundle != null) {
            // The key is the value of SpeechRecognizer.RESULTS_RECOGNITION, the list of
            // recognition hypotheses with the most confident first.
            ArrayList<String> stringArrayList = bundle.getStringArrayList("results_recognition");
            if (stringArrayList != null) {
                String firstOrNull = (String) CollectionUtils2.firstOrNull(stringArrayList);
                if (firstOrNull != null) {
                    // A blank hypothesis, such as a single space, is dropped, so no empty text is
                    // sent while speech goes on.
                    if (!StringUtils.isBlank(firstOrNull)) {
                        str = firstOrNull;
                    } else {
                        str = null;
                    }
                    if (str != null) {
                        this.presenter.callback.invoke(new ReceivedSpeechText(str));
                        return;
                    }
                    return;
                }
            }
        }
    }

    public final void onReadyForSpeech(Bundle bundle) {
    }

    public final void onResults(Bundle bundle) {
        ArrayList<String> stringArrayList;
        String str = null;
        if (bundle != null && (stringArrayList = bundle.getStringArrayList("results_recognition")) != null) {
            // Unlike partial results, the final text is not checked for blank, and it stays null
            // when the bundle or list is missing; it is sent either way.
            str = (String) CollectionUtils2.firstOrNull(stringArrayList);
        }
        VoiceSearchSession session = this.presenter;
        session.callback.invoke(new ReceivedSpeechText(str));
        // The text goes out before the end event, so the receiver already has it when recognition
        // ends.
        session.getRecognizer().cancel();
        VoiceRecognitionEnd voiceRecognitionEnd = VoiceRecognitionEnd.INSTANCE;
        session.callback.invoke(voiceRecognitionEnd);
    }

    public final void onRmsChanged(float f) {
    }
}
