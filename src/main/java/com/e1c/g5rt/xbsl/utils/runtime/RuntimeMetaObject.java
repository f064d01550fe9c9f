/*
 * Holds the runtime metadata of one type: constants, constructors, instance methods and
 * properties, and static methods. Lists are filled through the constructors or the protected add
 * methods. compactAndFreeze can then replace each filled list with the result of G5Lists.compact.
 * A list that was never needed stays null, and every getter turns that null into an empty list.
 * Dynamic members depend on the receiver and come from overridable hooks, which return empty lists
 * by default.
 */
package com.e1c.g5rt.xbsl.utils.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.collections.G5Lists;
import com.e1c.g5rt.xbsl.api.IMetaConstant;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class RuntimeMetaObject<T> extends MetaObjectBase {

    private final G5TypeSpec                      owner;

    /**
     * Null means no constants. A non-empty list is stored as an immutable copy.
     */
    @Nullable
    private List<IMetaConstant>                   constants;
    @Nullable
    private List<? extends ITypeRtMetaMethod>      staticMethods;
    @Nullable
    private List<? extends ITypeRtMetaMethod>      permanentMethods;
    @Nullable
    private List<? extends ITypeRtMetaProperty>    permanentProperties;
    @Nullable
    private List<? extends IMetaConstructor>      constructors;

    public RuntimeMetaObject(G5TypeSpec owner) {
        this(owner, 0, 0, 0, 0);
    }

    /**
     * Each count only sets an initial capacity. A count of 0 leaves that list null, and an add
     * call creates it later if needed. For example, props=3 creates a list with capacity 3, while
     * props=0 leaves permanentProperties null.
     */
    public RuntimeMetaObject(G5TypeSpec owner, int props, int methods, int staticMethods, int ctors) {
        this.owner                     = owner;
        this.permanentMethods    = methods > 0 ? new ArrayList<>(methods) : null;
        this.permanentProperties = props   > 0 ? new ArrayList<>(props) : null;
        this.constructors              = ctors   > 0 ? new ArrayList<>(ctors) : null;
        this.staticMethods             = staticMethods > 0 ? new ArrayList<>(staticMethods) : null;
    }

    public RuntimeMetaObject(G5TypeSpec owner,
            Collection<ITypeRtMetaProperty> properties, Collection<ITypeRtMetaMethod> methods,
            Collection<ITypeRtMetaMethod> staticMethods, Collection<IMetaConstructor> ctors) {
        // Delegates with an empty constants list, so constants stays null.
        this(owner, RuntimeMetaObject.<IMetaConstant>emptyList(), properties, methods, staticMethods, ctors);
    }

    public RuntimeMetaObject(G5TypeSpec owner,
            Collection<IMetaConstant> constants, Collection<ITypeRtMetaProperty> properties, Collection<ITypeRtMetaMethod> methods,
            Collection<ITypeRtMetaMethod> staticMethods, Collection<IMetaConstructor> ctors) {
        // Sizing from each collection before adding avoids regrowing the lists. A null collection
        // fails here on size().
        this(owner, properties.size(), methods.size(), staticMethods.size(), ctors.size());
        for (ITypeRtMetaProperty prop : properties) {
            addProperty(prop);
        }
        for (ITypeRtMetaMethod meth : methods) {
            addMethod(meth);
        }
        for (ITypeRtMetaMethod smeth : staticMethods) {
            addStaticMethod(smeth);
        }
        for (IMetaConstructor ctor : ctors) {
            addConstructor(ctor);
        }
        // An empty constants collection is not copied, so the field stays null and the getter
        // returns the shared empty list.
        if (!constants.isEmpty()) {
            this.constants = ImmutableList.copyOf(constants);
        }
    }

    @Override
    public final G5TypeSpec owner() {
        return this.owner;
    }

    @Override
    public List<? extends IMetaConstant> getMetaConstants() {
        if (this.constants == null) return RuntimeMetaObject.emptyList();
        return this.constants;
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        if (this.constructors == null) return RuntimeMetaObject.emptyList();
        return this.constructors;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        if (this.permanentMethods == null) return RuntimeMetaObject.emptyList();
        return this.permanentMethods;
    }

    @Override
    public Collection<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
        if (this.staticMethods == null) return RuntimeMetaObject.emptyList();
        return this.staticMethods;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        if (this.permanentProperties == null) return RuntimeMetaObject.emptyList();
        return this.permanentProperties;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getDynamicMetaMethods(Object receiver) {
        // Unchecked cast of the receiver to T. Subclasses supply receiver-specific members by
        // overriding doGetDynamicMethods.
        return doGetDynamicMethods((T) receiver);
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getDynamicMetaProperties(Object receiver) {
        return doGetDynamicProperties((T) receiver);
    }

    /**
     * Creates the list on first use. The cast from the wildcard type to a concrete element type is
     * what lets the add call compile.
     */
    protected final void addProperty(ITypeRtMetaProperty property) {
        if (this.permanentProperties == null) {
            this.permanentProperties = new ArrayList<>();
        }
        ((List<ITypeRtMetaProperty>) this.permanentProperties).add(property);
    }

    protected final void addMethod(ITypeRtMetaMethod method) {
        if (this.permanentMethods == null) {
            this.permanentMethods = new ArrayList<>();
        }
        ((List<ITypeRtMetaMethod>) this.permanentMethods).add(method);
    }

    protected final void addStaticMethod(ITypeRtMetaMethod method) {
        if (this.staticMethods == null) {
            this.staticMethods = new ArrayList<>();
        }
        ((List<ITypeRtMetaMethod>) this.staticMethods).add(method);
    }

    protected final void addConstructor(IMetaConstructor constructor) {
        if (this.constructors == null) {
            this.constructors = new ArrayList<>();
        }
        ((List<IMetaConstructor>) this.constructors).add(constructor);
    }

    /**
     * Default hook reporting no receiver-specific methods.
     */
    protected List<ITypeRtMetaMethod> doGetDynamicMethods(T receiver) {
        return emptyList();
    }

    protected List<ITypeRtMetaProperty> doGetDynamicProperties(T receiver) {
        return emptyList();
    }

    /**
     * Only non-null lists are replaced, and constants are left alone because they are already an
     * immutable copy.
     */
    protected void compactAndFreeze() {
        if (this.permanentMethods != null) {
            this.permanentMethods = G5Lists.compact(this.permanentMethods);
        }
        if (this.permanentProperties != null) {
            this.permanentProperties = G5Lists.compact(this.permanentProperties);
        }
        if (this.constructors != null) {
            this.constructors = G5Lists.compact(this.constructors);
        }
        if (this.staticMethods != null) {
            this.staticMethods = G5Lists.compact(this.staticMethods);
        }
    }

    /**
     * Wraps the argument array without copying it, so later changes to a caller-supplied array
     * show through the returned list.
     */
    @SafeVarargs
    protected static <T> List<T> list(T ... elems) {
        return Collections.unmodifiableList(Arrays.asList(elems));
    }

    /**
     * Chosen over the varargs overload when there is exactly one argument, and avoids creating an
     * array.
     */
    protected static <T> List<T> list(T elem) {
        return Collections.singletonList(elem);
    }

    protected static <T> List<T> emptyList() {
        return Collections.<T>emptyList();
    }

    /**
     * Builds a scale-0 BigDecimal, for example 5 becomes 5 with no fractional digits.
     */
    protected static BigDecimal number(int value) {
        return BigDecimal.valueOf(value);
    }

    /**
     * Maps Java null to the BSL undefined singleton and returns any other value unchanged.
     */
    public static Object nullToBslUndefined(@Nullable Object value) {
        return value == null ? UndefinedG5Type.VALUE_INSTANCE : value;
    }

    @Nullable
    public static Object bslUndefinedToNull(Object value) {
        // Compares by identity with the undefined singleton, so only that exact instance becomes
        // null.
        return value == UndefinedG5Type.VALUE_INSTANCE ? null : value;
    }

    /**
     * A non-null value must be an Integer, or the cast throws ClassCastException. For example, 7
     * becomes BigDecimal 7 and null becomes undefined.
     */
    public static Object intNullToBsl(@Nullable Object value) {
        return value == null ? UndefinedG5Type.VALUE_INSTANCE : BigDecimal.valueOf((Integer)value);
    }
    
    @Override
    public List<Object> getTestObjects() {
        return Collections.emptyList();
    }
}
