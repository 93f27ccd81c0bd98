package app.flows

import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import app.list.event.VoiceRecognitionStart

/**
 * The catalogue's voice search (CatalogFragment starts it on StartVoiceInputAction): a speech
 * recognizer, made on first use, whose listener (VoiceSearchListener) hands the recognised text
 * and the end to callback, the view model's accept.
 */
class VoiceSearchSession(
    private val context: Context,
    @JvmField val callback: (Any?) -> Unit,
) {
    val listener = VoiceSearchListener(this)

    /** Made by app.tasks.TaskLambda's task 21 (the recognizer with this session's listener). */
    val recognizer: SpeechRecognizer by lazy { app.tasks.TaskLambda(context, 21, this).invoke() as SpeechRecognizer }

    /** The recognizer, as the screen cancels and destroys it with its view. */
    val loader: SpeechRecognizer
        get() = recognizer

    fun start() {
        callback(VoiceRecognitionStart.INSTANCE)
        recognizer.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true),
        )
    }
}
