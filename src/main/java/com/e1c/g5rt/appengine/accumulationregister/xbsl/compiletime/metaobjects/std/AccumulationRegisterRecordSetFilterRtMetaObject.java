/*
 * Runtime counterpart of AccumulationRegisterRecordSetFilterCtMetaObject. It takes its property
 * list from that compile-time singleton and routes property reads by number to the supplied
 * implementation. Only property 0, MainFilterKey, can be read, and no property can be written.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Мета-объект времени выполнения для фильтра набора записей регистра накопления.
 */
public final class AccumulationRegisterRecordSetFilterRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final IAccumulationRegisterRecordSetFilterBslInterface impl;
    private final List<ITypeRtMetaProperty> properties;

    public AccumulationRegisterRecordSetFilterRtMetaObject(final IAccumulationRegisterRecordSetFilterBslInterface impl) {
        // Runs only with assertions enabled, checking the implementation against the interface
        // through MetaUtilsRt.checkBslImplName; in a normal run it has no effect.
        assert MetaUtilsRt.checkBslImplName(IAccumulationRegisterRecordSetFilterBslInterface.class, impl);
        this.impl = impl;
        // Built from the compile-time INSTANCE, whose only property was declared with number 0.
        this.properties = createPropertiesList(AccumulationRegisterRecordSetFilterCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return AccumulationRegisterRecordSetFilterCtMetaObject.OWNER;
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
                return impl.getMainFilterKey(thisRef);
            }
            default: {
                // Any number other than 0, for example 1, throws IllegalStateException with the
                // message "1".
                throw new IllegalStateException(Integer.toString(number));
            }
        }
    }

    @Override
    public void setPropertyN(final int number, final Object receiver, final Object value, final IBslProcess bslProcess) {
        switch (number) {
            // MainFilterKey is declared read-only, so every number, including 0, throws here.
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }
}
