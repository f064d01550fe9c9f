/*
 * Forwards ReadableArray calls to the implementation. Script numbers are converted into Java ints
 * with MetaUtilsRt.asInt, and int results are converted back with asNum. Methods, the index
 * operator, the constructor, debug strings and test objects each have their own entry point. The
 * numbers in callMethodN and create follow the lists that the constructor builds from
 * ReadableArrayCtMetaObject.INSTANCE.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime dispatcher of the ReadableArray type: the methods, the index operator and the constructor
 * of {@link ReadableArrayCtMetaObject}, handed to the implementation.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class ReadableArrayRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final List<IMetaConstructor> ctors;
    private final IReadableArrayBslInterface impl;

    public ReadableArrayRtMetaObject(IReadableArrayBslInterface impl) {
        assert MetaUtilsRt.checkBslImplName(IReadableArrayBslInterface.class, impl);
        this.impl = impl;
        // Both lists come from the same compile-time instance, so their numbering matches the
        // switches below.
        methods = createMethodsList(ReadableArrayCtMetaObject.INSTANCE.getPermanentMetaMethods());
        ctors = createConstructorList(ReadableArrayCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return ReadableArrayCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess process) {
        Object r = receiver;
        // Case numbers follow the method numbers of ReadableArrayCtMetaObject.
        switch (number) {
        // Bound is an int in the implementation and is converted to a script number here.
        case 0: return MetaUtilsRt.asNum(impl.bound(r));
        case 1: return impl.last(r);
        // The second argument of asInt is 0 for get, for indexGet and for subArray's begin, but 1
        // for the begin of the two find methods.
        case 2: return impl.get(r, MetaUtilsRt.asInt(params[0], 0));
        case 3: return impl.containsAll(r, (IG5Iterable) params[0], (Boolean) params[1]);
        // The end is handed over unconverted, which matches the untyped end parameter of the
        // interface.
        case 4: return impl.subArray(r, MetaUtilsRt.asInt(params[0], 0), params[1]);
        case 5: return impl.findFromEnd(r, params[0], MetaUtilsRt.asInt(params[1], 1), params[2]);
        case 6: return impl.find(r, params[0], MetaUtilsRt.asInt(params[1], 1), params[2]);
        case 7: return impl.toString(r, process);
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public IndexOperatorInfo getIndexOperatorInfo() {
        return ReadableArrayCtMetaObject.INDEX_INFO;
    }

    @Override
    public Object indexGet(Object receiver, Object index, IBslProcess process) {
        // The index operator converts its index exactly as get does, with 0 as the asInt argument.
        return impl.indexGet(receiver, MetaUtilsRt.asInt(index, 0));
    }

    @Override
    public void writeDebugString(Object receiver, IDebugStringBuilder builder, IBslProcess process) {
        impl.debugString(receiver, builder);
    }

    @Override
    public boolean hasCustomDebugString() {
        // Tells the runtime that writeDebugString above supplies this type's debug string.
        return true;
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess process) {
        switch (number) {
        // The only constructor, number 0, copies the items of an Iterable into a new value of the
        // requested type.
        case 0: return impl.constructorCopy(type, (IG5Iterable) params[0]);
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

    @Override
    public List<Object> getTestObjects() {
        // A new ArrayList is needed because a List of IG5ReadableArray is not a List of Object in
        // Java generics; copying also leaves the implementation's list untouched.
        return new ArrayList<>(impl.getTestObjects());
    }
}
