/*
 * Runtime side of the UserId type. At construction it builds its property and constructor lists
 * from UserIdCtMetaObject.INSTANCE, then turns numbered property reads and constructor calls into
 * calls on the IUserIdBslInterface implementation it wraps. Property number 0 reads getId and 1
 * reads getListId, and constructor 0 passes two UUID arguments to impl.ctor. Any other number, and
 * every property write, throws IllegalStateException with the number as its message.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;
import java.util.UUID;

public final class UserIdRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    
    // свойства
    private final List<ITypeRtMetaProperty> properties;
    
    // конструкторы
    private final List<IMetaConstructor> ctors;
    
    // реализация поведения модельного объекта
    private final IUserIdBslInterface impl;
    
    public UserIdRtMetaObject(IUserIdBslInterface impl)
    {
        // The check runs only when the JVM has assertions enabled; with them off, any
        // implementation is accepted without it.
        assert MetaUtilsRt.checkBslImplName(IUserIdBslInterface.class, impl);
        this.impl = impl;
        // свойства
        this.properties = createPropertiesList(UserIdCtMetaObject.INSTANCE);
        
        // конструкторы
        this.ctors = createConstructorList(UserIdCtMetaObject.INSTANCE);
    }
    
    @Override
    public G5TypeSpec owner()
    {
        return UserIdCtMetaObject.OWNER;
    }
    
    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
    {
        return this.properties;
    }
    
    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
    {
        Object thisRef = receiver;
        switch(number)
        {
        case 0:
            return this.impl.getId(thisRef);
        case 1:
            return this.impl.getListId(thisRef);
        default:
            // A property number outside 0 and 1 has no getter here, so it fails at once instead of
            // returning a value.
            throw new IllegalStateException(Integer.toString(number));
        }
    }
    
    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
    {
        // No property can be set: every number throws, with that number as the message.
        throw new IllegalStateException(Integer.toString(number));
    }
    
    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
    {
        switch(number)
        {
        case 0:
            // Both arguments are cast to UUID in positional order, so a non-UUID argument raises
            // ClassCastException, while a null passes the cast and reaches impl.ctor as null.
            return this.impl.ctor((UUID)params[0], (UUID)params[1]);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }
    
    @Override
    public List<? extends IMetaConstructor> getMetaConstructors()
    {
        return this.ctors;
    }
}
