/*
 * Runtime dispatch for closed-range values: calls arrive with a numeric member index and are
 * forwarded to an IClosedRangeBslInterface implementation. The constructor turns the compile-time
 * descriptors of ClosedRangeCtMetaObject.INSTANCE into method, property and constructor lists.
 * callMethodN maps 0 and 1 to length and duration, getPropertyN maps 0 and 1 to getFrom and getTo,
 * and create number 0 builds a range from two Comparable arguments. Any other number, and every
 * property write, throws IllegalStateException with the number as its message.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class ClosedRangeRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    /**
     * Every decoded call ends up here, with the receiver passed through unchanged as thisRef.
     */
    private final IClosedRangeBslInterface impl;

    public ClosedRangeRtMetaObject(IClosedRangeBslInterface impl) {
        // This runs only when the JVM has assertions enabled, so without -ea the implementation is
        // not checked at construction.
        assert MetaUtilsRt.checkBslImplName(IClosedRangeBslInterface.class, impl);
        this.impl = impl;
        // All three lists come from the same compile-time singleton, so the numbers switched on
        // below must stay in step with the numbers recorded in those descriptors.
        this.methods = createMethodsList( ClosedRangeCtMetaObject.INSTANCE.getPermanentMetaMethods() );
        this.properties = createPropertiesList( ClosedRangeCtMetaObject.INSTANCE );
        this.ctors = createConstructorList( ClosedRangeCtMetaObject.INSTANCE );
    }

    @Override
    public G5TypeSpec owner() {
        return ClosedRangeCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object [] params, IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch (number) {
            // Neither method reads params, so extra arguments are ignored rather than rejected.
            case 0: return impl.length(thisRef, bslProcess);
            case 1: return impl.duration(thisRef, bslProcess);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch (number) {
            case 0:  return impl.getFrom(thisRef);
            case 1:  return impl.getTo(thisRef);
            default:  throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // No property can be written: each number, including 0 and 1 which getPropertyN accepts,
        // is refused with an exception.
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public Object create(IG5Type type, int number, Object [] params, IBslProcess bslProcess) {
        switch (number) {
            case 0:
                // params must hold at least two entries. The raw Comparable casts throw
                // ClassCastException for a non-Comparable argument before impl.create runs, while
                // a null argument passes the cast unchanged.
                return
                    impl
                        .create(
                            type,
                            (Comparable) params[0],
                            (Comparable) params[1],
                            bslProcess
                        )
                        ;
            default:
                throw new IllegalStateException( Integer.toString(number) );
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

    @Override
    public List<Object> getTestObjects() {
        // Delegates to the implementation; no objects are created here.
        return impl.getTestObjects();
    }

}
