/*
 * Executes user lists methods at run time by number. The runtime method list is derived from the
 * compile-time descriptors of UserListsCtMetaObject. callMethodN maps each descriptor number to a
 * call on the IUserListsBslInterface implementation given to the constructor. Arguments arrive as
 * an untyped array in declared parameter order and are cast to the types the descriptors declare.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;
import java.util.UUID;

/**
 * Provides dynamic method invocation support.
 */
public final class UserListsRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final IUserListsBslInterface impl;

    public UserListsRtMetaObject(IUserListsBslInterface impl) {
        // This check runs only when JVM assertions are enabled; otherwise any implementation is
        // accepted.
        assert MetaUtilsRt.checkBslImplName(IUserListsBslInterface.class, impl);
        this.impl = impl;
        methods = createMethodsList(UserListsCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return UserListsCtMetaObject.OWNER;
    }

    @Override
    public Object getInstance(IBslProcess bslProcess) {
        return impl.getInstance(bslProcess);
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        // Each case number equals the number of the matching method in UserListsCtMetaObject. For
        // example, number 4 with params {"Sales"} casts "Sales" to String and reaches the name
        // overload of find, while number 3 casts to UUID for the id overload. An argument of the
        // wrong type fails with ClassCastException.
        final Object t = receiver;
        switch (number) {
            case 0 -> {
                return impl.getConnected(t);
            }
            case 1 -> {
                return impl.getDefaultList(t);
            }
            case 2 -> {
                impl.setDefaultList(t, (UUID) params[0]);
                return null;
            }
            case 3 -> {
                return impl.find(t, (UUID) params[0]);
            }
            case 4 -> {
                return impl.find(t, (String) params[0]);
            }
            case 5 -> {
                impl.connect(t, (UUID) params[0], (Boolean) params[1]);
                return null;
            }
            case 6 -> {
                impl.setConnectUsersOnLogin(t, (UUID) params[0], (Boolean) params[1]);
                return null;
            }
            case 7 -> {
                return impl.getConnectUsersOnLogin(t, (UUID) params[0]);
            }
            // Create and Update pass the list argument uncast, so its type is checked only by the
            // implementation.
            case 8 -> {
                impl.create(t, params[0]);
                return null;
            }
            case 9 -> {
                impl.update(t, params[0]);
                return null;
            }
            case 10 -> {
                impl.delete(t, (UUID) params[0]);
                return null;
            }
            case 11 -> {
                return impl.getUsers(t, (UUID) params[0]);
            }
            // A number outside 0 to 11 throws IllegalStateException with the number as its
            // message.
            default -> throw new IllegalStateException(Integer.toString(number));
        }
    }
}
