package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.core.IBmLogger;
import com.google.inject.Inject;
import com.google.inject.name.Named;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * Orchestrates platform start, close, transactions and service operations. Each thread is mapped to a segment
 * of a padded atomic array: a transaction marks only its own segment, while a service operation or closing
 * waits for and takes all segments.
 * <p/>
 * Platform flow states: INITIAL -&gt; STARTING -&gt; RUNNING (or CLOSED on failed start) -&gt; CLOSING -&gt; CLOSED.
 *
 * @see IPlatformOrchestrator
 */
public class SegmentedAtomicOrchestrator
    implements IPlatformOrchestrator
{

    /**
     * Default segments count.
     */
    private static final int DEFAULT_SEGMENTS = 256;

    /**
     * Padding before and after the segments. Prevents from false sharing.
     */
    private static final int SEGMENT_PADDING = 32;

    /**
     * A delay in milliseconds, while thread waits for cooperation.
     */
    private static final long GRADUAL_WAIT_DELAY_MS = 50L;

    /**
     * Map of messages to show when waiting for cooperation threads.
     */
    private static final Map<SegmentState, String> LOG_MESSAGES = Map.of(
       SegmentState.ACTIVE_SERVICE_OPERATION, "Waiting for permission to begin a service operation on BM platform.",
       SegmentState.STOP, "Waiting for permission to close BM platform."
    );

    // calculated bit mask for segments index calculations
    private final int segmentIndexMask;

    // number of segments
    private final int segmentCount;

    // the period after which a warning should be logged on waiting
    private final long logWaitingPeriod;

    // platform logger
    private final IBmLogger logger;

    // segment states, stored after a leading padding
    private final AtomicIntegerArray segments;

    // service state of platform
    private final AtomicInteger state = new AtomicInteger(FlowState.INITIAL.ordinal());

    // flag of a currently active service operation
    private final AtomicBoolean activeSo = new AtomicBoolean(false);

    // flag of running closing routine
    private final AtomicBoolean closingRoutine = new AtomicBoolean(false);

    /**
     * Default constructor, calls {@link #SegmentedAtomicOrchestrator(int, long, IBmLogger)} with
     * {@link #DEFAULT_SEGMENTS} segments.
     *
     * @param logWaitingPeriod the period after which a warning will be logged on waiting
     * @param logger platform logger (not null).
     */
    @Inject
    SegmentedAtomicOrchestrator(@Named("logWaitingPeriod") long logWaitingPeriod,
                                IBmLogger logger)
    {
        // The default of 256 is a power of two, as the constructor requires.
        this(DEFAULT_SEGMENTS, logWaitingPeriod, logger);
    }

    /**
     * Constructor.
     *
     * @param segmentCount the segments count in array
     * @param logWaitingPeriod the period after which a warning will be logged on waiting
     * @param logger platform logger (not null).
     */
    SegmentedAtomicOrchestrator(int segmentCount, long logWaitingPeriod, IBmLogger logger)
    {
        BmAssert.isLegal(logWaitingPeriod > 0, "Argument 'logWaitingPeriod' must be greater than 0");
        BmAssert.isLegal(segmentCount > 0, "Argument 'segmentCount' must be greater than 0");
        // A power of two lets a bit mask stand in for modulo. For example, 256 segments give mask
        // 255.
        BmAssert.isLegal((Integer.bitCount(segmentCount) == 1), "Argument 'segmentCount' must be the power of 2");
        BmAssert.isLegal(logger != null, "Argument 'logger' must not be null");

        this.logWaitingPeriod = logWaitingPeriod;
        this.logger = logger;
        this.segmentCount = segmentCount;
        this.segmentIndexMask = segmentCount - 1;
        // padding at the beginning and at the end of segments array
        this.segments = new AtomicIntegerArray(segmentCount + SEGMENT_PADDING * 2);
    }

    /**
     * {@inheritDoc}
     * Set state to STARTING.
     */
    @Override
    public void beginStart() {
        changeState(FlowState.INITIAL, FlowState.STARTING);
    }

    /**
     * {@inheritDoc}
     * Set state to RUNNING if given <b>successful</b> argument is true, otherwise CLOSED.
     */
    @Override
    public void endStart(boolean successful) {
        changeState(FlowState.STARTING, successful ? FlowState.RUNNING : FlowState.CLOSED);
    }

    /**
     * {@inheritDoc}
     * Waits for cooperation of all threads changing each segment to STOP, then sets state to CLOSING.
     */
    @Override
    public void beginClose()
    {
        ensureState(FlowState.RUNNING);

        // only one thread can close
        if (!closingRoutine.compareAndSet(false, true))
        {
            // closingRoutine is never reset, so the platform can be closed only once. A second
            // caller fails here.
            throw new IllegalStateException("Already closed or closing");
        }

        // The state moves to CLOSING even if waiting throws. Segments already set to STOP stay
        // STOP.
        try
        {
            // Each segment is waited on until its transaction or service operation ends. Once
            // closingRoutine is set, any other thread that has to wait in checkedWait throws
            // instead of waiting.
            waitingSetAllSegments(SegmentState.MAY_START, SegmentState.STOP, getNextLogTime());
        }
        finally
        {
            changeState(FlowState.RUNNING, FlowState.CLOSING);
        }
    }

    /**
     * {@inheritDoc}
     * Set state to CLOSED.
     */
    @Override
    public void endClose()
    {
        changeState(FlowState.CLOSING, FlowState.CLOSED);
    }

    /**
     * {@inheritDoc}
     * Set the segment to ACTIVE_TRANSACTION state.
     * <p/>
     * Waits cooperation in {@link #waitingSet(int, SegmentState, SegmentState, long)}
     * (which is completed after obtaining permission in {@link #checkedWait(SegmentState, long)}).
     *
     */
    @Override
    public void beginTransaction() {
        // A next log time of 0 turns off warning logging for transaction waits. Threads whose ids
        // match under the mask share a segment and wait for each other; with 256 segments, ids 5
        // and 261 do so. A second begin on the same thread without an end keeps waiting, so this
        // is not reentrant.
        waitingSet(SEGMENT_PADDING + threadIndex(), SegmentState.MAY_START, SegmentState.ACTIVE_TRANSACTION, 0);
    }

    /**
     * {@inheritDoc}
     * Set the segment to MAY_START state (lazySet for fast return).
     *
     * @see AtomicIntegerArray#lazySet(int, int)
     */
    @Override
    public void endTransaction() {
        // No check is made that this thread began a transaction. A late-visible lazySet only costs
        // waiters another polling step.
        lazySet(SEGMENT_PADDING + threadIndex(), SegmentState.MAY_START);
    }

    /**
     * {@inheritDoc}
     * Waits completion of other synchronous service operations.
     * Else set segments to ACTIVE_SERVICE_OPERATION state
     * <p/>
     * Waits cooperation in {@link #waitingSetAllSegments(SegmentState, SegmentState, long)}
     * (which is completed after obtaining permission in {@link #checkedWait(SegmentState, long)})
     * .
     *
     */
    @Override
    public void beginServiceOperation() {

        ensureState(FlowState.RUNNING);
        long nextLogTime = getNextLogTime();
        // Only one service operation at a time: others poll here until the flag is released.
        while (!activeSo.compareAndSet(false, true))
        {
            nextLogTime = checkedWait(SegmentState.ACTIVE_SERVICE_OPERATION, nextLogTime);
        }

        // Segments are taken one by one, so those already taken block new transactions while later
        // segments are still being waited on.
        try
        {
            waitingSetAllSegments(SegmentState.MAY_START, SegmentState.ACTIVE_SERVICE_OPERATION, nextLogTime);
        }
        catch (RuntimeException e)
        {
            // give back the segments taken so far and the flag, so that other threads are not blocked
            for (int i = SEGMENT_PADDING; i < SEGMENT_PADDING + segmentCount; i++)
            {
                segments.compareAndSet(i, SegmentState.ACTIVE_SERVICE_OPERATION.ordinal(),
                    SegmentState.MAY_START.ordinal());
            }
            activeSo.set(false);
            throw e;
        }
    }

    /**
     * {@inheritDoc}
     * Set all segments to MAY_START state (lazySet for fast return).
     *
     * @see AtomicIntegerArray#lazySet(int, int)
     */
    @Override
    public void endServiceOperation()
    {
        // Segments are released before the flag is cleared. The volatile write of false then makes
        // those releases visible to the next service operation that reads it.
        lazySetAllSegments(SegmentState.MAY_START);
        activeSo.set(false);
    }

    @Override
    public boolean isExclusiveOperationRunningInThisThread() {
        throw new BmAssertionException("Not implemented yet");
    }

    /**
     * Try to swap current state of segment to given new state. Wait until success.
     *
     * @param segmentIndex the index of segment to set
     * @param expectedState  expected segment state
     * @param newState segment state to change
     * @param nextLogTime time moment when it's time to log
     * @return next log time (current log time if log not occurred, else next adjusted time for log)
     * @see #checkedWait(SegmentState, long)
     */
    private long waitingSet(int segmentIndex, SegmentState expectedState, SegmentState newState, long nextLogTime) {
        // Polling uses a 50 ms sleep per failed attempt, not a blocking wait.
        while (!segments.compareAndSet(segmentIndex, expectedState.ordinal(), newState.ordinal()))
        {
            nextLogTime = checkedWait(newState, nextLogTime);
        }
        return nextLogTime;
    }

    /**
     * Set new state for given segment without waiting, other threads waiting for this modification in
     * {@link #waitingSet(int, SegmentState, SegmentState, long)}.
     *
     * @param segmentIndex the index of segment to set
     * @param newState the new state to set
     *
     * @see AtomicIntegerArray#lazySet(int, int)
     */
    private void lazySet(int segmentIndex, SegmentState newState)
    {
        segments.lazySet(segmentIndex, newState.ordinal());
    }

    /**
     * Calls {@link #waitingSet(int, SegmentState, SegmentState, long)} consistently for all segments.
     *
     * @param expectedState expected segment state
     * @param newState new segment state
     * @param nextLogTime time moment when it's time to log
     * @return next log time (current log time if log not occurred, else next adjusted time for log)
     */
    private long waitingSetAllSegments(SegmentState expectedState,
                                       SegmentState newState, long nextLogTime)
    {
        for (int i = SEGMENT_PADDING; i < SEGMENT_PADDING + segmentCount; i++)
        {
            nextLogTime = waitingSet(i, expectedState, newState, nextLogTime);
        }
        return nextLogTime;
    }

    /**
     * Call {@link #lazySet(int, SegmentState)} consistently for all segments.
     *
     * @param newState new segment state
     */
    private void lazySetAllSegments(SegmentState newState)
    {
        for (int i = SEGMENT_PADDING; i < SEGMENT_PADDING + segmentCount; i++)
        {
            lazySet(i, newState);
        }
    }

    private long getNextLogTime()
    {
        return System.currentTimeMillis() + logWaitingPeriod;
    }

    /**
     * Waits one step for a segment state change. Checks that the platform is running and, unless stopping,
     * that the closing routine has not started. Logs a waiting message when the next log time is reached.
     *
     * @param segmentState segment state to change
     * @param nextLogTime adjusted next log time
     * @return adjusted next log time (current log time if log not occurred)
     * @throws IllegalStateException if platform state is not {@link FlowState#RUNNING} or the closing routine
     *                     has started while trying to change state to other than STOP
     */
    private long checkedWait(SegmentState segmentState, long nextLogTime)
    {
        ensureState(FlowState.RUNNING);

        // STOP is exempt so the closing thread can keep waiting while everyone else aborts.
        if (SegmentState.STOP != segmentState && closingRoutine.get())
        {
            throw new IllegalStateException("Closing routine already started");
        }

        final String msg = null == segmentState ? null : LOG_MESSAGES.get(segmentState);
        // A positive time is required so that callers passing 0 never log. States with no message
        // never log either.
        if (null != msg && 0 < nextLogTime && System.currentTimeMillis() >= nextLogTime)
        {
            logger.logWarning(msg, null);
            nextLogTime = getNextLogTime();
        }
        try
        {
            // The interrupt is swallowed and the interrupt status is left cleared, so the caller
            // simply tries again.
            Thread.sleep(GRADUAL_WAIT_DELAY_MS);
        }
        catch (InterruptedException ignored)
        {
            // ignored, the caller waits again
        }
        return nextLogTime;
    }

    private void ensureState(FlowState expectedState)
    {
        if (expectedState.ordinal() != state.get())
        {
            // AtomicInteger prints its numeric value, so the message shows the ordinal and not the
            // state name.
            throw new IllegalStateException("Unexpected state " + state);
        }
    }

    private int threadIndex()
    {
        // For example, thread id 300 with mask 255 maps to segment 44. The caller adds the leading
        // padding.
        return (int) (Thread.currentThread().getId() & segmentIndexMask);
    }

    private void changeState(FlowState expectedState, FlowState newState)
    {
        if (!state.compareAndSet(expectedState.ordinal(), newState.ordinal()))
        {
            // For example, endStart without an earlier beginStart, or a second beginStart, throws
            // here.
            throw new IllegalStateException();
        }
    }

    FlowState getState() {
        return FlowState.values()[state.get()];
    }

    int getActiveTransactionCount() {
        int ret = 0;
        // This is a snapshot read segment by segment, not atomic across all segments.
        for (int i = SEGMENT_PADDING; i < SEGMENT_PADDING + segmentCount; i++)
        {
            if (segments.get(i) == SegmentState.ACTIVE_TRANSACTION.ordinal())
            {
                ret++;
            }
        }
        return ret;
    }

    boolean isServiceOperationRunning() {
        return activeSo.get();
    }

    boolean isClosingRoutineRunning() {
        return closingRoutine.get();
    }

    // all current segments states
    enum SegmentState {
        /**
         * MAY_START must stay first: a new AtomicIntegerArray is all zeros, which marks every
         * segment as free.
         */
        MAY_START,
        ACTIVE_TRANSACTION,
        ACTIVE_SERVICE_OPERATION,
        STOP
    }

    // all current platform states
    enum FlowState {
        INITIAL,
        STARTING,
        RUNNING,
        CLOSING,
        CLOSED
    }

}
