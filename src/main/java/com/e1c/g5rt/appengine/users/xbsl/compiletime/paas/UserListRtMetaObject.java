/*
 * Runtime side of the UserList type. At construction it builds its method, property and
 * constructor lists from UserListCtMetaObject.INSTANCE, then turns numbered calls into calls on
 * the IUserListBslInterface implementation it wraps. Method numbers 0 to 5, property numbers 0 to
 * 10 and constructor number 0 follow the numbering declared in UserListCtMetaObject. Any other
 * number throws IllegalStateException with the number as its message, and no property can be
 * written.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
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

public final class UserListRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    
    // методы
    private final List<ITypeRtMetaMethod> methods;
    
    // свойства
    private final List<ITypeRtMetaProperty> properties;
    
    // конструкторы
    private final List<IMetaConstructor> ctors;
    
    // реализация поведения модельного объекта
    private final IUserListBslInterface impl;
    
    public UserListRtMetaObject(IUserListBslInterface impl)
    {
        // The check runs only when the JVM has assertions enabled; with them off, any
        // implementation is accepted without it.
        assert MetaUtilsRt.checkBslImplName(IUserListBslInterface.class, impl);
        this.impl = impl;
        // методы
        this.methods = createMethodsList(UserListCtMetaObject.INSTANCE.getPermanentMetaMethods());
        // свойства
        this.properties = createPropertiesList(UserListCtMetaObject.INSTANCE);
        
        // конструкторы
        this.ctors = createConstructorList(UserListCtMetaObject.INSTANCE);
    }
    
    @Override
    public G5TypeSpec owner()
    {
        return UserListCtMetaObject.OWNER;
    }
    
    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
    {
        return this.methods;
    }
    
    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
    {
        Object thisRef = receiver;
        switch(number)
        {
        case 0:
            return this.impl.withName(thisRef, (String)params[0]);
        case 1:
            // Settings is passed on as an uncast Object, as are the policy in case 3 and the
            // settings in case 5. A null flag passes the Boolean cast and reaches impl as null.
            return this.impl.withSelfRegistration(thisRef, (Boolean)params[0], params[1]);
        case 2:
            // Only this method also receives bslProcess; its argument is cast to IG5ReadableSet,
            // matching the readable-set type declared for Settings.
            return this.impl.withAccountsServicesSettings(thisRef, (IG5ReadableSet)params[0], bslProcess);
        case 3:
            return this.impl.withPasswordPolicy(thisRef, (Boolean)params[0], params[1]);
        case 4:
            return this.impl.withPersonalDataInMessages(thisRef, (Boolean)params[0]);
        case 5:
            return this.impl.withActivationSettings(thisRef, params[0]);
        default:
            // A number outside 0 to 5 matches no declared method and fails immediately.
            throw new IllegalStateException(Integer.toString(number));
        }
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
            return this.impl.getName(thisRef);
        case 2:
            return this.impl.getSelfRegistrationAllowed(thisRef);
        case 3:
            return this.impl.getSelfRegistrationSettings(thisRef);
        case 4:
            return this.impl.getActivationSettings(thisRef);
        case 5:
            return this.impl.getAccountsServicesSettings(thisRef);
        case 6:
            return this.impl.getPasswordPolicy(thisRef);
        case 7:
            return this.impl.getPasswordPolicyEnabled(thisRef);
        case 8:
            return this.impl.getIncludePersonalDataInMessages(thisRef);
        case 9:
            return this.impl.getSmtpGateways(thisRef);
        case 10:
            return this.impl.getSmsGateways(thisRef);
        default:
            // A number outside 0 to 10 matches no declared property and fails immediately.
            throw new IllegalStateException(Integer.toString(number));
        }
    }
    
    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
    {
        // Every property is declared readonly, so any write request throws, with the property
        // number as the message.
        throw new IllegalStateException(Integer.toString(number));
    }
    
    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
    {
        switch(number)
        {
        case 0:
            // Constructor 0 takes the Name argument, and a non-String value here raises
            // ClassCastException.
            return this.impl.ctor((String)params[0]);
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
