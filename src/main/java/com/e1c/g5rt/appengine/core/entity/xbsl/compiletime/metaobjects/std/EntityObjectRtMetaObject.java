/*
 * Runtime meta-object for the entity object type. It takes its property list from the compile-time
 * singleton and answers property reads by number through a BSL implementation. Its only property
 * is Reference, and since that property is read-only, writes are never accepted.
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

public final class EntityObjectRtMetaObject
    extends MetaObjectBase
    implements IMetaMethodInvocationDemux
        , IMetaPropertyInvocationDemux
        , IMetaConstructorInvocationDemux
{
    /**
     * Built from EntityObjectCtMetaObject.INSTANCE, so property numbers equal the compile-time
     * indexes.
     */
    private final List<ITypeRtMetaProperty> properties;

    private final IEntityObjectBslInterface impl;

    public EntityObjectRtMetaObject(IEntityObjectBslInterface impl)
    {
        // The check runs only when assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IEntityObjectBslInterface.class, impl);
        this.impl = impl;
        this.properties = createPropertiesList(EntityObjectCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() { return EntityObjectCtMetaObject.OWNER; }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() { return properties; }
    
    /**
     * The switch has no cases, because the only property is read-only; every write, for any
     * number, throws IllegalStateException with the number as its message.
     */
    @Override
    public void setPropertyN(int number, Object obj, Object value, IBslProcess process)
    {
        switch (number)
        {
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }
    
    @Override
    public Object getPropertyN(int number, Object obj, IBslProcess process)
    {
        Object thisRef = obj;
        switch (number)
        {
            // Number 0 is the Reference property; the value comes from the implementation for the
            // given object.
            case 0: // Ссылка
                return impl.getReference(thisRef);
            default:
                // Any other number throws; for example, number 1 throws with the message "1".
                throw new IllegalStateException(Integer.toString(number));
        }
    }
}
