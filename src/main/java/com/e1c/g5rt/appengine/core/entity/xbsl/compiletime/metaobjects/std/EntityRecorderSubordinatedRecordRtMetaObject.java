/*
 * Runtime dispatcher for the subordinated record type. It takes its property list from
 * EntityRecorderSubordinatedRecordCtMetaObject.INSTANCE. Reads are routed by index to
 * IEntityRecorderSubordinatedRecordBslInterface, with the receiver passed through. Both properties
 * are read-only, so the write path always fails.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class EntityRecorderSubordinatedRecordRtMetaObject extends MetaObjectBase implements
        IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaProperty> properties;
    private final IEntityRecorderSubordinatedRecordBslInterface impl;

    public EntityRecorderSubordinatedRecordRtMetaObject(IEntityRecorderSubordinatedRecordBslInterface impl) {
        // Checked only when assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IEntityRecorderSubordinatedRecordBslInterface.class, impl);

        this.impl = impl;
        this.properties = createPropertiesList(EntityRecorderSubordinatedRecordCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return EntityRecorderSubordinatedRecordCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch (number) {
            case 0: return MetaUtilsRt.nullToUndef(impl.getRecorder(thisRef));
            case 1: return impl.getActive(thisRef);
            default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }
}
