/*
 * Serves reads of an accumulation register record's properties while scripts run. The constructor
 * stores the implementation and builds the property list from
 * AccumulationRegisterRecordCtMetaObject.INSTANCE. getPropertyN routes number 0 to
 * getMainFilterKey and number 1 to getRecorder, and every write is rejected.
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

// Rt-метаобъект записи регистра накопления
public final class AccumulationRegisterRecordRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaProperty> properties;
    private final IAccumulationRegisterRecordBslInterface impl;

    public AccumulationRegisterRecordRtMetaObject(IAccumulationRegisterRecordBslInterface impl) {
        assert MetaUtilsRt.checkBslImplName(IAccumulationRegisterRecordBslInterface.class, impl);
        this.impl = impl;
        // The list is derived from the compile-time instance, so its numbering is the one
        // getPropertyN must follow.
        properties = createPropertiesList(AccumulationRegisterRecordCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return AccumulationRegisterRecordCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, final Object receiver, IBslProcess bslProcess) {
        final Object thisRef = receiver;
        switch (number) {
            case 0: return  impl.getMainFilterKey(thisRef); // КлючОсновногоФильтра
            case 1: return  MetaUtilsRt.nullToUndef(impl.getRecorder(thisRef)); // Регистратор
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, final Object receiver, Object value, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }

}
