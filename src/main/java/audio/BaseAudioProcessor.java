/*
 * Base for audio processors. Subclasses decide the output format in onConfigure and write results
 * into a buffer obtained from replaceOutputBuffer. This class tracks the formats, the
 * end-of-stream state and the single pending output buffer. A processor is active only when
 * onConfigure returns something other than NOT_SET, and getOutput hands out each output buffer
 * exactly once.
 */
package audio;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioProcessor {
    public ByteBuffer buffer = EMPTY_BUFFER;
    public AudioFormat inputAudioFormat = AudioFormat.NOT_SET;
    public AudioFormat outputAudioFormat = AudioFormat.NOT_SET;
    public ByteBuffer outputBuffer = EMPTY_BUFFER;
    public boolean inputEnded = false;
    public AudioFormat pendingInputFormat = AudioFormat.NOT_SET;
    public AudioFormat pendingOutputFormat = AudioFormat.NOT_SET;

    public void onFlush() {
    }

    public void onQueueEndOfStream() {
    }

    public void onReset() {
    }

    public abstract AudioFormat onConfigure(AudioFormat format) throws UnhandledAudioFormatException;

    @Override
    public final void flush() {
        this.outputBuffer = EMPTY_BUFFER;
        this.inputEnded = false;
        this.pendingInputFormat = this.inputAudioFormat;
        this.pendingOutputFormat = this.outputAudioFormat;
        onFlush();
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer byteBuffer = this.outputBuffer;
        this.outputBuffer = EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public boolean isActive() {
        return this.outputAudioFormat != AudioFormat.NOT_SET;
    }

    @Override
    public boolean isEnded() {
        // Ended requires a queued end-of-stream and an output slot reset to the EMPTY_BUFFER
        // instance by getOutput; an empty but different buffer still counts as not ended.
        return this.inputEnded && this.outputBuffer == EMPTY_BUFFER;
    }

    @Override
    public final void queueEndOfStream() {
        this.inputEnded = true;
        onQueueEndOfStream();
    }

    @Override
    public final void reset() {
        this.outputBuffer = EMPTY_BUFFER;
        this.inputEnded = false;
        ByteBuffer byteBuffer = EMPTY_BUFFER;
        this.buffer = byteBuffer;
        AudioFormat notSet = AudioFormat.NOT_SET;
        this.inputAudioFormat = notSet;
        this.outputAudioFormat = notSet;
        this.pendingInputFormat = notSet;
        this.pendingOutputFormat = notSet;
        onReset();
    }

    public final ByteBuffer replaceOutputBuffer(int size) {
        // The same backing buffer is reused whenever it is large enough, so earlier output must be
        // consumed before the next call. For example, capacity 4096 with size 1000 clears and
        // reuses it, while size 8192 allocates a new direct buffer in native byte order.
        if (this.buffer.capacity() < size) {
            this.buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            this.buffer.clear();
        }
        ByteBuffer byteBuffer = this.buffer;
        this.outputBuffer = byteBuffer;
        return byteBuffer;
    }

    @Override
    public final AudioFormat configure(AudioFormat format) throws UnhandledAudioFormatException {
        this.inputAudioFormat = format;
        // inputAudioFormat is stored before onConfigure runs, so the subclass can read it there.
        AudioFormat configured = onConfigure(format);
        this.outputAudioFormat = configured;
        return isActive() ? configured : AudioFormat.NOT_SET;
    }
}
