/*
 * Static helpers shared by compiled code and the runtime library, all working through an
 * IBslProcess and its environment. Meta-objects and structure layouts are kept per process in the
 * maps of its caches, so each type is resolved once and then reused. Calls go through
 * prepareParams, which fills in defaults and can check argument types; invokeConstructor and
 * findConstructor choose among overloads with the same count and type rules. String conversion
 * looks for a script method that takes no arguments before falling back to plainString. Exceptions
 * are turned into G5AppliedException and given the script stack.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.vals.IG5FuncVal;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.vals.exceptions.DynamicExecutionG5Exception;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedStackPart;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.vals.exceptions.G5BuiltinException;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;
import com.e1c.g5rt.xbsl.api.ILiteralLoader;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.IRuntimeEnvironment;
import com.e1c.g5rt.xbsl.api.IStackFrame;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.e1c.g5rt.xbsl.engine.image.ObjectImage;
import com.e1c.g5rt.utils.common.MutableBoolean;

import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Operations on values that running code and the runtime library share: types and meta-objects
 * of values, calls with parameter checks, constructors, string and debug presentations.
 */
public final class BslOperations {

    public static final Object[] EMPTY_PARAMS = new Object[0];

    /**
     * Names that toString and presentation search for with findMetaMethod.
     */
    private static final String TO_STRING = "ToString"; //$NON-NLS-1$

    private static final String PRESENTATION = "Presentation"; //$NON-NLS-1$

    private BslOperations() {
    }

    /**
     * The meta-object of the type with the members of its bases, built once a process; the type's
     * own when its hierarchy breaks a rule.
     */
    public static IMetaObject getMetaObjectForType(IBslProcess process, G5TypeSpec type) {
        IRuntimeEnvironment env = process.getEnvironment();
        Map<G5TypeSpec, IMetaObject> cache = process.getCaches().getMetaObjectsCache();
        try {
            // The builder takes each type's own meta-object from ownMetaObject and makes
            // FullRtMetaObject instances. Results go into the process's cache, so a later call for
            // the same type in the same process reuses them, while the fresh HashMap lasts only
            // for this call.
            return MetaObjectHierarchyBuilder.build(type, spec -> ownMetaObject(process, spec), FullRtMetaObject::new,
                    cache, new HashMap<>(), env.getCompatibilityMode(), false);
        } catch (MetaObjectHierarchyBuilder.BslHierarchyException e) {
            // A broken hierarchy is not an error here: the value still gets the members its type
            // declares itself, only without those of its bases.
            return ownMetaObject(process, type);
        }
    }

    /** The meta-object that a module on the process's stack declares for the type, else the environment's. */
    private static IMetaObject ownMetaObject(IBslProcess process, G5TypeSpec type) {
        // Only a BslProcess exposes its frames; for any other process the environment's
        // meta-object is used directly.
        if (process instanceof BslProcess) {
            for (BslStackFrame frame : ((BslProcess) process).getStackFrames()) {
                // Frames are searched in getStackFrames order, and the first module that declares
                // the type wins. The cast requires every frame of a BslProcess to hold a Module.
                IMetaObject own = ((Module) frame.getModule()).getTypeMetaObject(type);
                if (own != null) {
                    return own;
                }
            }
        }
        return process.getEnvironment().getMetaObject(type);
    }

    public static IG5Type getObjectType(IBslProcess process, Object value) {
        return getObjectType(process.getEnvironment(), value);
    }

    public static IG5Type getObjectType(IRuntimeEnvironment environment, Object value) {
        return environment.getType(value);
    }

    /**
     * The layout of a structure type in the environment of the frame's process.
     */
    public static @Nullable IStructureLayoutEx getStructureLayout(IStackFrame frame, IG5Type type) {
        // The cast requires a structural type, and any other type throws ClassCastException. The
        // result is null when the environment has no layout for the type.
        return frame.getBslProcess().getEnvironment().findLayout((IG5StructuralType) type);
    }

    /**
     * The layout of a structure type that a module declares, built once a process from the image,
     * with the fields' init values made runtime values in that process.
     */
    public static IStructureLayoutEx getStructureLayout(IStackFrame frame, IG5Type type, ObjectImage<?> image) {
        IBslProcess process = frame.getBslProcess();
        // Keyed by type only: the first image seen for a type in a process builds the layout, and
        // later calls return that layout whatever image they pass.
        return process.getCaches().getStructureLayoutsCache().computeIfAbsent((IG5StructuralType) type,
                t -> BslStructureUtils.createLayoutEx(image, process));
    }

    /**
     * A value of a module image (a literal or a constant) as a runtime value of the process.
     */
    public static Object transformCompiledValueIntoRuntime(Object value, IBslProcess process) {
        // The fresh flag is dropped, so callers of this overload do not learn whether the value
        // can change.
        return transformCompiledValueIntoRuntime(value, process, new MutableBoolean(true));
    }

    /**
     * @param isDeeplyImmutable cleared when the runtime value can be changed, so that each use needs
     *        a value of its own
     */
    public static Object transformCompiledValueIntoRuntime(Object value, IBslProcess process,
            MutableBoolean isDeeplyImmutable) {
        // Strings, decimals, booleans, null and Undefined are already runtime values and come back
        // unchanged without touching the flag. Anything else goes to the environment's literal
        // loader, and a value the loader does not support is also returned as is.
        if (value == null || value instanceof String || value instanceof BigDecimal || value instanceof Boolean
                || G5Types.isUndefined(value)) {
            return value;
        }
        ILiteralLoader loader = process.getEnvironment().getLiteralLoader();
        return loader.supports(value) ? loader.transformCtValueIntoRt(value, isDeeplyImmutable) : value;
    }

    /**
     * The value a field of these types starts with when nothing initializes it: Undefined when the
     * types allow it, else the default value of a single type; null when there is none.
     */
    public static @Nullable Object getTypeInitValue(G5TypeSet types, IBslProcess process) {
        return types.getDefaultValue();
    }

    /**
     * The arguments of a call completed with the default values of the parameters not given.
     *
     * @param receiver the value the method is called on, null for a call without one
     * @param check whether each argument is checked against the types of its parameter
     * @throws DynamicExecutionG5Exception if there are more arguments than parameters, or a
     *         parameter without a default value is not given
     * @throws com.e1c.g5rt.types.vals.exceptions.TypeCheckG5Exception if an argument is not of a
     *         type of its parameter
     */
    public static Object[] prepareParams(@Nullable Object receiver, IParameterCollection method, Object[] args,
            IBslProcess process, boolean check) {
        // The receiver's runtime type resolves the type variables of generic parameters, so a null
        // receiver leaves them unresolved.
        return prepareParams(receiver == null ? null : getObjectType(process, receiver), method, args, check);
    }

    /**
     * As above, with the type that resolves the type variables of the parameters.
     */
    private static Object[] prepareParams(@Nullable IG5Type receiverType, IParameterCollection method, Object[] args,
            boolean check) {
        int count = method.getParametersCount();
        // For a method (a, b, c = 1), two arguments give [a, b, 1] and four arguments fail here.
        // One argument fails below, because b has no default.
        if (args.length > count) {
            throw new DynamicExecutionG5Exception(method.toString());
        }
        // When no argument is missing, the caller's array itself is returned and written in place,
        // with Skipped entries replaced. Otherwise copyOf pads it with nulls up to count.
        Object[] params = args.length == count ? args : Arrays.copyOf(args, count);
        for (int i = 0; i < count; i++) {
            if (i >= args.length) {
                if (!method.parameterHasDefaultValue(i)) {
                    throw new DynamicExecutionG5Exception(method.getParameterNameTerm(i).toString());
                }
                params[i] = method.getParameterDefaultValue(i);
            } else if (params[i] == Skipped.INSTANCE && method.parameterHasDefaultValue(i)) {
                // A parameter that a call by name skipped takes its default value, which may be Skipped itself.
                params[i] = method.getParameterDefaultValue(i);
            } else if (check) {
                // Only arguments actually given reach the type check. Filled-in defaults are not
                // checked, and a Skipped argument for a parameter without a default is checked
                // like any other value.
                checkParam(receiverType, method, i, params[i]);
            }
        }
        return params;
    }

    private static void checkParam(@Nullable IG5Type receiverType, IParameterCollection method, int i, Object value) {
        if (!paramAccepts(receiverType, method, i, value)) {
            // The message names the parameter and its types, resolved against the receiver type.
            throw BslExceptions.TypeCheckG5Exception(method.getParameterNameTerm(i) + ": " //$NON-NLS-1$
                    + GenericUtils.resolve(receiverType, null, method, method.getParameterTypes(i)));
        }
    }

    private static boolean paramAccepts(@Nullable IG5Type receiverType, IParameterCollection method, int i,
            Object value) {
        if (receiverType == null && !method.getParameterTypes(i).stream().allMatch(IG5Type.class::isInstance)) {
            // A type variable that no receiver binds (a generic global method's own) takes any value.
            return true;
        }
        Collection<? extends IG5Type> types = GenericUtils.resolve(receiverType, null, method, method.getParameterTypes(i));
        // An empty resolved type list puts no limit on the value.
        if (types.isEmpty()) {
            return true;
        }
        for (IG5Type type : types) {
            // One resolved type that takes the value is enough, and function values also pass by
            // arity alone.
            if (type.canValueBeAssigned(value) || isFunctionOfArity(type, value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the value is a function with as many parameters as the function type has: a function
     * value meets a function type by its arity, and the frame checks its results when it is called.
     */
    private static boolean isFunctionOfArity(IG5Type type, Object value) {
        if (!(value instanceof IG5FuncVal) || !(type instanceof G5GenType) || !(type.getSpec() instanceof FuncG5Type)) {
            return false;
        }
        IG5Type valueType = ((IG5FuncVal) value).getG5Type();
        // A function value taking two parameters meets any function type with two parameter types,
        // whatever those types are; return types are not compared here.
        return valueType instanceof G5GenType && FuncG5Type.extractParamTypes((G5GenType) valueType).size()
                == FuncG5Type.extractParamTypes((G5GenType) type).size();
    }

    /**
     * Whether the parameters of the method take the values of the given arguments (a skipped one
     * takes its default).
     */
    public static boolean acceptsArgs(@Nullable Object receiver, IParameterCollection method, Object[] args,
            IBslProcess process) {
        return acceptsArgs(receiver == null ? null : getObjectType(process, receiver), method, args);
    }

    private static boolean acceptsArgs(@Nullable IG5Type receiverType, IParameterCollection method, Object[] args) {
        // Only the given arguments are checked, and their count is not. Callers check the count
        // first, as invokeConstructor does with acceptsCount before calling this.
        for (int i = 0; i < args.length; i++) {
            if (args[i] != Skipped.INSTANCE && !paramAccepts(receiverType, method, i, args[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Creates a value of the type with the first constructor of the meta-object that takes the
     * given number of arguments and their values; else with the first that takes their number.
     */
    public static Object invokeConstructor(IMetaObject meta, IG5Type type, IBslProcess process, Object[] args,
            boolean check) {
        IMetaConstructor byCount = null;
        // Take constructors A(x: Number) and B(s: String, n = 0), called with one string. A fits
        // the count but not the type, so it is remembered as byCount; B fits both and is invoked.
        for (IMetaConstructor ctor : meta.getMetaConstructors()) {
            if (acceptsCount(ctor, args.length) && acceptsArgs(type, ctor, args)) {
                return ctor.invoke(type, prepareParams(type, ctor, args, check), process);
            }
            // Keeps the first constructor that fits the count, for use when none fits the types.
            // Its arguments are then checked by prepareParams, so with check set a type mismatch
            // throws there.
            byCount = byCount == null && acceptsCount(ctor, args.length) ? ctor : byCount;
        }
        if (byCount == null) {
            // No constructor fits the argument count at all; the message is the type's text.
            throw new DynamicExecutionG5Exception(type.toString());
        }
        return byCount.invoke(type, prepareParams(type, byCount, args, check), process);
    }

    private static boolean acceptsCount(IParameterCollection pc, int count) {
        // A constructor fits when every parameter past the given count has a default. With
        // parameters (x, y = 0), count 1 fits and count 0 does not, and more arguments than
        // parameters never fit.
        if (count > pc.getParametersCount()) {
            return false;
        }
        for (int i = count; i < pc.getParametersCount(); i++) {
            if (!pc.parameterHasDefaultValue(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The result of the value's own toString method, or its Java string when its type has none.
     */
    public static String toString(IBslProcess process, Object value) {
        return callStringMethod(process, value, TO_STRING);
    }

    /**
     * The result of the value's own Presentation method, or its Java string when its type has
     * none.
     */
    public static String presentation(IBslProcess process, Object value) {
        return callStringMethod(process, value, PRESENTATION);
    }

    private static String callStringMethod(IBslProcess process, Object value, String name) {
        // Methods are looked up on the full meta-object of the value's type, which includes the
        // members of its bases.
        IMetaObject mo = getMetaObjectForType(process, getObjectType(process, value).getSpec());
        for (IMetaMethod method : mo.findMetaMethod(value, name)) {
            // The first method found that can be called with no arguments is called with its
            // defaults and without type checks. String.valueOf turns a null result into the text
            // null.
            if (acceptsCount(method, 0)) {
                return String.valueOf(method.invoke(value, prepareParams(value, method, EMPTY_PARAMS, process, false),
                        process));
            }
        }
        return plainString(value);
    }

    /**
     * The value's Java string, the presentation of an enum item, or an exception's type name and its
     * description.
     */
    public static String plainString(Object value) {
        if (value instanceof G5AppliedException) {
            // The type is always shown by its English signature. A message x gives the signature,
            // a colon and x, and a null message gives the signature alone.
            String type = ((G5AppliedException) value).getG5Type().getSignature(LangAlias.English);
            String description = ((G5AppliedException) value).getMessage();
            return description == null ? type : type + ": " + description;
        }
        return value instanceof IG5PresentableEnumItem ? ((IG5PresentableEnumItem) value).presentation()
                : String.valueOf(value);
    }

    public static void buildDebugString(Object value, IDebugStringBuilder builder, IBslProcess process) {
        getMetaObjectForType(process, getObjectType(process, value).getSpec()).writeDebugString(value, builder, process);
    }

    /**
     * The exception as the module sees it.
     */
    public static G5AppliedException wrapException(IBslProcess process, Throwable e) {
        // An applied exception is already what the module sees, so it is returned unchanged. Any
        // other throwable, checked or an Error, is first wrapped so that the environment always
        // gets a RuntimeException.
        if (e instanceof G5AppliedException) {
            return (G5AppliedException) e;
        }
        RuntimeException runtime = e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        return process.getEnvironment().wrapException(runtime, process);
    }

    /**
     * Records the process's script stack, innermost frame first, as the stack of the exception.
     */
    public static void fillExceptionStack(IBslProcess process, G5AppliedException exception) {
        // Lists.reverse gives a reversed view of the BslProcess frames. Any other process offers
        // at most its current frame, and with none the stack is empty.
        List<? extends IStackFrame> frames = process instanceof BslProcess
                ? Lists.reverse(((BslProcess) process).getStackFrames())
                : process.getStackFrame() == null ? List.of() : List.of(process.getStackFrame());
        StackTraceElement[] stack = new StackTraceElement[frames.size()];
        for (int i = 0; i < stack.length; i++) {
            G5AppliedStackPart part = frames.get(i).getStackPart();
            // The module name fills both the class slot and the file slot of each element; the
            // method name and the line come from the frame's stack part.
            stack[i] = new StackTraceElement(part.getModuleName(), part.getMethodName(), part.getModuleName(),
                    part.getLine());
        }
        exception.setStackTrace(stack);
    }

    /**
     * The arguments of a call completed with the default values of the parameters not given, not
     * checked against the parameters' types.
     */
    public static Object[] prepareParamsNoChecks(IParameterCollection method, Object[] args, IBslProcess process) {
        // A null receiver leaves type variables unresolved, and with check off no argument is
        // type-checked; only the count and the defaults are enforced.
        return prepareParams(null, method, args, process, false);
    }
    /**
     * The constructor of the type's meta-object that accepts the arguments: named ones by their
     * names, positional ones by their places. With single set, more than one such constructor is
     * an error as well; else the first is taken.
     *
     * @throws G5BuiltinException when no constructor accepts the arguments
     */
    public static IParameterCollection findConstructor(LangAlias langAlias,
            @Nullable ITypeSpecByNameProvider typeSpecByNameProvider,
            java8.util.function.Function<G5TypeSpec, ICompileTimeMetaObject> moProvider, IG5Type type,
            ICompileTimeMetaObject mo, OverloadsManager.ArgsInfo args, boolean single) {
        // OverloadsManager does the matching, and only the overloads that pass its checks are
        // kept.
        List<Overloads.Overload<IParameterCollection>> found = OverloadsManager.findCtCtor(type, mo, args).getChecked();
        // With single set, two or more matches fail just like none. The language alias only shapes
        // the type's signature in the message.
        if (found.isEmpty() || single && found.size() > 1) {
            throw new G5BuiltinException(
                    IMessageList.Messages.no_constructor_of__0__accepts_arguments(type.getSignature(langAlias)));
        }
        // Without single, the first checked overload wins, so its place in the result decides
        // ties.
        return found.get(0).overload;
    }
}
