/*
 * Serves reads of the main filter key's Recorder property while scripts run. The constructor
 * stores the implementation and builds the runtime property list from
 * AccumulationRegisterMainFilterKeyCtMetaObject.INSTANCE, so property numbers match those declared
 * there. getPropertyN maps number 0 to impl.getRecorder, and every write is rejected.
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

// Rt-метаобъект ключа основного фильтра регистра накопления
public final class AccumulationRegisterMainFilterKeyRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaProperty> properties;
    private final IAccumulationRegisterMainFilterKeyBslInterface impl;

    public AccumulationRegisterMainFilterKeyRtMetaObject(IAccumulationRegisterMainFilterKeyBslInterface impl) {
        assert MetaUtilsRt.checkBslImplName(IAccumulationRegisterMainFilterKeyBslInterface.class, impl);
        this.impl = impl;
        // The list comes from the compile-time instance, so a property added there also needs a
        // matching case in getPropertyN.
        properties = createPropertiesList(AccumulationRegisterMainFilterKeyCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return AccumulationRegisterMainFilterKeyCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, final Object receiver, IBslProcess bslProcess) {
        final Object thisRef = receiver;
        switch (number) {
            case 0: return  MetaUtilsRt.nullToUndef(impl.getRecorder(thisRef)); // Регистратор
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, final Object receiver, Object value, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }

}
