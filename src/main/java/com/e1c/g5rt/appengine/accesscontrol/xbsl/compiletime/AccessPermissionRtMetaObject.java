/*
 * Runs the access-permission type at run time by passing property reads and constructor calls to
 * an IAccessPermissionBslInterface implementation. Its property and constructor lists come from
 * AccessPermissionCtMetaObject.INSTANCE, and their numbers pick the switch branch: property 0 goes
 * to getPermissions, property 1 to getPrivileges, and constructor 0 to impl.constructor. Every
 * property write throws.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Мета-объект наборов разрешений.
 */
public final class AccessPermissionRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;

    private final IAccessPermissionBslInterface impl;

    /**
     * Создать.
     *
     * @param impl экземпляр интерфейса пакета
     */
    public AccessPermissionRtMetaObject(IAccessPermissionBslInterface impl) {
        // This name check runs only when JVM assertions are enabled; otherwise impl is accepted
        // unchecked.
        assert MetaUtilsRt.checkBslImplName(IAccessPermissionBslInterface.class, impl);
        this.impl = impl;

        // Built from the compile-time instance so both sides share one numbering. Changing a
        // number there means changing the switches below.
        properties = createPropertiesList(AccessPermissionCtMetaObject.INSTANCE);
        ctors = createConstructorList(AccessPermissionCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return AccessPermissionCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        Object thisRef = receiver;
        // The receiver goes to impl unchanged as its descriptor. Any other number, for example 2,
        // throws IllegalStateException with the message "2".
        return switch (number) {
            case 0 -> impl.getPermissions(thisRef);
            case 1 -> impl.getPrivileges(thisRef);
            default -> throw new IllegalStateException(Integer.toString(number));
        };
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess aBslProcess) {
        // Both properties are declared read-only, so every call throws, naming the property
        // number.
        throw new IllegalStateException(Integer.toString(number));
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        // params arrive in the order constructor 0 declares them. A value that is not an
        // IG5ReadableCollection fails the cast with ClassCastException.
        return switch (number) {
            case 0 -> impl.constructor(
                    (IG5ReadableCollection<Object>) params[0],
                    (IG5ReadableCollection<Object>) params[1]);

            default -> throw new IllegalStateException(Integer.toString(number));
        };
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
