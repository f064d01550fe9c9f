/*
 * Runtime dispatcher for the read-only filter item data type. It takes its property list from
 * EntityRecordSetFilterItemDataCtMetaObject.INSTANCE. Reads are forwarded by index to the supplied
 * implementation, with the receiver object passed through, and writes are refused for any index.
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

public final class EntityRecordSetFilterItemDataRtMetaObject extends MetaObjectBase implements
        IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaProperty> properties;
    private final IEntityRecordSetFilterItemDataBslInterface impl;

    public EntityRecordSetFilterItemDataRtMetaObject(IEntityRecordSetFilterItemDataBslInterface impl) {
        // Checked only when assertions are enabled; without them any implementation is accepted.
        assert MetaUtilsRt.checkBslImplName(IEntityRecordSetFilterItemDataBslInterface.class, impl);

        this.impl = impl;
        this.properties = createPropertiesList(EntityRecordSetFilterItemDataCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return EntityRecordSetFilterItemDataCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch (number) {
            case 0: return impl.getValue(thisRef);
            case 1: return impl.getUse(thisRef);
            default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // Both properties are declared readonly at compile time, so this throws for every number,
        // carrying the number as the message.
        throw new IllegalStateException(Integer.toString(number));
    }
}
