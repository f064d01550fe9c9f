/*
 * Implements the script runtime's reflection operations on type values through the singleton
 * INSTANCE. It reports base types and generic type arguments, tests assignability, creates
 * instances through the type's meta object, exposes permanent properties as PropertyReflection
 * objects, reaches singleton instances and enum items, and renders type names. The static generic
 * types are built once and serve as element types for the collections it returns. Construction
 * takes either positional or named arguments; both are flattened to an Object array and pass
 * through one guard. That guard refuses types with unknown parameters, abstract types and
 * singletons before the constructor is invoked.
 */
package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.G5TypesFormatter;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5ReadableSet;
import com.e1c.g5rt.types.utils.TypePresentationUtils;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.exceptions.DynamicExecutionG5Exception;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.types.vals.exceptions.IllegalStateG5Exception;
import com.e1c.g5rt.types.vals.exceptions.ReflectionG5Exception;
import com.e1c.g5rt.types.vals.exceptions.TypeCheckG5Exception;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.e1c.g5rt.xbsl.engine.corelib.ITypeBslInterface;
import com.e1c.g5rt.xbsl.engine.corelib.reflection.PropertyReflection;
import com.e1c.g5rt.xbsl.engine.corelib.reflection.PropertyReflectionG5Type;
import com.e1c.g5rt.xbsl.engine.runtime.BslOperations;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * The type BSL implementation.
 */
public final class TypeBslImpl implements ITypeBslInterface<IG5Type, Object, IG5Type> {

    /** The Instance. */
    public static final TypeBslImpl INSTANCE = new TypeBslImpl();

    /**
     * Element type for the array returned by getBaseTypes: a readable array of type objects or
     * Undefined.
     */
    private static final G5GenType FARRAY_TYPE = ReadableArrayG5Type.of(G5Types.TYPE_OBJ_UNDEF);
    /**
     * Readable set of type objects, used to wrap each type-argument set in getTypeParameters.
     */
    private static final G5GenType TYPESET_TYPE = ReadableSetG5Type.of(G5Types.TYPE_OBJ_UNDEF);
    /**
     * Outer array type returned by getTypeParameters, one set per generic parameter.
     */
    private static final G5GenType ARRAY_OF_TYPESET_TYPE = ReadableArrayG5Type.of(TYPESET_TYPE);
    /**
     * Set type for the PropertyReflection values returned by getProperties.
     */
    private static final G5GenType PROPERTIES_SET_TYPE =
            ReadableSetG5Type.of(
                    PropertyReflectionG5Type.INSTANCE.asTypeSet());

    private TypeBslImpl() {
    }

    @Override
    public IG5ReadableArray<IG5Type> getBaseTypes(IG5Type receiver) {
        return G5ReadableArray.copy(FARRAY_TYPE,
                receiver.getBaseTypes()
        );
    }

    @Override
    public IG5ReadableArray<IG5ReadableSet<IG5Type>> getTypeParameters(IG5Type receiver) {
        // A non-generic type has no parameters, so the result is an empty array rather than an
        // error.
        if (!(receiver instanceof G5GenType)) {
            return G5ReadableArray.empty(ARRAY_OF_TYPESET_TYPE);
        }
        G5GenType genericType = (G5GenType) receiver;
        // Each type-argument set of the generic type becomes one readable set, kept in declaration
        // order.
        return G5ReadableArray.wrap(ARRAY_OF_TYPESET_TYPE,
                StreamSupport.stream(genericType.getTypeArgs())
                        .map(typeSet -> G5ReadableSet.wrap(TYPESET_TYPE, typeSet))
                        .toList()
        );
    }

    @Override
    public boolean canBeAssignedTo(IG5Type receiver, Object type) {
        G5TypeSet types;
        // The target is either a single type or a readable collection of types. Any other object
        // fails the cast below with ClassCastException.
        if (type instanceof IG5Type) {
            types = ((IG5Type) type).asTypeSet();
        } else {
            types = G5TypeSet.typeSet(((IG5ReadableCollection) type).asCollection());
        }

        return receiver.canBeAssignedTo(types);
    }

    @Override
    public Object createInstance(IG5Type receiver, IG5ReadableArray<Object> arguments,
            IBslProcess process) {
        Object[] args = prepareArguments(arguments);
        // Positional arguments go to the constructor in collection order.
        return tryInvokeConstructor(receiver, process, args);
    }

    @Override
    public Object createInstance(IG5Type receiver, IG5ReadableMap<String, Object> arguments,
            IBslProcess process) {
        Object[] args = prepareArguments(arguments);
        // Named arguments are passed in the marker-delimited layout built by the map version of
        // prepareArguments.
        return tryInvokeConstructor(receiver, process, args);
    }

    @Override
    public IG5ReadableSet<PropertyReflection> getProperties(IG5Type receiver, IBslProcess process) {
        // Properties come from the meta object registered for the type's spec in the process.
        IMetaObject metaObject = BslOperations.getMetaObjectForType(process, receiver.getSpec());
        // Each permanent meta property becomes a PropertyReflection bound to the receiver, and the
        // results are collected into a set.
        return G5ReadableSet.wrap(PROPERTIES_SET_TYPE, StreamSupport
                .stream(metaObject.getPermanentMetaProperties())
                .map(prop -> new PropertyReflection(receiver, prop))
                .collect(Collectors.toSet())
        );
    }

    @Override
    public PropertyReflection getProperty(IG5Type receiver, String name, IBslProcess process) {
        IMetaObject metaObject = BslOperations.getMetaObjectForType(process, receiver.getSpec());
        // The first permanent property whose name term matches is used. If none matches, a
        // ReflectionG5Exception names the property and the receiver's signature in the default
        // alias.
        IMetaProperty<?> metaProp = (IMetaProperty) StreamSupport
                .stream(metaObject.getPermanentMetaProperties())
                .filter(prop -> prop.getNameTerm().hasValue(name))
                .findFirst()
                .orElseThrow(() -> new ReflectionG5Exception(
                        com.e1c.g5rt.xbsl.engine.runtime.IMessageList.Messages.property__0__not_found_for_value_of__1__type(name,
                        receiver.getSignature(process.getEnvironment().getDefaultAlias()))));
        return new PropertyReflection(receiver, metaProp);
    }

    @Override
    public Object getInstance(IG5Type receiver, IBslProcess process) {
        // Abstract types are rejected first, so the meta object is asked for an instance only for
        // concrete types.
        checkNotAbstract(receiver, process);
        return process.getEnvironment()
                .getMetaObject(receiver.getSpec())
                .getInstance(process);
    }

    @Override
    public IG5Array<Object> items(IG5Type receiver, IBslProcess process) {
        checkNotAbstract(receiver, process);
        // The receiver must be an enum type; any other type fails the cast with
        // ClassCastException.
        return G5Array.copyItems(receiver, ((G5EnumType) receiver).getItems());
    }

    @Override
    public Object byName(IG5Type receiver, String name, IBslProcess process) {
        checkNotAbstract(receiver, process);
        IG5EnumItem item = ((G5EnumType) receiver).getByName(name);
        // getByName returns null for an unknown name, and that case is turned into
        // IllegalArgumentG5Exception.
        if (item != null) {
            return item;
        }

        throw new IllegalArgumentG5Exception(IMessageList.Messages.unknown_enum_item__0(name));
    }

    private static void checkNotAbstract(IG5Type receiver, IBslProcess process) {
        // The error message shows the type's presentation in the environment's default alias.
        if (receiver.getSpec().isAbstract()) {
            throw new IllegalStateG5Exception(IMessageList.Messages.type__0__is_abstract(
                    TypePresentationUtils.typePres(receiver, process.getEnvironment().getDefaultAlias(), process.getEnvironment())));
        }
    }

    @Override
    public String presentation(IG5Type receiver, IBslProcess process) {
        LangAlias alias = process.getEnvironment().getDefaultAlias();
        // Short names in the environment's default alias, so the text depends on that alias.
        return G5TypesFormatter.formatRef(receiver,
                sp -> sp.getQNames().getName(alias),
                alias, Collections.emptyList()
        );
    }

    @Override
    public String toString(IG5Type receiver, IBslProcess process) {
        // Full names in English, so this text stays the same whatever the environment's alias is.
        return G5TypesFormatter.formatRef(receiver,
                sp -> sp.getQNames().getFullName(LangAlias.English),
                LangAlias.English, Collections.emptyList()
        );
    }

    /**
     * Gets test objects.
     *
     * @return the test objects
     */
    //Предоставлено для тестирования.
    @Override
    public List<IG5Type> getTestObjects() {
        // Two sample values: the type value for Number and the one for String.
        return Arrays.asList(
                TypeG5Type.of(NumberG5Type.INSTANCE),
                TypeG5Type.of(StringG5Type.INSTANCE)
        );
    }

    @Override
    public void debugString(IG5Type type, IDebugStringBuilder builder) {
        // Uses the builder's own alias for the signature, not the environment's default alias.
        builder.append(type.getSignature(builder.getAlias()));
    }

    private static Object tryInvokeConstructor(IG5Type type, IBslProcess process,
            Object[] arguments) {
        // Construction is allowed only when the type has no unknown parameters, is not abstract
        // and is not a singleton. Otherwise the code falls through to the "cannot be instantiated"
        // error below.
        if (!IG5Type.hasUnknownParams(type) && !type.getSpec().isAbstract()
                && !isSingleton(type)) {
            IMetaObject meta = BslOperations.getMetaObjectForType(process, type.getSpec());
            try {
                // Type-check and dynamic-execution failures raised by the constructor are rethrown
                // as ReflectionG5Exception, so callers see one reflection error type.
                return BslOperations.invokeConstructor(meta, type, process, arguments, true);
            } catch (TypeCheckG5Exception | DynamicExecutionG5Exception e) {
                throw new ReflectionG5Exception(e);
            }
        }
        throw new ReflectionG5Exception(
                com.e1c.g5rt.xbsl.api.exceptions.IMessageList.Messages.type_cannot_be_instantiated(
                        type.serializeByName()));
    }

    private static boolean isSingleton(IG5Type type) {
        // Singleton types and Undefined have a fixed value, so they are treated as not
        // constructible.
        return type instanceof G5SingletonType || type.equals(UndefinedG5Type.INSTANCE);
    }

    private Object[] prepareArguments(IG5ReadableArray<Object> bslArguments) {
        return bslArguments.asCollection().toArray();
    }

    private Object[] prepareArguments(IG5ReadableMap<String, Object> bslArguments) {
        // The array is sized for one key/value pair per entry plus a Skipped marker at each end.
        Object[] namedArgs = new Object[bslArguments.size() * 2 + 2];
        int i = 0;
        namedArgs[i++] = Skipped.INSTANCE;
        // Pairs follow the map's entry order. For example, {a: 1, b: 2} gives [Skipped, "a", 1,
        // "b", 2, Skipped], and an empty map gives [Skipped, Skipped].
        for (Map.Entry<String, Object> entry : bslArguments.asMap().entrySet()) {
            namedArgs[i++] = entry.getKey();
            namedArgs[i++] = entry.getValue();
        }
        namedArgs[i] = Skipped.INSTANCE;

        return namedArgs;
    }

}
