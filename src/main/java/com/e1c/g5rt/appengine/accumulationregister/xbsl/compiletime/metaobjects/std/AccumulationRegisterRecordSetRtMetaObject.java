/*
 * Runtime counterpart of AccumulationRegisterRecordSetCtMetaObject. It builds its method and
 * property lists from that compile-time singleton and forwards calls by number to the supplied
 * implementation. Method 0 runs load on the receiver with the current process, and property 0
 * returns the filter. Writes are refused for every property number.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Мета-объект времени выполнения для набора записей регистра накопления.
 */
public final class AccumulationRegisterRecordSetRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final IAccumulationRegisterRecordSetBslInterface impl;
    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;

    public AccumulationRegisterRecordSetRtMetaObject(final IAccumulationRegisterRecordSetBslInterface impl) {
        // Checked only when assertions are enabled, so a mismatched implementation is not caught
        // in a normal run.
        assert MetaUtilsRt.checkBslImplName(IAccumulationRegisterRecordSetBslInterface.class, impl);
        this.impl = impl;
        // Both lists are taken from the compile-time INSTANCE, where Load and Filter were each
        // declared with number 0.
        this.methods = createMethodsList(AccumulationRegisterRecordSetCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(AccumulationRegisterRecordSetCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return AccumulationRegisterRecordSetCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(final int number, final Object receiver, final Object[] params, final IBslProcess bslProcess) {
        final Object thisRef = receiver;
        switch (number) {
            case 0: {
                // Load takes no arguments, so params is never read; the call yields null because
                // load returns void.
                impl.load(thisRef, bslProcess);
                return null;
            }
            default: {
                // A number other than 0, for example 2, throws IllegalStateException with the
                // message "2".
                throw new IllegalStateException(Integer.toString(number));
            }
        }
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(final int number, final Object receiver, final IBslProcess bslProcess) {
        final Object thisRef = receiver;
        switch (number) {
            case 0: {
                // Returns whatever the implementation gives for this record set, typed here only
                // as Object.
                return impl.getFilter(thisRef);
            }
            default: {
                throw new IllegalStateException(Integer.toString(number));
            }
        }
    }

    @Override
    public void setPropertyN(final int number, final Object receiver, final Object value, final IBslProcess bslProcess) {
        switch (number) {
            // Filter is declared read-only, so no number has a setter and each call throws.
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }
}
