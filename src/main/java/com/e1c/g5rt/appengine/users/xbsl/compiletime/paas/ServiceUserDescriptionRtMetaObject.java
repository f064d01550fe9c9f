/*
 * Runtime dispatcher for the service-user description type. At construction it derives its method,
 * property and constructor lists from the compile-time singleton, then sends each call by index to
 * the implementation object. A member's compile-time index selects the switch case here, and its
 * arguments arrive as an Object array in declared parameter order, cast to the Java types the
 * implementation takes. Unknown indexes, and every property write, throw IllegalStateException
 * with the index as the message.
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
import java.util.UUID;

/**
 * Система метаобъектов времени исполнения для типа ServiceUserDescriptionG5Type.
 * <p>
 * Cодержит реализации для вызова методов и свойств типа, соответствующие заданным метаданным.
 */
@SuppressWarnings("javadoc")
public final class ServiceUserDescriptionRtMetaObject
    extends MetaObjectBase
    implements
        IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux,
        IMetaConstructorInvocationDemux
{

    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    private final IServiceUserDescriptionBslInterface impl;

    public ServiceUserDescriptionRtMetaObject(IServiceUserDescriptionBslInterface impl)
    {
        // Checked only when JVM assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IServiceUserDescriptionBslInterface.class, impl);
        this.impl = impl;
        // Runtime lists come from the compile-time singleton, so names, types and indexes are
        // declared once there. The method list is passed in directly, while properties and
        // constructors take the whole meta-object.
        methods = createMethodsList(ServiceUserDescriptionCtMetaObject.INSTANCE.getPermanentMetaMethods());
        properties = createPropertiesList(ServiceUserDescriptionCtMetaObject.INSTANCE);
        ctors = createConstructorList(ServiceUserDescriptionCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner()
    {
        return ServiceUserDescriptionCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    /**
     * The number is the index given to CtMetaMethodBuilder.meth. For example, WithLogin has index
     * 2, so params[0] is cast to String and passed with thisRef to impl.withLogin.
     */
    @Override
    public Object callMethodN(final int number, Object thisRef, final Object[] params, IBslProcess bslProcess)
    {
        switch (number)
        {
            case 0:
                return impl.withPresentation(thisRef, (String)params[0]);

            case 1:
                return impl.withAccounts(thisRef, (IG5ReadableSet<?>)params[0], bslProcess);

            case 2:
                return impl.withLogin(thisRef, (String)params[0]);

            case 3:
                return impl.withPhone(thisRef, (String)params[0]);

            case 4:
                return impl.withEmail(thisRef, (String)params[0]);

            case 5:
                return impl.withEsiaAccount(thisRef, (Object)params[0]);

            case 6:
                return impl.withTwoFactorAuthentication(thisRef, (Object)params[0]);
        }
        // Reached only for indexes outside 0 to 6, since every case returns.
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
    {
        return properties;
    }

    /**
     * Property indexes follow CtMetaPropBuilder.prop. For example, AuthenticationData is index 7,
     * so it reaches impl.getAuthData.
     */
    @Override
    public Object getPropertyN(final int number, Object thisRef, IBslProcess bslProcess)
    {
        switch (number)
        {
            case 0:
                return impl.getId(thisRef);

            case 1:
                return impl.getPresentation(thisRef);

            case 2:
                return impl.getAccounts(thisRef);

            case 3:
                return impl.getLogin(thisRef);

            case 4:
                return impl.getPhone(thisRef);

            case 5:
                return impl.getEmail(thisRef);

            case 6:
                return impl.getPhoneConfirmed(thisRef);

            case 7:
                return impl.getAuthData(thisRef);

            case 8:
                return impl.getEmailConfirmed(thisRef);

            case 9:
                return impl.getEsiaAccount(thisRef);

            case 10:
                return impl.getTwoFactorAuthentication(thisRef);

            case 11:
                return impl.getTrustedDevices(thisRef);
        }
        // Reached for any index outside 0 to 11.
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public void setPropertyN(final int number, Object thisRef, Object value, IBslProcess bslProcess)
    {
        // All properties are read-only
        throw new IllegalStateException(Integer.toString(number));
    }

    /**
     * Only constructor index 0 exists. A wrong argument type at any of the three positions fails
     * the cast with a ClassCastException before impl.ctor is called.
     */
    @Override
    public Object create(IG5Type owner, final int number, final Object[] params, IBslProcess bslProcess)
    {
        switch (number)
        {
            case 0:
                return impl.ctor((UUID)params[0],
                                 (String)params[1],
                                 (String)params[2]);
        }
        // Any other constructor number ends here, with the number as the message.
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors()
    {
        return ctors;
    }
}
