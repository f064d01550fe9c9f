/*
 * Interprets one call of a compiled script method: the frame holds the method's variable slots, an
 * operand stack and a command pointer, and run() attaches it to the process, steps through
 * commands one at a time until a return, then detaches it. Calls to other members find their
 * target through the meta-object of the receiver's type; the arguments are placed by name,
 * completed with defaults and, for generic library methods, prefixed with type arguments. Commands
 * such as NAMES, TYPE_ARGS and NEXT_CALL_MARKERS record data keyed to the address of the command
 * after them, so only the immediately following call uses it. A failure in a step is turned into a
 * script exception and routed through a stack of try records to a catch or finally part. A return,
 * a jump out of try blocks and an exception all run the pending finally parts before they leave.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.collections.impl.G5Map;
import com.e1c.g5rt.types.collections.impl.G5Set;
import com.e1c.g5rt.types.vals.IG5Closeable;
import com.e1c.g5rt.types.vals.IG5FuncVal;
import com.e1c.g5rt.types.vals.exceptions.DynamicExecutionG5Exception;
import com.e1c.g5rt.types.vals.exceptions.IllegalStateG5Exception;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedStackPart;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.core.debug.ICallNotification;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.xbsl.api.DebugInfo;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.IMeta;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IGcRtMetaMethod;
import com.e1c.g5rt.xbsl.api.IGcRtMetaObject;
import com.e1c.g5rt.xbsl.api.IGcRtMetaProperty;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.IRuntimeEnvironment;
import com.e1c.g5rt.xbsl.api.IStackFrame;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.exceptions.BslUnhandledException;
import com.e1c.g5rt.xbsl.engine.corelib.GlobalContext;
import com.e1c.g5rt.xbsl.engine.corelib.impl.MetaObjects;
import com.e1c.g5rt.xbsl.engine.image.Commands;
import com.e1c.g5rt.xbsl.engine.image.MethodImage;
import com.e1c.g5rt.xbsl.engine.image.TryBlockImage;
import com.e1c.g5rt.xbsl.engine.image.LambdaImage;
import com.e1c.g5rt.xbsl.engine.image.MetaRefBuilder;
import com.e1c.g5rt.xbsl.engine.runtime.func.BslGlobalMethRef;
import com.e1c.g5rt.xbsl.engine.runtime.func.BslInstanceMethRef;
import com.e1c.g5rt.xbsl.engine.runtime.func.BslLambda;
import com.e1c.g5rt.xbsl.engine.runtime.func.BslLocalMethRef;
import com.e1c.g5rt.xbsl.engine.runtime.func.BslTypeMethRef;
import com.e1c.g5rt.xbsl.engine.runtime.func.IBslFuncVal;
import com.e1c.g5rt.xbsl.engine.runtime.func.RefInfo;
import com.e1c.g5rt.xbsl.language.model.BinaryOperation;
import com.e1c.g5rt.xbsl.language.model.UnaryOperation;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.List;
import java.util.Set;

/**
 * A call of a module's method: its variables, its operand stack and the command it is at. {@link #run()}
 * runs the method's commands, see {@link Commands}, until it returns.
 */
public final class BslStackFrame implements IStackFrame {

    /**
     * Every unset variable slot and every null pushed on the operand stack hold this value. As a
     * result the ArrayDeque, which rejects null elements, never sees one, and CHECK_DEFINED can
     * test for it by identity.
     */
    private static final Object UNDEFINED = UndefinedG5Type.VALUE_INSTANCE;

    static {
        // A stack overflow leaves no room to initialize the classes of its message, so they are made ready here.
        IMessageList.Messages.stack_overflow();
    }

    private final BslProcess process;
    private final IModule module;
    private final ModuleMetaMethod method;
    private final MethodImage image;
    private final @Nullable Object owner;
    /**
     * Indexed by the LOAD and STORE operands; the first slots receive the call's parameters and
     * all others start as UNDEFINED.
     */
    private final Object[] variables;
    /**
     * DECLARE appends a slot index once, and UNDECLARE drops every index at or above its operand.
     * The debugger reads the result through getVariablesStack.
     */
    private final List<Integer> variablesStack = new ArrayList<>();
    /**
     * Operands of the running expression; the value on top of the deque is the last pushed.
     */
    private final Deque<Object> stack = new ArrayDeque<>();
    /**
     * The innermost try block the frame is in is on top; handle, doReturn, EXIT_TRY and
     * END_FINALLY all work from the top down.
     */
    private final Deque<TryRecord> tryBlocks = new ArrayDeque<>();
    /**
     * Obtained from the process in run(); step reads commands through it, so a BREAKPOINT opcode
     * can occupy an address while the original command is still recoverable.
     */
    private CommandsProxy commands;
    /**
     * Moves to the next address only after a command completes normally. On an exception it still
     * points at the failing command, so getLineNumber reports that command's line.
     */
    private int commandPointer;
    /**
     * The exception whose catch part is running; it is cleared on leaving the catch part and
     * whenever a finally part starts.
     */
    private @Nullable G5AppliedException currentException;
    /**
     * Set through notifyCalls(boolean); when false, notifyCall creates no notifications.
     */
    private boolean notifyCalls;
    /** The names of the last arguments of the call at namesFor, whose method the compiler did not know. */
    private @Nullable List<String> names;
    /**
     * NAMES stores the address after its own, so if NAMES sits at 40, namesFor is 41 and place
     * uses the names only while commandPointer is 41.
     */
    private int namesFor;
    /** The type arguments of the generic method that the call at typeArgsFor calls, as the compiler found them. */
    private @Nullable List<G5TypeSet> typeArgs;
    /**
     * Holds the address of the command after the last TYPE_ARGS; prepare uses typeArgs only when
     * this equals the address of the call being run.
     */
    private int typeArgsFor;
    /** The meta markers of the call that takes the result of the call at nextCallMarkersFor as its receiver. */
    private Set<String> nextCallMarkers = Set.of();
    /**
     * Compared with commandPointer by CALL_METHOD, which copies nextCallMarkers into callMarkers
     * only for the call they were recorded for.
     */
    private int nextCallMarkersFor;
    /** Those of the call that the library method being called hands its result to. */
    private Set<String> callMarkers = Set.of();

    /**
     * A try block the frame is in: in its try part, a catch part or its finally part, with what the
     * finally part must go on with.
     */
    private static final class TryRecord {
        final TryBlockImage block;
        /**
         * The operand stack size at ENTER_TRY; handle pops the stack back to this depth before
         * running a catch or finally part, so values of an interrupted expression do not remain.
         */
        final int stackDepth;
        boolean inCatch;
        boolean inFinally;
        /**
         * Rethrown by END_FINALLY, so the exception goes on to the outer try blocks after the
         * finally part has run.
         */
        @Nullable RuntimeException pendingException;
        /**
         * Set by doReturn together with returnValue; END_FINALLY then resumes the return so that
         * outer finally parts also run.
         */
        boolean pendingReturn;
        @Nullable Object returnValue;
        /**
         * -1 when there is no jump. Otherwise it is the address of the EXIT_TRY that started the
         * finally part: END_FINALLY sends control back there, and with this record already popped,
         * EXIT_TRY goes on to the outer blocks.
         */
        int pendingJump = -1;

        TryRecord(TryBlockImage block, int stackDepth) {
            this.block = block;
            this.stackDepth = stackDepth;
        }
    }

    /**
     * Parameters fill the first slots, and null arguments become UNDEFINED. Arguments beyond the
     * slot count are dropped. Each copied parameter counts as declared. Execution starts at the
     * image's start address rather than at zero.
     */
    BslStackFrame(BslProcess process, IModule module, ModuleMetaMethod method, @Nullable Object owner, Object[] params) {
        this.process = process;
        this.module = module;
        this.method = method;
        this.image = method.getImage();
        this.owner = owner;
        this.variables = new Object[image.getVariableCount()];
        Arrays.fill(variables, UNDEFINED);
        for (int i = 0; i < params.length && i < variables.length; i++) {
            variables[i] = params[i] == null ? UNDEFINED : params[i];
            variablesStack.add(i);
        }
        this.commandPointer = image.getStartAddr();
    }

    /**
     * Runs the method in the process and gives its result, null for a method without one. An
     * exception that leaves the outermost frame of the process becomes {@link BslUnhandledException}.
     */
    Object run() {
        // Attaching comes first, so the count of frames read next includes this frame; a count of
        // one means no script frame called this one.
        process.attach(this);
        boolean outermost = false;
        try {
            outermost = process.getStackFrames().size() == 1;
            commands = process.getCommandsProxy(module);
            // The proxy is fetched after attaching and before any command runs, because step reads
            // every command through it.
            return execute();
        } catch (RuntimeException e) {
            // Only the outermost frame converts. An inner frame passes the exception up unchanged,
            // so the calling frame's try blocks can still handle it, and an exception that is
            // already unhandled is not wrapped twice.
            if (outermost && !(e instanceof BslUnhandledException)) {
                throw new BslUnhandledException(IMessageList.Messages.unhandled_exception__0(e.getMessage()), e,
                        process.getRaisedStackTrace(e));
            }
            throw e;
        } finally {
            // Runs on every exit, normal or not, so the process's frame list stays balanced.
            process.detach();
        }
    }

    /**
     * step returns null to go on and a non-null result to finish, so a return without a value
     * comes back as Return.NONE and is turned into null here. After a handled exception the loop
     * simply continues, because handle has already set commandPointer to the catch or finally
     * address.
     */
    private Object execute() {
        while (true) {
            try {
                Object result = step();
                if (result != null) {
                    return result == Return.NONE ? null : result;
                }
            } catch (RuntimeException | StackOverflowError e) {
                // A recursion deeper than the thread's stack allows raises the script's exception.
                RuntimeException ex = e instanceof StackOverflowError
                        ? new DynamicExecutionG5Exception(IMessageList.Messages.stack_overflow()) : (RuntimeException) e;
                // An exception that wrapException turns into a script exception replaces the
                // original and is reported to the process as raised, before any try block sees it.
                if (!(e instanceof BslUnhandledException)) {
                    G5AppliedException applied = BslOperations.wrapException(process, ex);
                    if (applied != null) {
                        ex = applied;
                        process.raised(applied);
                    }
                }
                if (!handle(ex)) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Lets step tell a return that has no value apart from its own null, which means continue with
     * the next command.
     */
    private enum Return {
        NONE
    }

    /**
     * Runs one command; gives the result of the method when it returns, else null.
     */
    private @Nullable Object step() {
        // Every command gives the process a chance to observe progress and to stop the script
        // before anything runs.
        process.notifyCommandExecuting();
        process.checkInterrupted();
        int command = commands.getCommand(commandPointer);
        // A breakpoint is reported, and then the command it displaced at the same address is
        // executed, so a breakpoint never changes what the method does.
        if (Commands.getOpcode(command) == Commands.BREAKPOINT) {
            process.notifyBreakpointHit();
            command = commands.getOriginalCommand(commandPointer);
        }
        // Most commands carry one operand; calls pack two values into it, an argument count in the
        // low 8 bits and a constant or method index above them.
        int operand = Commands.getOperand(command);
        // Jumps overwrite next, and it is applied only at the end of step, after the command has
        // succeeded.
        int next = commandPointer + 1;
        IRuntimeEnvironment env = process.getEnvironment();
        switch (Commands.getOpcode(command)) {
            case Commands.PUSH_CONST:
                push(((Module) module).getConstant(operand));
                break;
            case Commands.LOAD:
                push(variables[operand]);
                break;
            case Commands.STORE:
                variables[operand] = stack.pop();
                break;
            case Commands.DECLARE:
                if (!variablesStack.contains(operand)) {
                    variablesStack.add(operand);
                }
                break;
            case Commands.UNDECLARE:
                // Removes every slot at or above the operand. For example, [0, 1, 3, 4] with
                // operand 3 becomes [0, 1].
                variablesStack.removeIf(slot -> slot >= operand);
                break;
            case Commands.POP:
                stack.pop();
                break;
            case Commands.DUP:
                push(stack.peek());
                break;
            case Commands.BINARY: {
                // The right operand was pushed last, so it is popped first.
                Object right = stack.pop();
                push(binary(BinaryOperation.get(operand), stack.pop(), right));
                break;
            }
            case Commands.UNARY:
                push(unary(UnaryOperation.get(operand), stack.pop()));
                break;
            case Commands.JUMP:
                next = operand;
                break;
            case Commands.JUMP_FALSE:
                if (!condition(stack.pop())) {
                    next = operand;
                }
                break;
            case Commands.CALL_LOCAL: {
                // For operand 770 (0x302), 770 & 0xFF gives 2 arguments and 770 >> 8 gives method
                // index 3.
                Object[] args = popArgs(operand & 0xFF);
                ModuleMetaMethod callee = (ModuleMetaMethod) module.getMetaMethod(operand >> 8);
                // A call to a method of the same module runs with this frame's owner as its
                // receiver.
                push(callee.invoke(owner, prepare(callee, null, args), process));
                break;
            }
            case Commands.CALL_METHOD: {
                Object[] args = popArgs(operand & 0xFF);
                Object receiver = stack.pop();
                String name = constantName(operand >> 8);
                IMetaObject meta = metaObject(receiver);
                // The receiver lies below its arguments. Among the type's methods of this name,
                // pick chooses the overload that the arguments fit.
                IMetaMethod callee = pick(meta.findMetaMethod(receiver, name), args, receiver, name);
                notifyCall(env.getType(receiver), callee, ICallNotification.CallType.METHOD);
                // Markers apply only when NEXT_CALL_MARKERS was recorded for this very command.
                // The callee reads them through getNextCallMetaMarkers during the call, and the
                // finally block resets them even if the call throws.
                callMarkers = nextCallMarkersFor == commandPointer ? nextCallMarkers : Set.of();
                try {
                    push(callee.invoke(receiver, prepare(callee, receiver, args), process));
                } finally {
                    callMarkers = Set.of();
                }
                break;
            }
            case Commands.CALL_GLOBAL: {
                Object[] args = popArgs(operand & 0xFF);
                String name = constantName(operand >> 8);
                List<IGcRtMetaObject> contexts = env.getGlobalContext().getAllAttached();
                IGcRtMetaMethod callee = null;
                Object context = null;
                // The attached global contexts are searched in order, and the first one that has a
                // method of this name wins. Its value at the same index becomes the receiver.
                for (int i = 0; i < contexts.size() && callee == null; i++) {
                    Collection<? extends IGcRtMetaMethod> found = contexts.get(i).findGlobalMetaMethod(new Name(name));
                    if (!found.isEmpty()) {
                        callee = (IGcRtMetaMethod) pick(found, args, null, name);
                        context = env.getGlobalContextValues().getAttached(i);
                    }
                }
                if (callee == null) {
                    throw new DynamicExecutionG5Exception(name);
                }
                notifyCall(null, callee, ICallNotification.CallType.METHOD);
                push(callee.invoke(context, prepare(callee, null, args), process));
                break;
            }
            case Commands.CALL_FUNC: {
                // Unlike the other calls, the operand here is the whole argument count. The
                // function value itself was pushed before its arguments.
                Object[] args = popArgs(operand);
                Object function = stack.pop();
                if (!(function instanceof IG5FuncVal)) {
                    throw BslExceptions.TypeCheckG5Exception(String.valueOf(process.getEnvironment().getType(function)));
                }
                push(((IG5FuncVal) function).evalN(args));
                break;
            }
            case Commands.NEW: {
                Object[] args = popArgs(operand & 0xFF);
                // The high bits index the type constant, and the low 8 bits count the
                // constructor's arguments.
                IG5Type type = (IG5Type) ((Module) module).getConstant(operand >> 8);
                push(BslOperations.invokeConstructor(metaObject(type), type, process, args, true));
                break;
            }
            case Commands.GET_PROPERTY: {
                Object receiver = stack.pop();
                // property raises the exception if the receiver's type has no property of this
                // name, before the debugger hears of the access.
                ITypeRtMetaProperty<Object> property = property(receiver, constantName(operand));
                notifyCall(env.getType(receiver), property, ICallNotification.CallType.PROPERTY_GET);
                push(property.get(receiver, process));
                break;
            }
            case Commands.SET_PROPERTY: {
                // The value was pushed last, above the receiver, so it is popped first.
                Object value = stack.pop();
                Object receiver = stack.pop();
                ITypeRtMetaProperty<Object> property = property(receiver, constantName(operand));
                notifyCall(env.getType(receiver), property, ICallNotification.CallType.PROPERTY_SET);
                property.set(receiver, value, process);
                break;
            }
            case Commands.GET_INDEX: {
                Object index = stack.pop();
                Object receiver = stack.pop();
                // indexer raises the exception for types that have no index operator.
                push(indexer(receiver).indexGet(receiver, index, process));
                break;
            }
            case Commands.SET_INDEX: {
                Object value = stack.pop();
                Object index = stack.pop();
                Object receiver = stack.pop();
                indexer(receiver).indexSet(receiver, index, value, process);
                break;
            }
            case Commands.GET_GLOBAL: {
                String name = constantName(operand);
                List<IGcRtMetaObject> contexts = env.getGlobalContext().getAllAttached();
                Object value = null;
                boolean found = false;
                // Only the first context that has a property of this name is read, using its value
                // at the same index.
                for (int i = 0; i < contexts.size() && !found; i++) {
                    Collection<? extends IGcRtMetaProperty> properties = contexts.get(i).findGlobalMetaProperty(new Name(name));
                    if (!properties.isEmpty()) {
                        found = true;
                        value = properties.iterator().next().get(env.getGlobalContextValues().getAttached(i), process);
                    }
                }
                if (!found) {
                    throw new DynamicExecutionG5Exception(name);
                }
                push(value);
                break;
            }
            case Commands.SINGLETON: {
                // Pushes the one instance that the type's meta-object gives for the process.
                IG5Type type = (IG5Type) ((Module) module).getConstant(operand);
                push(BslOperations.getMetaObjectForType(process, type.getSpec()).getInstance(process));
                break;
            }
            case Commands.CONCAT: {
                Object[] parts = popArgs(operand);
                StringBuilder sb = new StringBuilder();
                for (Object part : parts) {
                    // Strings are appended as they are, and any other part goes through
                    // process.toString.
                    sb.append(part instanceof String ? (String) part : process.toString(part));
                }
                push(sb.toString());
                break;
            }
            case Commands.NEW_ARRAY: {
                List<Object> items = new ArrayList<>(Arrays.asList(popArgs(operand)));
                // The element type set was pushed before the items, so it is popped after them.
                push(G5Array.wrapItems((G5TypeSet) stack.pop(), items));
                break;
            }
            case Commands.NEW_SET: {
                // Duplicate items collapse into one entry, and the order of first insertion is
                // kept.
                Set<Object> items = new LinkedHashSet<>(Arrays.asList(popArgs(operand)));
                push(G5Set.wrapItems((G5TypeSet) stack.pop(), items));
                break;
            }
            case Commands.NEW_MAP: {
                // The operand counts pairs, and popArgs keeps their pushed order: [k0, v0, k1,
                // v1]. A repeated key keeps its first position but takes the later value.
                Object[] pairs = popArgs(operand * 2);
                Map<Object, Object> map = new LinkedHashMap<>();
                for (int i = 0; i < pairs.length; i += 2) {
                    map.put(pairs[i], pairs[i + 1]);
                }
                // The key types were pushed before the value types, so the value types come off
                // the stack first.
                G5TypeSet valueTypes = (G5TypeSet) stack.pop();
                push(G5Map.wrapItems((G5TypeSet) stack.pop(), valueTypes, map));
                break;
            }
            case Commands.ITERATOR: {
                Object collection = stack.pop();
                // A null iterator from the meta-object means the value's type cannot be iterated.
                Iterator<?> iterator = metaObject(collection).iterator(collection);
                if (iterator == null) {
                    throw BslExceptions.TypeCheckG5Exception(String.valueOf(env.getType(collection)));
                }
                push(iterator);
                break;
            }
            case Commands.NEXT: {
                // The iterator is popped and not pushed back. When items remain, the next item is
                // pushed and execution falls through; at the end, control jumps to the operand
                // address.
                Iterator<?> iterator = (Iterator<?>) stack.pop();
                try {
                    if (iterator.hasNext()) {
                        push(iterator.next());
                    } else {
                        next = operand;
                    }
                } catch (ConcurrentModificationException e) {
                    // A collection changed while the loop walks it, as the library's methods report it.
                    throw new IllegalStateG5Exception(
                            com.e1c.g5rt.xbsl.engine.corelib.impl.IMessageList.Messages.concurrent_modification_exception(), e);
                }
                break;
            }
            case Commands.RETURN:
                // Operand 0 means a return without a value. doReturn may first divert to a finally
                // part and give null, which keeps execute stepping.
                return doReturn(operand == 0 ? Return.NONE : stack.pop());
            case Commands.THROW: {
                Object exception = stack.pop();
                // Only a script exception value can be thrown; any other value raises the
                // type-check exception.
                if (!(exception instanceof G5AppliedException)) {
                    throw BslExceptions.TypeCheckG5Exception(String.valueOf(env.getType(exception)));
                }
                throw (G5AppliedException) exception;
            }
            case Commands.ENTER_TRY:
                // The stack depth at entry lets handle discard whatever the try part leaves on the
                // operand stack.
                tryBlocks.push(new TryRecord(image.getTryBlock(operand), stack.size()));
                break;
            case Commands.LEAVE_TRY: {
                // Normal exit from a try or catch part. Leaving a catch part ends its exception.
                // If there is a finally part, the record goes back on the stack marked as in
                // finally, with nothing pending, so END_FINALLY later falls through to the command
                // after it.
                TryRecord record = tryBlocks.pop();
                if (record.inCatch) {
                    currentException = null;
                }
                if (record.block.getFinallyAddr() >= 0) {
                    record.inFinally = true;
                    tryBlocks.push(record);
                    next = record.block.getFinallyAddr();
                } else {
                    next = operand;
                }
                break;
            }
            case Commands.END_FINALLY: {
                // The pending actions are checked in this order: an exception is rethrown through
                // execute to the outer blocks, a return resumes doReturn, a recorded jump goes
                // back to its EXIT_TRY, and otherwise execution falls through.
                TryRecord record = tryBlocks.pop();
                if (record.pendingException != null) {
                    throw record.pendingException;
                }
                if (record.pendingReturn) {
                    // Set here because a return skips the assignment at the end of step; doReturn
                    // may then move the pointer to an outer finally part.
                    commandPointer = next;
                    return doReturn(record.returnValue);
                }
                next = record.pendingJump >= 0 ? record.pendingJump : next;
                break;
            }
            case Commands.IS: {
                Object value = stack.pop();
                // Pushes whether the value's runtime type can be assigned to the type set
                // constant.
                push(env.getType(value).canBeAssignedTo((G5TypeSet) ((Module) module).getConstant(operand)));
                break;
            }
            case Commands.THIS:
                // A frame without an owner pushes UNDEFINED, because push replaces null.
                push(owner);
                break;
            case Commands.LAMBDA: {
                LambdaImage lambda = image.getLambda(operand);
                // A lambda that captures no locals becomes a plain reference to its compiled
                // method. Otherwise BslLambda is created with this frame's variables array.
                push(lambda.getLocalPtrsCount() == 0
                        ? BslLocalMethRef.create(owner, (ModuleMetaMethod) module.getMetaMethod(lambda.getMethodPtr()),
                                new RefInfo(0), process)
                        : BslLambda.create(owner, module, lambda, variables, process));
                break;
            }
            case Commands.GET_STATIC: {
                IG5Type type = (IG5Type) stack.pop();
                String name = constantName(operand);
                // Only items of enum types are looked up by name; any other type, or an unknown
                // item name, raises the exception with the name.
                Object item = type instanceof G5EnumType ? ((G5EnumType) type).getByName(name) : null;
                if (item == null) {
                    throw new DynamicExecutionG5Exception(name);
                }
                push(item);
                break;
            }
            case Commands.CALL_STATIC: {
                Object[] args = popArgs(operand & 0xFF);
                IG5Type type = (IG5Type) stack.pop();
                String name = constantName(operand >> 8);
                // Static methods are invoked without a receiver, so null is passed both to pick's
                // check and to invoke.
                IMetaMethod callee = pick(metaObject(type).findStaticMetaMethod(name), args, null, name);
                notifyCall(type, callee, ICallNotification.CallType.METHOD);
                push(callee.invoke(null, prepare(callee, null, args), process));
                break;
            }
            case Commands.CLOSE: {
                Object resource = stack.pop();
                // Values that are not closeable are still popped, with nothing else done.
                if (resource instanceof IG5Closeable) {
                    ((IG5Closeable) resource).close();
                }
                break;
            }
            case Commands.PRESENTATION:
                push(BslOperations.presentation(process, stack.pop()));
                break;
            case Commands.CHECK_DEFINED:
                // The value is only inspected and stays on the stack for the next command.
                if (stack.peek() == UNDEFINED) {
                    throw BslExceptions.TypeCheckG5Exception(IMessageList.Messages.unexpected_undefined_value());
                }
                break;
            case Commands.CAST: {
                // Only a check: the value stays on the stack unchanged, and a value that does not
                // fit raises the type-check exception.
                G5TypeSet types = (G5TypeSet) ((Module) module).getConstant(operand);
                IG5Type type = env.getType(stack.peek());
                if (!type.canBeAssignedTo(types)) {
                    throw BslExceptions.TypeCheckG5Exception(java.util.Set.of(type), types, env);
                }
                break;
            }
            case Commands.METHOD_REF:
                push(BslLocalMethRef.create(owner, (ModuleMetaMethod) module.getMetaMethod(operand), new RefInfo(0),
                        process));
                break;
            case Commands.GLOBAL_METHOD_REF:
                push(BslGlobalMethRef.create((MetaRefBuilder.MetaRef) ((Module) module).getConstant(operand), new RefInfo(0),
                        process));
                break;
            case Commands.TYPE_METHOD_REF: {
                IG5Type type = (IG5Type) stack.pop();
                // The reference finds the method of a type that the module declares as the frame does.
                metaObject(type);
                push(BslTypeMethRef.create((MetaRefBuilder.MetaRef) ((Module) module).getConstant(operand), new RefInfo(0),
                        type, process));
                break;
            }
            case Commands.NAMES:
                // The names describe the last arguments of the call that immediately follows.
                names = (List<String>) ((Module) module).getConstant(operand);
                namesFor = next;
                break;
            case Commands.NEXT_CALL_MARKERS:
                nextCallMarkers = (Set<String>) ((Module) module).getConstant(operand);
                nextCallMarkersFor = next;
                break;
            case Commands.TYPE_ARGS:
                // Consecutive TYPE_ARGS build one list. With commands at 10 and 11 and the call at
                // 12, the command at 10 starts a new list and sets 11; the one at 11 appends and
                // sets 12, so the call at 12 finds both.
                if (typeArgsFor != commandPointer) {
                    typeArgs = new ArrayList<>();
                }
                typeArgs.add((G5TypeSet) ((Module) module).getConstant(operand));
                typeArgsFor = next;
                break;
            case Commands.LOAD_LITERAL: {
                // The low 8 bits count the literal's parameters taken from the stack, and the high
                // bits index the literal to load.
                Object[] params = popArgs(operand & 0xFF);
                push(((Module) module).loadLiteral(operand >> 8, params));
                break;
            }
            case Commands.INSTANCE_METHOD_REF:
                // The popped value becomes the receiver bound to the method reference.
                push(BslInstanceMethRef.create((MetaRefBuilder.MetaRef) ((Module) module).getConstant(operand),
                        new RefInfo(0), stack.pop(), process));
                break;
            case Commands.EXIT_TRY:
                // Leaves try blocks until only operand of them remain. The innermost block with an
                // unstarted finally part is redirected there, with this command recorded as the
                // pending jump, and afterwards this command runs again for the outer blocks.
                // Blocks without a finally part, or with one already running, are simply popped.
                while (tryBlocks.size() > operand) {
                    TryRecord record = tryBlocks.peek();
                    if (!record.inFinally && record.block.getFinallyAddr() >= 0) {
                        record.inFinally = true;
                        record.pendingJump = commandPointer;
                        currentException = null;
                        next = record.block.getFinallyAddr();
                        break;
                    }
                    tryBlocks.pop();
                    currentException = record.inCatch ? null : currentException;
                }
                break;
            default:
                throw new IllegalStateException("Unknown command " + command); //$NON-NLS-1$
        }
        commandPointer = next;
        return null;
    }

    /**
     * Returns the value, first running the finally part of each try block the frame is in.
     */
    private @Nullable Object doReturn(Object value) {
        // Works from the innermost try block outward. The first block that has an unstarted
        // finally part keeps the return pending and redirects to that part. Blocks without one, or
        // with a finally part already running, are popped, so anything they had pending is
        // dropped.
        while (!tryBlocks.isEmpty()) {
            TryRecord record = tryBlocks.peek();
            if (!record.inFinally && record.block.getFinallyAddr() >= 0) {
                record.inFinally = true;
                record.pendingReturn = true;
                record.returnValue = value;
                currentException = null;
                commandPointer = record.block.getFinallyAddr();
                // Null keeps execute stepping from the finally address; END_FINALLY resumes the
                // return later.
                return null;
            }
            tryBlocks.pop();
        }
        return value;
    }

    /**
     * Leads the exception to the innermost catch part that takes it, or to a finally part; false
     * when the frame has none, so the exception leaves the frame.
     */
    private boolean handle(RuntimeException exception) {
        // Work goes from the innermost block outward. A catch part is considered only while the
        // block is in its try part, and only for script exceptions, so an engine exception that
        // wrapException did not convert goes straight to finally parts.
        while (!tryBlocks.isEmpty()) {
            TryRecord record = tryBlocks.peek();
            while (stack.size() > record.stackDepth) {
                stack.pop();
            }
            if (!record.inCatch && !record.inFinally && exception instanceof G5AppliedException) {
                int handler = findCatch(record.block, ((G5AppliedException) exception).getG5Type());
                if (handler >= 0) {
                    record.inCatch = true;
                    currentException = (G5AppliedException) exception;
                    // The handler finds the caught exception on top of the operand stack.
                    push(exception);
                    commandPointer = handler;
                    return true;
                }
            }
            // A block whose catch part fails, or that has no matching catch, still runs its
            // finally part once, with the exception pending for END_FINALLY to rethrow.
            if (!record.inFinally && record.block.getFinallyAddr() >= 0) {
                record.inFinally = true;
                record.pendingException = exception;
                currentException = null;
                commandPointer = record.block.getFinallyAddr();
                return true;
            }
            // A block whose finally part itself failed is abandoned, and the outer blocks get the
            // exception.
            tryBlocks.pop();
        }
        return false;
    }

    /**
     * Catch parts are tried in their order. A part with no type constants takes any exception;
     * otherwise the first part with a type the exception's type can be assigned to wins. -1 means
     * no part takes the exception.
     */
    private int findCatch(TryBlockImage block, IG5Type type) {
        for (int i = 0; i < block.getCatchesCount(); i++) {
            TryBlockImage.CatchImage c = block.getCatch(i);
            if (c.getTypeConstantsCount() == 0) {
                return c.getHandlerAddr();
            }
            for (int j = 0; j < c.getTypeConstantsCount(); j++) {
                if (type.canBeAssignedTo((IG5Type) ((Module) module).getConstant(c.getTypeConstant(j)))) {
                    return c.getHandlerAddr();
                }
            }
        }
        return -1;
    }

    /**
     * Whether a try block of the frame that is in its try part has a catch part for the type.
     */
    boolean exceptionCanBeCaught(IG5Type type) {
        // Applies the same test as handle, without changing any state: only blocks still in their
        // try part count.
        for (TryRecord record : tryBlocks) {
            if (!record.inCatch && !record.inFinally && findCatch(record.block, type) >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tells the debugger of a call on a value of the type, when call instrumentation is on.
     */
    private <T extends IMeta & INamedElement> void notifyCall(@Nullable IG5Type type, T member,
            ICallNotification.CallType callType) {
        if (notifyCalls) {
            // The notification carries the receiver's type, or null for global calls, together
            // with the member and the kind of access.
            process.notifyMethodInvoked(new MemberCallNotification<>(type, member, callType, process));
        }
    }

    /**
     * The arguments completed with default values: for the parameters after them, and for those
     * a call by name skipped.
     */
    private Object[] prepare(IMetaMethod callee, @Nullable Object receiver, Object[] given) {
        // Steps, in order: place named arguments, fill each Skipped parameter that has a default,
        // let BslOperations prepare the parameters, then check function values for library
        // methods. A Skipped parameter without a default stays Skipped.
        Object[] args = place(callee, given);
        for (int i = 0; i < args.length; i++) {
            if (args[i] == Skipped.INSTANCE && callee.parameterHasDefaultValue(i)) {
                args[i] = callee.getParameterDefaultValue(i);
            }
        }
        Object[] params = BslOperations.prepareParams(receiver, callee, args, process, !(callee instanceof ModuleMetaMethod));
        // The prepared array is changed in place. The loop does not run for methods of script
        // modules.
        for (int i = 0; i < params.length && !(callee instanceof ModuleMetaMethod); i++) {
            params[i] = checkedResult(receiver, callee, i, params[i]);
        }
        int genArgs = callee instanceof ModuleMetaMethod || !(callee instanceof ICompileTimeMetaMethod) ? 0
                : ((ICompileTimeMetaMethod) callee).genParamsCount();
        if (genArgs == 0) {
            return params;
        }
        // A generic method of the library takes its type arguments first: those the compiler found, else each is
        // Object or Undefined.
        Object[] full = new Object[genArgs + params.length];
        Arrays.fill(full, 0, genArgs, G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE));
        // The compiler's type arguments are used only when they were recorded for this very
        // command and their number matches. Otherwise each slot keeps Object-or-Undefined. For
        // example, one generic parameter and two arguments give [types, p0, p1].
        if (typeArgs != null && typeArgsFor == commandPointer && typeArgs.size() == genArgs) {
            System.arraycopy(typeArgs.toArray(), 0, full, 0, genArgs);
        }
        System.arraycopy(params, 0, full, genArgs, params.length);
        return full;
    }

    /**
     * A function value given to a function parameter of a method of the standard library: a result that is not of
     * the function's result type raises the engine's type-check exception, which the script can catch, before the
     * library uses it. Other parts' methods take the value as it is, so that they may know it again.
     */
    private Object checkedResult(@Nullable Object receiver, IMetaMethod callee, int i, Object value) {
        IRuntimeEnvironment env = process.getEnvironment();
        // A callee counts as a library method when its owner has a compile-time meta-object in the
        // environment's compatibility mode.
        boolean library = MetaObjects.getCtMetaObject(callee.owner(), env.getCompatibilityMode()) != null;
        // The parameter's declared types are resolved against the receiver's runtime type. Only
        // function-typed types contribute a result type set, and the first one with a non-empty,
        // non-void result wraps the function.
        for (IG5Type type : value instanceof IBslFuncVal && library ? GenericUtils.resolve(receiver == null ? null
                : env.getType(receiver), null, callee, callee.getParameterTypes(i)) : List.<IG5Type>of()) {
            G5TypeSet result = type instanceof G5GenType && type.getSpec() instanceof FuncG5Type
                    ? FuncG5Type.extractResultType((G5GenType) type) : G5TypeSet.emptyTypeSet();
            // A function that returns nothing (ForEach's action) drops the value of the one given.
            if (!result.isEmpty() && !result.contains(VoidG5Type.INSTANCE)) {
                IBslFuncVal function = (IBslFuncVal) value;
                // The wrapper checks each result on every call against the expected result types,
                // and it reports the wrapped function's own type.
                return new IBslFuncVal() {
                    @Override
                    public Object call(Object... args) {
                        Object value = function.call(args);
                        for (IG5Type expected : result) {
                            // A type argument the call leaves open is met by the type alone.
                            if (expected.canValueBeAssigned(value) || !IG5Type.hasNoUnknownParams(expected)
                                    && env.getType(value).getGenericBase((G5GenTypeSpec) expected.getSpec()) != null) {
                                return value;
                            }
                        }
                        throw BslExceptions.TypeCheckG5Exception(Set.of(env.getType(value)), result, env);
                    }

                    @Override
                    public IG5Type getG5Type() {
                        return function.getG5Type();
                    }
                };
            }
        }
        return value;
    }

    private void push(@Nullable Object value) {
        // ArrayDeque rejects null, so null is stored as UNDEFINED.
        stack.push(value == null ? UNDEFINED : value);
    }

    private Object[] popArgs(int count) {
        Object[] args = new Object[count];
        // Fills the array from the end, so the first pushed value lands first: pushing a, b, c and
        // popping 3 gives [a, b, c].
        for (int i = count - 1; i >= 0; i--) {
            args[i] = stack.pop();
        }
        return args;
    }

    private String constantName(int index) {
        // The constant at this index is cast to String, so a constant of any other kind raises
        // ClassCastException.
        return (String) ((Module) module).getConstant(index);
    }

    /** The meta-object that indexes the value: a value of a type without an index operator raises the script's exception. */
    private IMetaObject indexer(Object value) {
        IMetaObject meta = metaObject(value);
        // A meta-object without index operator info means the type cannot be indexed.
        if (meta.getIndexOperatorInfo() == null) {
            throw BslExceptions.TypeCheckG5Exception(String.valueOf(process.getEnvironment().getType(value)));
        }
        return meta;
    }

    private IMetaObject metaObject(Object value) {
        return metaObject(process.getEnvironment().getType(value));
    }

    /**
     * The meta-object of a type the module declares, else the environment's; the process keeps it, so that a
     * reference to its method finds it too.
     */
    private IMetaObject metaObject(IG5Type type) {
        return BslOperations.getMetaObjectForType(process, type.getSpec());
    }

    @SuppressWarnings("unchecked")
    private ITypeRtMetaProperty<Object> property(Object receiver, String name) {
        // A null lookup result raises the exception, naming the property and the receiver type's
        // signature in the default alias.
        ITypeRtMetaProperty<?> property = metaObject(receiver).findMetaProperty(receiver, name);
        if (property == null) {
            throw new DynamicExecutionG5Exception(IMessageList.Messages.property__0__not_found_for_value_of__1__type(name,
                    process.getEnvironment().getType(receiver).getSignature(process.getEnvironment().getDefaultAlias())));
        }
        return (ITypeRtMetaProperty<Object>) property;
    }

    /**
     * Of the methods that take the number of arguments, the first whose parameters take the
     * arguments' values; else the first of them.
     */
    private <T extends IMetaMethod> T pick(Collection<? extends T> methods, Object[] args, @Nullable Object receiver,
            String name) {
        // Candidates are tried in order. The first whose parameters are all filled, either by an
        // argument or a default, and whose values BslOperations accepts, wins. Failing that, the
        // first that was filled wins. With f(a) and f(a, b = 1) called with one argument, f(a) is
        // chosen if neither accepts the value.
        T byCount = null;
        for (T candidate : methods) {
            Object[] placed = place(candidate, args);
            // A null result means a name pointed at a positionally given parameter; more placed
            // values than parameters means too many arguments.
            if (placed == null || placed.length > candidate.getParametersCount()) {
                continue;
            }
            boolean fits = true;
            for (int i = 0; i < candidate.getParametersCount(); i++) {
                fits &= i < placed.length && placed[i] != Skipped.INSTANCE || candidate.parameterHasDefaultValue(i);
            }
            if (fits && BslOperations.acceptsArgs(receiver, candidate, placed, process)) {
                return candidate;
            }
            byCount = fits && byCount == null ? candidate : byCount;
        }
        if (byCount == null) {
            throw new DynamicExecutionG5Exception(name);
        }
        return byCount;
    }

    /**
     * The arguments at the places of the method's parameters: those the call gives by name go to
     * the parameters of their names, and a parameter skipped before them gets Skipped; null when a
     * name is no parameter's after the positional arguments.
     */
    private @Nullable Object[] place(IParameterCollection method, Object[] args) {
        // Names apply only to the command that NAMES was recorded for. Params (a, b, c), args [x,
        // z] and names [c] give positional 1, then [x]; c's index 2 pads with Skipped, giving [x,
        // Skipped, z].
        if (names == null || namesFor != commandPointer) {
            return args;
        }
        int positional = args.length - names.size();
        List<Object> placed = new ArrayList<>(Arrays.asList(args).subList(0, positional));
        for (int i = 0; i < names.size(); i++) {
            int index = method.getParamIndex(names.get(i));
            // A name whose index lies among the positional arguments makes the candidate unusable,
            // so null is returned.
            if (index < positional) {
                return null;
            }
            while (placed.size() <= index) {
                placed.add(Skipped.INSTANCE);
            }
            placed.set(index, args[positional + i]);
        }
        return placed.toArray();
    }

    /** Numbers are added, subtracted and multiplied exactly; a quotient has 34 digits. */
    private Object binary(BinaryOperation operation, Object left, Object right) {
        switch (operation) {
            case EQ:
                return valuesEqual(left, right);
            case NE:
                return !valuesEqual(left, right);
            case LT:
                return compare(left, right) < 0;
            case GT:
                return compare(left, right) > 0;
            case LE:
                return compare(left, right) <= 0;
            case GE:
                return compare(left, right) >= 0;
            case PLUS:
                if (left instanceof String || right instanceof String) {
                    return process.toString(left) + process.toString(right);
                }
                return number(left).add(number(right));
            case MINUS:
                return number(left).subtract(number(right));
            case MUL:
                return number(left).multiply(number(right));
            case DIV:
                if (number(right).signum() == 0) {
                    throw new DynamicExecutionG5Exception("/ 0"); //$NON-NLS-1$
                }
                return number(left).divide(number(right), MathContext.DECIMAL128).stripTrailingZeros();
            case MOD:
                if (number(right).signum() == 0) {
                    throw new DynamicExecutionG5Exception("% 0"); //$NON-NLS-1$
                }
                return number(left).remainder(number(right), MathContext.DECIMAL128);
            case POW:
                return GlobalContext.INSTANCE.pow(number(left), number(right), process);
            default:
                throw new IllegalStateException(operation.toString());
        }
    }

    /**
     * NOT requires a Boolean. Any other operation besides MINUS returns the operand converted to a
     * number, which fails for values that are not numbers.
     */
    private Object unary(UnaryOperation operation, Object operand) {
        switch (operation) {
            case NOT:
                return !condition(operand);
            case MINUS:
                return number(operand).negate();
            default:
                return number(operand);
        }
    }

    /**
     * A condition's value, which must be a Boolean.
     */
    private boolean condition(Object value) {
        // No other value is treated as true or false: anything that is not a Boolean raises the
        // type-check exception against the Boolean type set.
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        IRuntimeEnvironment env = process.getEnvironment();
        throw BslExceptions.TypeCheckG5Exception(Set.of(env.getType(value)), BooleanG5Type.typeSet(), env);
    }

    /**
     * Integer and Long are widened exactly; any other value, including other Number kinds, raises
     * the type-check exception.
     */
    private BigDecimal number(Object value) {
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        if (value instanceof Integer || value instanceof Long) {
            return BigDecimal.valueOf(((Number) value).longValue());
        }
        throw BslExceptions.TypeCheckG5Exception(String.valueOf(process.getEnvironment().getType(value)));
    }

    /**
     * Numbers are compared by value, ignoring scale, so 1.0 equals 1 and Integer 2 equals 2.00.
     * Any other pair uses equals; left is never null because the stack holds none.
     */
    private static boolean valuesEqual(Object left, Object right) {
        BigDecimal leftNumber = decimal(left);
        BigDecimal rightNumber = decimal(right);
        if (leftNumber != null && rightNumber != null) {
            return leftNumber.compareTo(rightNumber) == 0;
        }
        return left.equals(right);
    }

    private static @Nullable BigDecimal decimal(Object value) {
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        return value instanceof Integer || value instanceof Long ? BigDecimal.valueOf(((Number) value).longValue()) : null;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private int compare(Object left, Object right) {
        if (left instanceof Number && right instanceof Number) {
            return number(left).compareTo(number(right));
        }
        if (left instanceof Comparable && left.getClass() == right.getClass()) {
            return ((Comparable) left).compareTo(right);
        }
        throw BslExceptions.TypeCheckG5Exception(String.valueOf(process.getEnvironment().getType(right)));
    }

    // ---- what the process and the debugger read

    int getCommandPointer() {
        // While a command runs, this is that command's address.
        return commandPointer;
    }

    @Override
    public IModule getModule() {
        return module;
    }

    public MethodImage getMethodImage() {
        return image;
    }

    /**
     * The variables of the method, parameters first.
     */
    public Object[] getVariables() {
        // The frame's own array is returned, so changes made through it are seen by later
        // commands.
        return variables;
    }

    /**
     * The indexes of the variables declared so far, in the order of their declaration.
     */
    public List<Integer> getVariablesStack() {
        // A read-only view, so it reflects later DECLARE and UNDECLARE commands.
        return Collections.unmodifiableList(variablesStack);
    }

    @Nullable
    G5AppliedException getCurrentException() {
        return currentException;
    }

    boolean isEvalFrame() {
        // Asks the module's image whether it is an eval module.
        return module.getModuleImage().isEvalModule();
    }

    void notifyCalls(boolean notify) {
        // Switches on or off the notifications that notifyCall sends for method calls and property
        // access.
        this.notifyCalls = notify;
    }

    IRuntimeEnvironment getEnvironment() {
        return process.getEnvironment();
    }

    QNames getModuleNamePresentation() {
        QNames explicit = module.getModuleImage().getExplicitPresentation();
        // The image's explicit presentation is preferred; otherwise the module name serves.
        return explicit != null ? explicit : module.getModuleName().asQNames();
    }

    @Override
    public @Nullable Object getOwner() {
        return owner;
    }

    @Override
    public @Nullable IG5Type getOwnerType() {
        // Null for a frame without an owner; otherwise the owner's runtime type.
        return owner == null ? null : process.getEnvironment().getType(owner);
    }

    @Override
    public Term getMethodName() {
        return image.getNameTerm();
    }

    @Override
    public Term getMethodPresentation() {
        // The explicit presentation is preferred, with the name term as the fallback.
        return image.getExplicitPresentation() != null ? image.getExplicitPresentation() : image.getNameTerm();
    }

    @Override
    public int getLineNumber() {
        DebugInfo debugInfo = module.getDebugInfoProvider().get();
        // -1 when the module gives no debug info; otherwise the line that the position table maps
        // to the current command.
        return debugInfo == null ? -1 : debugInfo.getPositionTable().getLineByAddr(commandPointer);
    }

    @Override
    public IBslProcess getBslProcess() {
        return process;
    }

    @Override
    public G5AppliedStackPart getStackPart() {
        // Built from the module name, the en() form of the method name and the current line, which
        // is -1 without debug info.
        return new G5AppliedStackPart(module.getModuleName().toString(), getMethodName().en(), getLineNumber());
    }

    @Override
    public IMetaObject getMetaObject() {
        return module.getMetaObject();
    }

    @Override
    public Set<String> getNextCallMetaMarkers() {
        // Non-empty only while a CALL_METHOD that has recorded markers is invoking its callee.
        return callMarkers;
    }
}
