package text.subtitle;

import a1.a_2;
import a1.t0;

import java.util.ArrayDeque;

import t2.k_2;
import t2.l_2;
import t2.m_2;
import t2.n_2;

/**
 * Base class for subtitle parsers.
 * Queued input buffers are decoded in {@link #dequeueOutputBuffer()} once their time is reached.
 */
abstract class BufferedDecoder implements l_2 {

    private final ArrayDeque<TimedBuffer> availableInputs;
    private final ArrayDeque<n_2> availableOutputs;
    private final ArrayDeque<TimedBuffer> queuedInputs;

    /**
     * The input buffer handed out by d() and not yet passed to enqueueInput. It is null when no
     * buffer is out.
     */
    private TimedBuffer currentInput;
    private long nextSequence;

    /**
     * Set through a(). A queued input is decoded only once its time f is at or before this value.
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
            availableOutputs.add(new CallbackOutputBuffer(buffer -> recycleOutputBuffer((n_2) buffer)));
        }
        queuedInputs = new ArrayDeque<>();
        // Long.MIN_VALUE + 1 marks that no threshold is set. While it holds, enqueueInput keeps
        // every buffer.
        skipThresholdUs = -9223372036854775807L;
    }

    /**
     * Puts the buffer back in the pool, so d() can hand it out again.
     */
    private void recycleInputBuffer(TimedBuffer buffer) {
        buffer.f();
        availableInputs.add(buffer);
    }

    @Override
    public void a(long positionUs) {
        this.positionUs = positionUs;
    }

    @Override
    public void b(Object inputBuffer) {
        enqueueInput((m_2) inputBuffer);
    }

    @Override
    public final void c(long skipThresholdUs) {
        this.skipThresholdUs = skipThresholdUs;
    }

    @Override
    public void flush() {
        // Sequence numbering restarts from zero. Output buffers already handed out are not
        // reclaimed here; they return only through their listener.
        nextSequence = 0;
        positionUs = 0;
        while (!queuedInputs.isEmpty()) {
            recycleInputBuffer(t0.i(queuedInputs.poll()));
        }
        if (currentInput != null) {
            recycleInputBuffer(currentInput);
            currentInput = null;
        }
    }

    @Override
    public m_2 d() {
        a_2.f(currentInput == null);
        // Returns null while all ten input buffers are queued or being filled.
        if (availableInputs.isEmpty()) {
            return null;
        }
        currentInput = availableInputs.pollFirst();
        return currentInput;
    }

    @Override
    public n_2 dequeueOutputBuffer() {
        if (availableOutputs.isEmpty()) {
            // We need a new available output buffer to make progress.
            return null;
        }
        // Decodes queued inputs in insertion order and stops at the first one later than
        // positionUs, which stays queued. An input that yields no new subtitle is recycled and the
        // loop moves on.
        while (!queuedInputs.isEmpty() && t0.i(queuedInputs.peek()).f <= positionUs) {
            TimedBuffer inputBuffer = t0.i(queuedInputs.poll());
            if (inputBuffer.i()) {
                // availableOutputs was non-empty on entry and each call takes at most one, so this
                // poll always gets a buffer.
                n_2 outputBuffer = t0.i(availableOutputs.pollFirst());
                // end-of-stream flag
                outputBuffer.e(4);
                recycleInputBuffer(inputBuffer);
                return outputBuffer;
            }
            decode(inputBuffer);
            if (isNewSubtitleDataAvailable()) {
                k_2 subtitle = createSubtitle();
                n_2 outputBuffer = t0.i(availableOutputs.pollFirst());
                outputBuffer.p(inputBuffer.f, subtitle, Long.MAX_VALUE);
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
    protected final n_2 pollOutputBuffer() {
        return availableOutputs.pollFirst();
    }

    /**
     * Returns the current playback position in microseconds.
     */
    protected final long getPositionUs() {
        return positionUs;
    }

    /**
     * Place an {@link m_2} in the input queue.
     * This call implicitly releases the input buffer.
     */
    public void enqueueInput(m_2 inputBuffer) {
        a_2.a(inputBuffer == currentInput);
        TimedBuffer buffer = (TimedBuffer) inputBuffer;
        // A buffer is kept when i() is true, when its time is Long.MIN_VALUE, when no threshold is
        // set, or when it is not earlier than the threshold. With a threshold of 5000000, an input
        // at 4999999 is dropped and one at 5000000 is kept.
        if (buffer.i() ||
                buffer.f == Long.MIN_VALUE ||
                skipThresholdUs == -9223372036854775807L ||
                buffer.f >= skipThresholdUs) {
            // queueOrder rises strictly from the last flush and breaks ties between equal times in
            // compareTo.
            buffer.queueOrder = nextSequence++;
            queuedInputs.add(buffer);
        } else {
            // The subtitle is too far in the past. Drop it and return the buffer immediately.
            recycleInputBuffer(buffer);
        }
        // Cleared in both branches, so d() can hand out the next buffer.
        currentInput = null;
    }

    /**
     * Place a {@link n_2} in the available queue.
     * This call implicitly releases the output buffer.
     */
    protected void recycleOutputBuffer(n_2 outputBuffer) {
        outputBuffer.f();
        availableOutputs.add(outputBuffer);
    }

    /**
     * Decodes the data contained in {@code buffer}.
     */
    protected abstract void decode(m_2 buffer);

    /**
     * Whether decoding yielded a new {@link k_2}.
     */
    protected abstract boolean isNewSubtitleDataAvailable();

    /**
     * If {@link #isNewSubtitleDataAvailable} returned true, generates a new {@link k_2}.
     */
    protected abstract k_2 createSubtitle();

    @Override
    public void release() {
        // Do nothing
    }

    private static final class CallbackOutputBuffer extends n_2 {

        private d1.e_2.a_2 listener;

        public CallbackOutputBuffer(d1.e_2.a_2 listener) {
            this.listener = listener;
        }

        @Override
        public final void o() {
            this.listener.a(this);
        }
    }

    private static final class TimedBuffer extends m_2 implements Comparable<TimedBuffer> {

        /**
         * An order index used to sort queued TimedBuffers.
         * Must be set when a TimedBuffer is queued in {@link BufferedDecoder#enqueueInput}.
         */
        private long queueOrder;

        @Override
        public int compareTo(TimedBuffer o) {
            if (i() != o.i()) {
                return i() ? 1 : -1;
            }
            long floor = f - o.f;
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
