/*
 * Executes Map operations at run time by forwarding each call to an IMapBslInterface
 * implementation supplied at construction. Its method and constructor lists are derived from
 * MapCtMetaObject.INSTANCE. callMethodN and create pick the implementation call by the same
 * numbers the compile-time builders assigned, casting arguments to the Java types that match the
 * declared parameter types. Index reads and writes and the index operator description are
 * delegated the same way.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5KeyAndValue;
import com.e1c.g5rt.types.vals.func.IG5Func;
import com.e1c.g5rt.types.vals.func.IG5Func2;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class MapRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
private final List<ITypeRtMetaMethod> methods;
private final List<IMetaConstructor> ctors;
private final IMapBslInterface impl;

public MapRtMetaObject(IMapBslInterface impl)
{
    // A Java assert, so this check runs only when assertions are enabled.
    assert MetaUtilsRt.checkBslImplName(IMapBslInterface.class, impl);
    this.impl = impl;
    // Built from the compile-time descriptors so that method and constructor numbers agree with
    // the switches below.
    this.methods = createMethodsList(MapCtMetaObject.INSTANCE.getPermanentMetaMethods());
    this.ctors = createConstructorList(MapCtMetaObject.INSTANCE);
}

@Override
public G5TypeSpec owner()
{
    return MapCtMetaObject.OWNER;
}

@Override
public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
{
    return methods;
}

@Override
public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
{
    Object thisRef = receiver;
    // Numbers follow MapCtMetaObject. Cases 0 and 1 pass the result through nullToUndef because
    // their declared return is ValueType or Undefined. Case 2 has no result and returns null, and
    // cases 3 to 6 return the implementation's result unchanged. Cases 5 and 6, which take
    // function arguments, also receive bslProcess.
    switch (number)
    {
        // Map.Insert(Key As KeyType, Value As ValueType) As ValueType?
        case 0: return MetaUtilsRt.nullToUndef(impl.insert(thisRef, params[0], params[1]));

        // Map.Insert(KeyAndValue As КлючИЗначение<KeyType, ValueType>) As ValueType?
        case 1: return MetaUtilsRt.nullToUndef(impl.insert(thisRef, (G5KeyAndValue)params[0]));

        // Map.InsertAll(Map As readable Map<KeyType, ValueType>)
        case 2: impl.insertAll(thisRef, (IG5ReadableMap)params[0]); return null;

        // Map.InsertIfAbsent(Key As KeyType, Value As ValueType) As ValueType
        case 3: return impl.insertIfAbsent(thisRef, params[0], params[1]);

        // Map.InsertIfAbsent(KeyAndValue As КлючИЗначение<KeyType, ValueType>) As ValueType
        case 4: return impl.insertIfAbsent(thisRef, (G5KeyAndValue)params[0]);

        // Map.InsertIfAbsent(Key As KeyType, ValueComputer As func(KeyType) As ValueType) As ValueType
        case 5: return impl.insertIfAbsent(thisRef, params[0], (IG5Func)params[1], bslProcess);

        // Map.Insert(Key As KeyType, InitValueComputer As func(KeyType) As ValueType, ChangingValueComputer As func(KeyType, ValueType) As ValueType) As ValueType
        case 6: return impl.insert(thisRef, params[0], (IG5Func)params[1], (IG5Func2)params[2], bslProcess);

        // A number with no entry, such as 7, throws IllegalStateException whose message is just
        // that number.
        default: throw new IllegalStateException(Integer.toString(number));
    }
}

@Override
public IndexOperatorInfo getIndexOperatorInfo()
{
    return MapCtMetaObject.INDEX_INFO;
}

@Override
public Object indexGet(Object receiver, Object index, IBslProcess bslProcess)
{
    Object thisRef = receiver;
    return impl.indexGet(thisRef, index, bslProcess);
}

@Override
public void indexSet(Object receiver, Object index, Object value, IBslProcess bslProcess)
{
    Object thisRef = receiver;
    // Unlike indexGet, the write passes no bslProcess to the implementation.
    impl.indexSet(thisRef, index, value);
}

@Override
public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
{
    // Number 0 is the no-argument constructor and 1 copies from the readable map argument; type is
    // passed through unchanged to both.
    switch (number)
    {
        case 0: return impl.constructorDefault(type);
        case 1: return impl.constructorCopy(type, (IG5ReadableMap)params[0]);
        default: throw new IllegalStateException(Integer.toString(number));
    }
}

@Override
public List<? extends IMetaConstructor> getMetaConstructors()
{
    return ctors;
}
}
