package text.subtitle;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleDecoder;
import androidx.media3.extractor.text.SubtitleInputBuffer;
import androidx.media3.extractor.text.SubtitleOutputBuffer;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

/**
 * Base class for subtitle parsers.
 * Queued input buffers are decoded in {@link #dequeueOutputBuffer()} once their time is reached.
 */
abstract class BufferedDecoder implements SubtitleDecoder {

    private final ArrayDeque<TimedBuffer> availableInputs;
    private final ArrayDeque<SubtitleOutputBuffer> availableOutputs;
    private final PriorityQueue<TimedBuffer> queuedInputs;

    /**
     * The input buffer handed out by dequeueInputBuffer() and not yet passed to enqueueInput. It is null when no
     * buffer is out.
     */
    private TimedBuffer currentInput;
    private long nextSequence;

    /**
     * Set through setPositionUs(). A queued input is decoded only once its time timeUs is at or before this value.
     */
    private long positionUs;

    private long skipThresholdUs;

    /**
     * Buffer pools are fixed at ten input and two output buffers, all made here. Output buffers
     * come back through their listener, which calls recycleOutputBuffer.
     */
    public BufferedDecoder() {
        availableInputs = new ArrayDeque<>();
        for (int i = 0; i < 10; i++) {
            availableInputs.add(new TimedBuffer());
        }
        availableOutputs = new ArrayDeque<>();
        for (int i = 0; i < 2; i++) {
            availableOutputs.add(new CallbackOutputBuffer(buffer -> recycleOutputBuffer(buffer)));
        }
        queuedInputs = new PriorityQueue<>();
        // Long.MIN_VALUE + 1 marks that no threshold is set. While it holds, enqueueInput keeps
        // every buffer.
        skipThresholdUs = -9223372036854775807L;
    }

    /**
     * Puts the buffer back in the pool, so dequeueInputBuffer() can hand it out again.
     */
    private void recycleInputBuffer(TimedBuffer buffer) {
        buffer.clear();
        availableInputs.add(buffer);
    }

    @Override
    public void setPositionUs(long positionUs) {
        this.positionUs = positionUs;
    }

    @Override
    public void queueInputBuffer(SubtitleInputBuffer inputBuffer) {
        enqueueInput(inputBuffer);
    }

    @Override
    public final void setOutputStartTimeUs(long skipThresholdUs) {
        this.skipThresholdUs = skipThresholdUs;
    }

    @Override
    public void flush() {
        // Sequence numbering restarts from zero. Output buffers already handed out are not
        // reclaimed here; they return only through their listener.
        nextSequence = 0;
        positionUs = 0;
        while (!queuedInputs.isEmpty()) {
            recycleInputBuffer(Util.castNonNull(queuedInputs.poll()));
        }
        if (currentInput != null) {
            recycleInputBuffer(currentInput);
            currentInput = null;
        }
    }

    @Override
    public SubtitleInputBuffer dequeueInputBuffer() {
        Assertions.checkState(currentInput == null);
        // Returns null while all ten input buffers are queued or being filled.
        if (availableInputs.isEmpty()) {
            return null;
        }
        currentInput = availableInputs.pollFirst();
        return currentInput;
    }

    @Override
    public SubtitleOutputBuffer dequeueOutputBuffer() {
        if (availableOutputs.isEmpty()) {
            // We need a new available output buffer to make progress.
            return null;
        }
        // Decodes queued inputs in time order and stops at the first one later than
        // positionUs, which stays queued. An input that yields no new subtitle is recycled and the
        // loop moves on.
        while (!queuedInputs.isEmpty() && Util.castNonNull(queuedInputs.peek()).timeUs <= positionUs) {
            TimedBuffer inputBuffer = Util.castNonNull(queuedInputs.poll());
            if (inputBuffer.isEndOfStream()) {
                // availableOutputs was non-empty on entry and each call takes at most one, so this
                // poll always gets a buffer.
                SubtitleOutputBuffer outputBuffer = Util.castNonNull(availableOutputs.pollFirst());
                // end-of-stream flag
                outputBuffer.addFlag(4);
                recycleInputBuffer(inputBuffer);
                return outputBuffer;
            }
            decode(inputBuffer);
            if (isNewSubtitleDataAvailable()) {
                Subtitle subtitle = createSubtitle();
                SubtitleOutputBuffer outputBuffer = Util.castNonNull(availableOutputs.pollFirst());
                outputBuffer.setContent(inputBuffer.timeUs, subtitle, Long.MAX_VALUE);
                recycleInputBuffer(inputBuffer);
                return outputBuffer;
            }
            recycleInputBuffer(inputBuffer);
        }
        return null;
    }

    /**
     * Returns an output buffer from the available queue, or null if none are available.
     */
    protected final SubtitleOutputBuffer pollOutputBuffer() {
        return availableOutputs.pollFirst();
    }

    /**
     * Returns the current playback position in microseconds.
     */
    protected final long getPositionUs() {
        return positionUs;
    }

    /**
     * Place an {@link SubtitleInputBuffer} in the input queue.
     * This call implicitly releases the input buffer.
     */
    public void enqueueInput(SubtitleInputBuffer inputBuffer) {
        Assertions.checkArgument(inputBuffer == currentInput);
        TimedBuffer buffer = (TimedBuffer) inputBuffer;
        // A buffer is kept when isEndOfStream() is true, when its time is Long.MIN_VALUE, when no threshold is
        // set, or when it is not earlier than the threshold. With a threshold of 5000000, an input
        // at 4999999 is dropped and one at 5000000 is kept.
        if (buffer.isEndOfStream() ||
                buffer.timeUs == Long.MIN_VALUE ||
                skipThresholdUs == -9223372036854775807L ||
                buffer.timeUs >= skipThresholdUs) {
            // queueOrder rises strictly from the last flush and breaks ties between equal times in
            // compareTo.
            buffer.queueOrder = nextSequence++;
            queuedInputs.add(buffer);
        } else {
            // The subtitle is too far in the past. Drop it and return the buffer immediately.
            recycleInputBuffer(buffer);
        }
        // Cleared in both branches, so dequeueInputBuffer() can hand out the next buffer.
        currentInput = null;
    }

    /**
     * Place a {@link SubtitleOutputBuffer} in the available queue.
     * This call implicitly releases the output buffer.
     */
    protected void recycleOutputBuffer(SubtitleOutputBuffer outputBuffer) {
        outputBuffer.clear();
        availableOutputs.add(outputBuffer);
    }

    /**
     * Decodes the data contained in {@code buffer}.
     */
    protected abstract void decode(SubtitleInputBuffer buffer);

    /**
     * Whether decoding yielded a new {@link Subtitle}.
     */
    protected abstract boolean isNewSubtitleDataAvailable();

    /**
     * If {@link #isNewSubtitleDataAvailable} returned true, generates a new {@link Subtitle}.
     */
    protected abstract Subtitle createSubtitle();

    @Override
    public void release() {
        // Do nothing
    }

    private static final class CallbackOutputBuffer extends SubtitleOutputBuffer {

        private DecoderOutputBuffer.Owner<SubtitleOutputBuffer> listener;

        public CallbackOutputBuffer(DecoderOutputBuffer.Owner<SubtitleOutputBuffer> listener) {
            this.listener = listener;
        }

        @Override
        public final void release() {
            this.listener.releaseOutputBuffer(this);
        }
    }

    private static final class TimedBuffer extends SubtitleInputBuffer implements Comparable<TimedBuffer> {

        /**
         * An order index used to sort queued TimedBuffers.
         * Must be set when a TimedBuffer is queued in {@link BufferedDecoder#enqueueInput}.
         */
        private long queueOrder;

        @Override
        public int compareTo(TimedBuffer o) {
            if (isEndOfStream() != o.isEndOfStream()) {
                return isEndOfStream() ? 1 : -1;
            }
            long floor = timeUs - o.timeUs;
            if (floor == 0) {
                floor = queueOrder - o.queueOrder;
                if (floor == 0) {
                    return 0;
                }
            }
            return floor > 0 ? 1 : -1;
        }
    }

}
