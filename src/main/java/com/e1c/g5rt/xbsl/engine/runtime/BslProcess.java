/*
 * Base script process that keeps the stack of running frames, rate-limits thread interruption
 * checks and remembers the last raised exception together with the script stack at the moment it
 * was raised. Executing code pushes frames through attach and pops them through detach, and calls
 * notifyCommandExecuting before each command. Two inner views share that stack: an observer that
 * freezes execution while a snapshot of the stack is written, and a lazily created debug proxy.
 * The proxy installs breakpoints by altering commands in per-module command proxies and reports
 * entry, exit, steps and breakpoints to a debugger. Stepping and pausing compare the command
 * pointer with a saved address block covering one source line.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.core.debug.BreakpointAnswer;
import com.e1c.g5rt.core.debug.BreakpointInfo;
import com.e1c.g5rt.core.debug.DebugState;
import com.e1c.g5rt.core.debug.ExceptionInfo;
import com.e1c.g5rt.core.debug.ExpressionCompilationException;
import com.e1c.g5rt.core.debug.ExpressionEvaluationException;
import com.e1c.g5rt.core.debug.IBslProcessInfo;
import com.e1c.g5rt.core.debug.IBslProcessObserver;
import com.e1c.g5rt.core.debug.ICallNotification;
import com.e1c.g5rt.core.debug.IDebugStackFrame;
import com.e1c.g5rt.core.debug.IDebugger;
import com.e1c.g5rt.core.debug.IProcessUnderDebug;
import com.e1c.g5rt.core.debug.IRemoteCallerInfo;
import com.e1c.g5rt.core.debug.IStackObjectInfo;
import com.e1c.g5rt.core.debug.ProcessTerminatedException;
import com.e1c.g5rt.core.debug.Reason;
import com.e1c.g5rt.core.debug.VariableInfoFilter;
import com.e1c.g5rt.exceptions.common.G5InterruptedException;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.CompilationException;
import com.e1c.g5rt.xbsl.api.DebugInfo;
import com.e1c.g5rt.xbsl.api.IBslCaches;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IStackFrame;
import com.e1c.g5rt.xbsl.api.PositionTable;
import com.e1c.g5rt.xbsl.api.exceptions.BslUnhandledException;
import com.e1c.g5rt.xbsl.engine.image.Commands;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.UncheckedTimeoutException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/** Base BSL process. */
public abstract class BslProcess implements IBslProcess {
    /** Number of checkInterrupted calls between actual thread interruption checks. */
    private static final int INTERRUPT_CHECKS_BOUND = 300;

    /**
     * One cache set per process, handed out through getCaches.
     */
    private final BslCaches caches = new BslCaches();
    /**
     * The top element is the current frame. Pushes in attach, the pop in detach and the observer's
     * snapshot all synchronize on this object.
     */
    private final Stack<BslStackFrame> frames = new Stack<>();
    /**
     * Counts checkInterrupted calls since the last real check. It is reset to 0 each time it
     * reaches INTERRUPT_CHECKS_BOUND.
     */
    private int interruptedChecks;
    /**
     * Set by the debugger through setCallInstrumentation and read only when DebugProxy.attach
     * handles a new frame. Frames already on the stack are not changed by it.
     */
    private boolean callsInstrumentation = false;
    /**
     * Debug module id of the block saved by saveBlock. Together with the two addresses below, it
     * lets inSavedBlock tell whether execution is still on the line where a step or pause began.
     */
    private String blockModule;
    /**
     * Inclusive last command address of the saved block.
     */
    private int blockEndAddr;
    /**
     * Inclusive first command address of the saved block.
     */
    private int blockStartAddr;
    @Nullable
    private DebugProxy debugProxy;
    private final BslProcessObserver processObserver = new BslProcessObserver();
    /**
     * Written by the thread taking a snapshot and read by the executing thread before each
     * command, which is why it is volatile.
     */
    private volatile boolean mustFreezeExecution = false;
    /**
     * The last exception raised in the process and the script stack where it was raised.
     */
    @Nullable
    private RuntimeException raisedException;
    /**
     * Captured together with raisedException in raised, so the two always describe the same throw.
     */
    private String raisedStackTrace;

    /** Get position table. */
    @Nullable
    protected abstract PositionTable getPositionTable(String debugModuleId);

    /**
     * Creates the proxy on the first call and returns the same instance afterwards. From then on,
     * frame handling depends on the proxy's debug state.
     */
    @Override
    public IProcessUnderDebug getDebugProxy() {
        if (debugProxy == null) {
            debugProxy = new DebugProxy(this);
        }

        return debugProxy;
    }

    @Override
    public IBslProcessObserver getProcessObserver() {
        return processObserver;
    }

    @Nullable
    @Override
    public IStackFrame getStackFrame() {
        // Returns null on an empty stack, so callers such as getNextCallMetaMarkers and
        // getCurrentException fall back to an empty set or null.
        return frames.isEmpty() ? null : frames.peek();
    }

    @Override
    public Set<String> getNextCallMetaMarkers() {
        IStackFrame frame = getStackFrame();
        return frame != null ? frame.getNextCallMetaMarkers() : Collections.emptySet();
    }

    @Nullable
    @Override
    public G5AppliedException getCurrentException() {
        // The cast holds because frames only stores BslStackFrame instances.
        BslStackFrame stackFrame = (BslStackFrame)getStackFrame();
        return stackFrame == null ? null : stackFrame.getCurrentException();
    }

    @Override
    public String toString(Object value) {
        return BslOperations.toString(this, value);
    }

    @Override
    public IBslCaches getCaches() {
        return caches;
    }

    @Override
    public <T> T getService(Class<T> clazz) {
        // The base process offers no services, so every class is rejected with
        // IllegalArgumentException.
        throw new IllegalArgumentException("bsl service " + clazz.toString() + " not found");
    }

    @Override
    public void checkInterrupted() {
        // Calls 1 to 299 return at once. The 300th call resets the counter to 0 and passes control
        // to G5InterruptedException.throwOnThreadInterrupted, so the thread flag is looked at once
        // per 300 calls.
        ++interruptedChecks;
        if (interruptedChecks < INTERRUPT_CHECKS_BOUND) {
            return;
        }

        interruptedChecks = 0;
        G5InterruptedException.throwOnThreadInterrupted();
    }

    @Override
    public String getBslStackTrace() {
        // Reverses the list from getStackFrames and joins each frame's stack part with newlines,
        // giving one line per frame.
        return StreamSupport
                .stream(Lists.reverse(getStackFrames()))
                .map(f -> f.getStackPart().toString())
                .collect(Collectors.joining("\n"));
    }

    private boolean isDebugging() {
        // False when no proxy exists, and also while the proxy is DISABLED or EVALUATING. As a
        // result, frames created by an evaluation run without debug hooks.
        return debugProxy != null && debugProxy.isDebugging();
    }

    private boolean inEvalFrame() {
        // Notifications are suppressed while the top frame belongs to a debugger evaluation.
        return frames.size() > 0 && frames.peek().isEvalFrame();
    }

    CommandsProxy getCommandsProxy(IModule module) {
        // Eval modules always get the native proxy, so breakpoint commands altered for debugging
        // never fire inside an evaluated expression.
        if (isDebugging() && !module.getModuleImage().isEvalModule()) {
            return debugProxy.getCommandsProxy(module);
        }

        return CommandsProxy.nativeProxy(module);
    }

    void attach(BslStackFrame stackFrame) {
        G5Preconditions.checkArgumentNotNull(stackFrame);
        // The lock keeps the observer's snapshot from seeing a half-finished push.
        synchronized (frames) {
            // Eval frames go straight onto the stack and skip breakpoint installation,
            // process-start and method-entry reports.
            if (isDebugging() && !stackFrame.isEvalFrame()) {
                attachDebug(stackFrame);
            } else {
                attachNoDebug(stackFrame);
            }
        }
    }

    void detach() {
        // Popping an empty stack is refused with IllegalStateException.
        if (frames.isEmpty()) {
            throw new IllegalStateException();
        }

        BslStackFrame detached;
        // Only the pop is locked; the debugger notification below runs outside the lock.
        synchronized (frames) {
            detached = frames.pop();
        }

        // DebugProxy.detach sees the stack after the pop, so an empty stack there means the
        // outermost frame has returned.
        if (isDebugging() && !detached.isEvalFrame()) {
            debugProxy.detach(detached);
        }
    }

    List<BslStackFrame> getStackFrames() {
        return frames.getAsList();
    }

    private void attachDebug(BslStackFrame stackFrame) {
        debugProxy.attach(stackFrame);
    }

    private void attachNoDebug(BslStackFrame stackFrame) {
        frames.push(stackFrame);
    }

    private boolean inSavedBlock() {
        // Requires a non-empty stack. Returns true only when the top frame's command pointer lies
        // in the inclusive range blockStartAddr..blockEndAddr and its module has the saved debug
        // module id, so equal addresses in another module count as outside.
        int cmdPtr = frames.peek().getCommandPointer();
        return cmdPtr >= blockStartAddr && cmdPtr <= blockEndAddr
            && frames
                    .peek()
                    .getModule()
                    .getDebugInfoProvider()
                    .get()
                    .getDebugModuleId()
                    .equals(blockModule);
    }

    /**
     * Example: if addr is 10 and the next line starts at 14, the block is 10..13. When
     * getNextLineAddr returns -1, the block runs to the module's last command, cmdCount - 1.
     */
    private void saveBlock(int addr) {
        IModule module = frames.peek().getModule();
        DebugInfo debugInfo = module.getDebugInfoProvider().get();
        blockStartAddr = addr;
        int nextAddr = debugInfo.getPositionTable().getNextLineAddr(addr);
        blockEndAddr = nextAddr == -1 ? module.getModuleImage().getCmdCount() - 1 : nextAddr - 1;
        blockModule = debugInfo.getDebugModuleId();
    }

    void notifyBreakpointHit() {
        // Breakpoint commands reached during an evaluation do not reach the debugger.
        if (isDebugging() && !inEvalFrame()) {
            debugProxy.notifyBreakpointHit();
        }
    }

    void notifyMethodInvoked(ICallNotification callInfo) {
        if (isDebugging() && !inEvalFrame()) {
            debugProxy.notifyMethodInvoked(callInfo);
        }
    }

    void notifyCommandExecuting() {
        // The freeze check comes first and does not depend on debugging, so an observer snapshot
        // pauses execution even with no debugger attached.
        freezeIfNeeded();

        if (isDebugging() && !inEvalFrame()) {
            debugProxy.notifyCommandExecuting();
        }
    }

    private void freezeIfNeeded() {
        if (mustFreezeExecution) {
            processObserver.waitForUnfreeze();
        }
    }

    void notifyExceptionRaised(G5AppliedException exception) {
        // Without a debugger, nothing is reported. Otherwise the exception is reduced to its type
        // serialized by name and its message.
        if (!isDebugging()) {
            return;
        }

        debugProxy.notifyExceptionRaised(
            new ExceptionInfo(
                exception.getG5Type().serializeByName(),
                exception.getMessage()));
    }

    /**
     * Called by each frame the exception passes; the first one records where it was raised and
     * tells the debugger.
     */
    void raised(G5AppliedException exception) {
        // The comparison is by identity. When the same exception object passes outer frames, the
        // trace captured at the first call is kept; a different exception object replaces it and
        // is reported again.
        if (exception != raisedException) {
            raisedException = exception;
            raisedStackTrace = getBslStackTrace();
            notifyExceptionRaised(exception);
        }
    }

    /**
     * The script stack where the exception was raised, else the current one.
     */
    String getRaisedStackTrace(RuntimeException exception) {
        // Any exception other than the recorded one gets the stack as it is at the time of this
        // call.
        return exception == raisedException ? raisedStackTrace : getBslStackTrace();
    }

    // The IBslProcessObserver implementation.
    private class BslProcessObserver implements IBslProcessObserver {
        /**
         * The longest time getProcessInfo waits for another snapshot to finish.
         */
        private static final int TIMEOUT_IN_SECONDS = 20;
        /**
         * Taken when the process object is constructed, so it names the thread that created the
         * process.
         */
        private final String boundJavaThreadName = Thread.currentThread().getName();
        private final StackObjectInfoBuilder builder;
        /**
         * One fair permit, so snapshots run one at a time in arrival order.
         */
        private final Semaphore observationAccessManager;
        /**
         * Starts in the set state so the executing thread does not block before any observation;
         * beginObservation resets it.
         */
        private final ManualResetEvent observationCompletedEvent;

        public BslProcessObserver() {
            this.builder = new StackObjectInfoBuilder(BslProcess.this);
            this.observationAccessManager = new Semaphore(1, true);
            this.observationCompletedEvent = new ManualResetEvent(true);
        }

        @Override
        public IBslProcessInfo getProcessInfo(boolean includeVariables) {
            BslProcessInfo processInfo = new BslProcessInfo(
                boundJavaThreadName,
                builder,
                getEnvironment().getDefaultAlias());

            // The order matters. First the permit is taken, then the event is reset and the freeze
            // flag raised, then the stack is written under the frames lock. The finally block
            // lowers the flag, sets the event and releases the permit. An executing thread
            // reaching its next command blocks in waitForUnfreeze until endObservation.
            awaitPreviousStackTraceFinished();
            beginObservation();

            try {
                // Holding the frames lock keeps attach and detach from changing the stack while it
                // is written.
                synchronized (frames) {
                    processInfo.writeStackTrace(frames.getAsList(), includeVariables);
                    return processInfo;
                }
            } finally {
                endObservation();
                finishStackTrace();
            }
        }

        public void waitForUnfreeze() {
            try {
                // Blocks until endObservation sets the event. An interruption is handed to
                // G5InterruptedException.throwOnInterrupted.
                observationCompletedEvent.waitOne();
            } catch (InterruptedException e) {
                G5InterruptedException.throwOnInterrupted(e);
            }
        }

        private void awaitPreviousStackTraceFinished() {
            try {
                // A timeout throws before getProcessInfo enters its try block, so no release is
                // done for a permit that was never acquired.
                boolean permitWasAcquired =
                    observationAccessManager.tryAcquire(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS);
                if (!permitWasAcquired) {
                    throw new UncheckedTimeoutException("Waiting for access to process timeout");
                }
            } catch (InterruptedException e) {
                G5InterruptedException.throwOnInterrupted(e);
            }
        }

        private void beginObservation() {
            // The event is reset before the flag is raised, so an executing thread that sees the
            // flag finds the event already closed.
            observationCompletedEvent.reset();
            mustFreezeExecution = true;
        }

        private void endObservation() {
            // The flag is cleared before the event is set, so released threads do not wait again
            // for this observation.
            mustFreezeExecution = false;
            observationCompletedEvent.set();
        }

        private void finishStackTrace() {
            observationAccessManager.release();
        }
    }

    // The IProcessUnderDebug implementation.
    private class DebugProxy implements IProcessUnderDebug {
        /**
         * One command proxy per debug module id, created the first time a frame of that module is
         * attached while debugging. Breakpoints for modules in this map are written directly into
         * commands.
         */
        private final Map<String, CommandsProxy> alteredCommandsProxies = new HashMap<>();
        // Breakpoints for which module image was not loaded.
        private final BreakpointsManager<BreakpointInfo> deferredBreakpoints =
            new BreakpointsManager<>();
        /**
         * Looked up by module id and line when a breakpoint command executes.
         */
        private final BreakpointsManager<RuntimeBreakpoint> breakpoints =
            new BreakpointsManager<>();
        private final StackObjectInfoBuilder builder;
        /**
         * Cache built by getFrames. Each non-eval frame is inserted at index 0, so the list is in
         * reverse order of frames.getAsList().
         */
        private List<DebugStackFrame> debugStackFrames = new ArrayList<>();
        private IDebugger debugger;
        /**
         * Starts DISABLED, becomes DETACHED after beginDebug and RUNNING at the next attach.
         * Stepping, PAUSE and STOPPED follow debugger commands, and EVALUATING is held only during
         * evaluation calls.
         */
        private DebugState debugState = DebugState.DISABLED;
        /**
         * Holds the state to restore in the finally blocks of evaluate, execute and
         * getStackObjectInfo.
         */
        private DebugState prevDebugState;
        /**
         * The frame that was on top when a step began; step over and step out compare against it.
         */
        private BslStackFrame currentStackFrame;
        private LangAlias langAlias;
        /**
         * Reported through getExitReason.
         */
        private ExitReason lastUserAction = ExitReason.NONE;

        public DebugProxy(BslProcess bslProcess) {
            this.builder = new StackObjectInfoBuilder(bslProcess);
        }

        @Override
        public List<? extends IDebugStackFrame> getFrames() {
            // The cache is rebuilt when it is empty or isStackChanged finds a difference;
            // otherwise the same list object is returned.
            if (debugStackFrames.isEmpty() || isStackChanged()) {
                debugStackFrames = new ArrayList<>(frames.size());
                List<BslStackFrame> source = frames.getAsList();
                for (int i = 0; i < frames.size(); ++i) {
                    BslStackFrame frame = source.get(i);
                    if (!frame.isEvalFrame()) {
                        debugStackFrames
                            .add(0, new DebugStackFrame(source.get(i), builder, langAlias));
                    }
                }
            }
            return debugStackFrames;
        }

        private boolean isStackChanged() {
            // A size difference counts as a change. Otherwise each position is checked with
            // basedOn.
            if (debugStackFrames.size() != frames.size()) {
                return true;
            }

            List<BslStackFrame> stackFrames = frames.getAsList();
            for (int i = 0; i < debugStackFrames.size(); ++i) {
                if (!debugStackFrames.get(i).basedOn(stackFrames.get(i))) {
                    return true;
                }
            }

            return false;
        }

        @Override
        public void beginDebug(IDebugger debugger) {
            G5Preconditions.checkArgumentNotNull(debugger);
            // Allowed only from DISABLED. The process start is reported later, when the next frame
            // is attached.
            Preconditions.checkState(debugState == DebugState.DISABLED);
            this.debugger = debugger;
            debugState = DebugState.DETACHED;
        }

        @Override
        public void endDebug() {
            // With DISABLED, isDebugging turns false, so new frames get native command proxies and
            // no notifications.
            debugState = DebugState.DISABLED;
        }

        @Override
        public void resume() {
            // Also clears the object-info builder.
            debugState = DebugState.RUNNING;
            lastUserAction = ExitReason.RESUME;
            builder.clear();
        }

        @Override
        public BreakpointAnswer setBreakpoint(BreakpointInfo info) {
            // A negative hit count gets an error answer before the state check. If the module
            // already has a command proxy, the breakpoint is set at once and an empty line answers
            // unintended. Otherwise the subclass position table validates the line and the
            // breakpoint is deferred.
            if (info.getHitCount() < 0) {
                return BreakpointAnswer.error(info, IMessageList.Messages.wrong_breakpoint_hitCount_value());
            }

            Preconditions.checkState(debugState != DebugState.DISABLED);

            if (alteredCommandsProxies.containsKey(info.getDebugModuleId())) {
                boolean success =
                    setBreakpointImpl(alteredCommandsProxies.get(info.getDebugModuleId()), info);
                return success
                    ? BreakpointAnswer.success(info)
                    : BreakpointAnswer.unintended(info);
            }

            PositionTable posTable = getPositionTable(info.getDebugModuleId());

            // A null table or an empty line leaves nothing to defer.
            if (posTable == null || posTable.isEmptyLine(info.getLineNumber())) {
                return BreakpointAnswer.unintended(info);
            }

            deferredBreakpoints.put(info.getDebugModuleId(), info);
            return BreakpointAnswer.success(info);
        }

        @Override
        public void stepIn() {
            checkIsStopped();
            lastUserAction = ExitReason.STEP;
            debugState = DebugState.STEPPING_IN;

            currentStackFrame = frames.peek();
            saveBlock(currentStackFrame.getCommandPointer());
        }

        @Override
        public void stepOut() {
            checkIsStopped();
            lastUserAction = ExitReason.STEP;
            currentStackFrame = frames.peek();
            debugState = DebugState.STEPPING_OUT;
        }

        @Override
        public void stepOver() {
            checkIsStopped();
            lastUserAction = ExitReason.STEP;
            debugState = DebugState.STEPPING_OVER;
            currentStackFrame = frames.peek();
            saveBlock(currentStackFrame.getCommandPointer());
        }

        @Override
        public void pause() {
            debugState = DebugState.PAUSE;
            lastUserAction = ExitReason.PAUSE;
            saveBlock(frames.peek().getCommandPointer());
        }

        @Override
        public void stop() {
            // STOPPED is the state that checkIsStopped demands before stepping, evaluation and
            // variable inspection.
            debugState = DebugState.STOPPED;
        }

        @Override
        public void unsetBreakpoint(String moduleId, int line) {
            // With a command proxy, the runtime breakpoint is removed and the command at the
            // line's address is restored; otherwise only the deferred entry is dropped.
            Preconditions.checkState(debugState != DebugState.DISABLED);

            if (alteredCommandsProxies.containsKey(moduleId)) {
                breakpoints.remove(moduleId, line);
                CommandsProxy proxy = alteredCommandsProxies.get(moduleId);
                proxy
                    .resetAlteredCommand(proxy.getDebugInfoProvider().get().getPositionTable()
                        .getAddrByLine(line));
            } else {
                deferredBreakpoints.remove(moduleId, line);
            }
        }

        @Override
        public boolean isStopped() {
            return debugState == DebugState.STOPPED;
        }

        @Override
        public void clearBreakpoints(String moduleId) {
            // With a command proxy, every altered command of the module is restored; otherwise the
            // module's deferred breakpoints are dropped.
            if (alteredCommandsProxies.containsKey(moduleId)) {
                CommandsProxy proxy = alteredCommandsProxies.get(moduleId);
                proxy.resetAllAlteredCommands();
            } else {
                deferredBreakpoints.clear(moduleId);
            }
        }

        @Override
        public void setCallInstrumentation(boolean enable) {
            // Takes effect for frames attached afterwards.
            callsInstrumentation = enable;
        }

        @Override
        public Object evaluate(String expression, int frameNumber) {
            // frameNumber is counted from the end through getFromEnd and must be in 0..size-1.
            // During the call the state is EVALUATING, so frames created by the interpreter skip
            // debug hooks. Applied errors, unhandled ones and compilation errors are rethrown as
            // the debugger's evaluation, termination and compilation exceptions.
            G5Preconditions.checkIsNotNullOrEmpty(expression);
            checkIsStopped();

            if (frames.size() <= frameNumber || frameNumber < 0) {
                throw new IllegalArgumentException();
            }

            prevDebugState = debugState;
            try {
                debugState = DebugState.EVALUATING;
                IStackFrame frame = frames.getFromEnd(frameNumber);
                return getInterpreter().eval(expression, frame);
            } catch (G5AppliedException ex) {
                throw new ExpressionEvaluationException(ex);
            } catch (BslUnhandledException ex) {
                throw new ProcessTerminatedException(ex);
            } catch (CompilationException ex) {
                throw new ExpressionCompilationException(ex);
            } finally {
                debugState = prevDebugState;
            }
        }

        @Override
        public Collection<IStackObjectInfo> getStackObjectInfo(
            int objectId,
            VariableInfoFilter filter,
            int start,
            int count) {
            // objectId and count must be positive and start must not be negative; the returned
            // collection is read-only.
            Preconditions.checkState(objectId > 0);
            Preconditions.checkState(start >= 0);
            Preconditions.checkState(count > 0);
            checkIsStopped();

            prevDebugState = debugState;

            try {
                debugState = DebugState.EVALUATING;
                return Collections
                    .unmodifiableCollection(builder.getVariableInfo(objectId, filter, start, count));
            } catch (G5AppliedException ex) {
                throw new ExpressionEvaluationException(ex);
            } catch (BslUnhandledException ex) {
                throw new ProcessTerminatedException(ex);
            } finally {
                debugState = prevDebugState;
            }
        }

        @Override
        public IStackObjectInfo getPresentation(String name, Object value, int frameId) {
            // frameId is not used; only the name and value shape the presentation.
            return builder.getPresentationForObject(name, value);
        }

        @Override
        public void execute(String expression, int frameNumber) {
            G5Preconditions.checkArgumentNotNull(expression);
            checkIsStopped();

            // Unlike evaluate, a frame number at or beyond the stack size returns without running
            // anything.
            if (frames.size() <= frameNumber) {
                return;
            }

            prevDebugState = debugState;

            try {
                debugState = DebugState.EVALUATING;
                IStackFrame frame = frames.getFromEnd(frameNumber);
                getInterpreter().execute(expression, frame);
            } catch (G5AppliedException ex) {
                throw new ExpressionEvaluationException(ex);
            } catch (BslUnhandledException ex) {
                throw new ProcessTerminatedException(ex);
            } catch (CompilationException ex) {
                throw new ExpressionCompilationException(ex);
            } finally {
                debugState = prevDebugState;
            }
        }

        @Override
        public void setLangAlias(com.e1c.g5rt.core.lang.LangAlias langAlias) {
            // English maps to English and any other value to Russian. The result goes to the
            // builder and to DebugStackFrames built later.
            this.langAlias = (langAlias == com.e1c.g5rt.core.lang.LangAlias.English)
                    ? LangAlias.English
                    : LangAlias.Russian;

            builder.setLangAlias(this.langAlias);
        }

        @Override
        public IStackObjectInfo setValue(
            int frameId,
            int parentVariableId,
            String name,
            boolean isIndex,
            String expression) {
            // Parent id 0 means a local variable. For name "x" and expression "1 + 2", the
            // statement "x = 1 + 2" is executed, then the frame's locals are searched by name and
            // null is returned if none matches. Otherwise the expression is evaluated and the
            // builder changes the member of the parent object.
            if (parentVariableId == 0) {
                execute(String.format("%s = %s", name, expression), frameId);

                for (IStackObjectInfo info : getFrames().get(frameId).getLocalVariables()) {
                    if (info.getName().equals(name)) {
                        return info;
                    }
                }

                return null;
            } else {
                Object value = evaluate(expression, frameId);
                return builder.changeVariable(parentVariableId, name, isIndex, value);
            }
        }

        @Override
        public ExitReason getExitReason() {
            return lastUserAction;
        }

        public boolean isDebugging() {
            // EVALUATING counts as not debugging, so evaluations run without breakpoints, stepping
            // or notifications.
            return debugState != DebugState.DISABLED && debugState != DebugState.EVALUATING;
        }

        public CommandsProxy getCommandsProxy(IModule module) {
            // Cached by debug module id, so all frames of one module share the same altered
            // commands.
            String debugModuleId = module.getDebugInfoProvider().get().getDebugModuleId();
            CommandsProxy proxy = alteredCommandsProxies.get(debugModuleId);
            if (proxy == null) {
                proxy = new CommandsProxy(module.getModuleImage(), module.getDebugInfoProvider());
                alteredCommandsProxies.put(debugModuleId, proxy);
            }
            return proxy;
        }

        private void checkIsStopped() {
            // Throws IllegalStateException unless the state is STOPPED.
            if (!isStopped()) {
                throw new IllegalStateException();
            }
        }

        public void notifyExceptionRaised(ExceptionInfo exception) {
            debugger.notifyExceptionRaised(exception);
        }

        public void notifyBreakpointHit() {
            // Uses the first debug frame's module id and line. A line without a runtime breakpoint
            // is ignored, and shouldTriggerEvent on the top frame decides whether the debugger
            // hears of it.
            IDebugStackFrame frame = getFrames().get(0);
            RuntimeBreakpoint breakpoint =
                breakpoints.get(frame.getModuleInfo().getId(), frame.getLineNumber());
            if (breakpoint == null) {
                return;
            }

            if (breakpoint.shouldTriggerEvent(frames.peek())) {
                debugger.notifyBreakpointHit(breakpoint);
            }
        }

        public void notifyMethodEntry(String moduleName, String methodName) {
            debugger.notifyMethodEntry(moduleName, methodName);
        }

        public void notifyMethodInvoked(ICallNotification callNotification) {
            debugger.notifyMethodInvoked(callNotification);
        }

        public void notifyStepFinished(Reason stopReason) {
            debugger.notifyStepFinished(stopReason);
        }

        public void notifyCommandExecuting() {
            // The debugger hears of every command before the step checks run. These checks report
            // Reason.Step or Reason.Pause but do not change debugState here.
            debugger.notifyCommandExecuting();

            // Example: with block 10..13, a command at address 14 in the same frame ends the step
            // over.
            if (debugState == DebugState.STEPPING_OVER
                && currentStackFrame.equals(frames.peek())
                && !inSavedBlock()) {
                currentStackFrame = null;
                notifyStepFinished(Reason.Step);
            }

            // Any frame counts here, so the first command of a called method also ends a step in.
            if (debugState == DebugState.STEPPING_IN && !inSavedBlock()) {
                currentStackFrame = null;
                notifyStepFinished(Reason.Step);
            }

            if (debugState == DebugState.PAUSE && !inSavedBlock()) {
                notifyStepFinished(Reason.Pause);
            }
        }

        public void notifyProcessStarted(IRemoteCallerInfo remoteCaller) {
            debugger.notifyProcessStarted(remoteCaller);
        }

        public void notifyProcessExited() {
            debugger.notifyProcessExited();
        }

        private void attach(BslStackFrame stackFrame) {
            // The order is: get or create the module's proxy, install its deferred breakpoints
            // once and clear them, enable call notifications, report a process start if DETACHED,
            // push the frame, then report method entry with the English method name.
            CommandsProxy proxy = getCommandsProxy(stackFrame.getModule());
            String debugModuleId = proxy.getDebugInfoProvider().get().getDebugModuleId();

            if (deferredBreakpoints.hasBreakpoints(debugModuleId)) {
                Collection<BreakpointInfo> breakpoints = deferredBreakpoints.getAll(debugModuleId);
                for (BreakpointInfo b : breakpoints) {
                    setBreakpointImpl(proxy, b);
                }
                deferredBreakpoints.clear(debugModuleId);
            }

            if (callsInstrumentation && isDebugging()) {
                stackFrame.notifyCalls(true);
            }

            // DETACHED holds after beginDebug and again after the outermost frame returns, so each
            // outermost run reports its own start.
            if (debugState == DebugState.DETACHED) {
                debugState = DebugState.RUNNING;
                IRemoteCallerInfo remoteCallerInfo = getRemoteCallerInfo();
                debugProxy.notifyProcessStarted(remoteCallerInfo);
            }

            frames.push(stackFrame);
            notifyMethodEntry(debugModuleId, stackFrame.getMethodName().en());
        }

        private void detach(BslStackFrame detached) {
            // The pop has already happened, so an empty stack means the outermost frame returned:
            // the proxy goes back to DETACHED and the process exit is reported. Returns from
            // anonymous methods never end a step.
            if (frames.isEmpty()) {
                debugState = DebugState.DETACHED;
                notifyProcessExited();
            } else if (!detached.getMethodImage().isAnonymous()) {
                if ((debugState == DebugState.STEPPING_OUT && currentStackFrame.equals(detached))
                    || (debugState == DebugState.STEPPING_IN)
                    || (debugState == DebugState.STEPPING_OVER && currentStackFrame
                        .equals(detached))) {
                    notifyStepFinished(Reason.Step);
                }
            }
        }

        /**
         * Returns false for an empty line without touching any command. Otherwise the command at
         * the line's address is replaced by one built with the line number, and a runtime
         * breakpoint is recorded under the module id.
         */
        private boolean setBreakpointImpl(CommandsProxy proxy, BreakpointInfo info) {
            PositionTable posTable = proxy.getDebugInfoProvider().get().getPositionTable();
            int line = info.getLineNumber();

            if (posTable.isEmptyLine(line)) {
                return false;
            }

            proxy
                .alterCommand(posTable.getAddrByLine(line), Commands.makeCommand((short) 0, line));
            RuntimeBreakpoint breakpoint = RuntimeBreakpoint.create(info);
            breakpoints.put(info.getDebugModuleId(), breakpoint);

            return true;
        }
    }
}
