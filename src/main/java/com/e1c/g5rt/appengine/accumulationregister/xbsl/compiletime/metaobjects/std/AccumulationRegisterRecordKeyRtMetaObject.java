/*
 * Serves reads of a record key's three properties while scripts run. The constructor takes the
 * implementation and derives the property list from
 * AccumulationRegisterRecordKeyCtMetaObject.INSTANCE. getPropertyN routes numbers 0 to 2 to the
 * matching impl getter and converts Recorder and Index values along the way. setPropertyN rejects
 * every write.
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

// Rt-метаобъект ключа записи регистра накопления
public final class AccumulationRegisterRecordKeyRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaProperty> properties;
    private final IAccumulationRegisterRecordKeyBslInterface impl;

    public AccumulationRegisterRecordKeyRtMetaObject(IAccumulationRegisterRecordKeyBslInterface impl) {
        assert MetaUtilsRt.checkBslImplName(IAccumulationRegisterRecordKeyBslInterface.class, impl);
        this.impl = impl;
        // Because this list mirrors the compile-time properties, a property added there needs a
        // new case below.
        properties = createPropertiesList(AccumulationRegisterRecordKeyCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return AccumulationRegisterRecordKeyCtMetaObject.OWNER;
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
            case 2: return  MetaUtilsRt.asNum(impl.getIndex(thisRef)); // Индекс
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, final Object receiver, Object value, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }

}
