/*
 * Runs audio through an ordered list of processors, passing each active stage's output buffer to
 * the next stage as its input. configure threads the format through every processor;
 * flushProcessors then gathers the processors that report active and seeds one output slot per
 * active stage; queueInput keeps feeding data forward until nothing moves. The calls need that
 * order, because isEnded and queueInput index into the slots that flushProcessors sets up.
 */
package audio;

import java.util.List;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.coroutine.CursorColumns;

public final class AudioProcessorChain {
    public final ArrayList activeProcessors;
    public boolean inputEnded;
    /**
     * outputBuffers[i] holds the pending output of activeProcessors[i] and also serves as the
     * input of stage i+1.
     */
    public ByteBuffer[] outputBuffers;
    public final List processors;

    public AudioProcessorChain(List processors) {
        this.processors = processors;
        this.activeProcessors = new ArrayList();
        this.outputBuffers = new ByteBuffer[0];
        this.inputEnded = false;
    }

    public final AudioProcessor.AudioFormat configure(AudioProcessor.AudioFormat format) throws AudioProcessor.UnhandledAudioFormatException {
        if (format.equals(AudioProcessor.AudioFormat.NOT_SET)) {
            throw new AudioProcessor.UnhandledAudioFormatException(format);
        }
        // Each processor sees the format produced by the last active stage before it, and an
        // inactive processor's returned format is ignored. Example: 44.1 kHz input, then an active
        // resampler returning 48 kHz, then an inactive stage, yields 48 kHz.
        for (int index = 0; index < this.processors.size(); index++) {
            AudioProcessor processor = (AudioProcessor) this.processors.get(index);
            AudioProcessor.AudioFormat configured = processor.configure(format);
            if (processor.isActive()) {
                CursorColumns.checkState(!configured.equals(AudioProcessor.AudioFormat.NOT_SET));
                format = configured;
            }
        }
        return format;
    }

    public final void flushProcessors() {
        this.activeProcessors.clear();
        this.inputEnded = false;
        // Activity is read after flush, so the active set reflects the most recent configure call.
        for (int index = 0; index < this.processors.size(); index++) {
            AudioProcessor processor = (AudioProcessor) this.processors.get(index);
            processor.flush();
            if (processor.isActive()) {
                this.activeProcessors.add(processor);
            }
        }
        this.outputBuffers = new ByteBuffer[this.activeProcessors.size()];
        for (int index = 0; index <= getLastOutputIndex(); index++) {
            this.outputBuffers[index] = ((AudioProcessor) this.activeProcessors.get(index)).getOutput();
        }
    }

    public final int getLastOutputIndex() {
        return this.outputBuffers.length - 1;
    }

    public final boolean hasActiveProcessors() {
        return !this.activeProcessors.isEmpty();
    }

    public final boolean isEnded() {
        // Needs at least one active stage, since it reads the slot at getLastOutputIndex.
        return this.inputEnded && ((AudioProcessor) this.activeProcessors.get(getLastOutputIndex())).isEnded() && !this.outputBuffers[getLastOutputIndex()].hasRemaining();
    }

    // Pushes data through the active processors until no stage makes further progress
    public final void queueInput(ByteBuffer byteBuffer) {
        boolean progressed;
        do {
            progressed = false;
            for (int index = 0; index <= getLastOutputIndex(); index++) {
                // A stage whose output is still undrained is skipped, so that output is not
                // overwritten before the next stage consumes it.
                if (!this.outputBuffers[index].hasRemaining()) {
                    ArrayList arrayList = this.activeProcessors;
                    AudioProcessor processor = (AudioProcessor) arrayList.get(index);
                    if (processor.isEnded()) {
                        // An ended stage passes end-of-stream to its successor once its own output
                        // is drained; the last stage has no successor.
                        if (!this.outputBuffers[index].hasRemaining() && index < getLastOutputIndex()) {
                            ((AudioProcessor) arrayList.get(index + 1)).queueEndOfStream();
                        }
                    } else {
                        // Stage 0 reads the caller's buffer, or EMPTY_BUFFER once that buffer is
                        // drained; every later stage reads the previous stage's slot.
                        ByteBuffer output = index > 0 ? this.outputBuffers[index - 1] : byteBuffer.hasRemaining() ? byteBuffer : AudioProcessor.EMPTY_BUFFER;
                        long jRemaining = output.remaining();
                        processor.queueInput(output);
                        this.outputBuffers[index] = processor.getOutput();
                        // Progress means input bytes were consumed or output appeared: 100
                        // remaining before and 0 after counts, as does any new output, and a full
                        // pass with neither ends the loop.
                        progressed |= jRemaining - ((long) output.remaining()) > 0 || this.outputBuffers[index].hasRemaining();
                    }
                }
            }
        } while (progressed);
    }

    public final void reset() {
        for (int index = 0; index < this.processors.size(); index++) {
            AudioProcessor processor = (AudioProcessor) this.processors.get(index);
            processor.flush();
            processor.reset();
        }
        // With an empty slot array getLastOutputIndex is -1, so queueInput does nothing until
        // flushProcessors runs again.
        this.outputBuffers = new ByteBuffer[0];
        this.inputEnded = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AudioProcessorChain other)) {
            return false;
        }
        if (this.processors.size() != other.processors.size()) {
            return false;
        }
        for (int i = 0; i < this.processors.size(); i++) {
            // Processors are compared by reference, position by position.
            if (this.processors.get(i) != other.processors.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.processors.hashCode();
    }
}
