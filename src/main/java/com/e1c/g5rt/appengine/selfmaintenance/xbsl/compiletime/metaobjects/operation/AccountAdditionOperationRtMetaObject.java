/*
 * Routes script calls on the account addition operation to a Java implementation. The constructor
 * keeps the implementation and derives the runtime method list from the compile-time descriptors.
 * callMethodN then picks the implementation method by the descriptor's index number.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Runtime-метаобъект типа операции добавления учетной записи.
 */
@SuppressWarnings("checkstyle:LineLength")
public final class AccountAdditionOperationRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{

    private final List<ITypeRtMetaMethod> methods;

    private final IAccountAdditionOperationBslInterface impl;

    public AccountAdditionOperationRtMetaObject(IAccountAdditionOperationBslInterface impl)
    {
        // The check runs only when the JVM has assertions enabled; otherwise any implementation is
        // accepted unchecked.
        assert MetaUtilsRt.checkBslImplName(IAccountAdditionOperationBslInterface.class, impl);
        this.impl = impl;
        this.methods = createMethodsList(AccountAdditionOperationCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner()
    {
        return AccountAdditionOperationCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
    {
        return this.methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
    {

        // The receiver is passed on unchanged as the operation object, and because impl is a raw
        // type, no cast is needed for it or for the result.
        Object thisRef = receiver;
        switch (number)
        {

            // Number 0 is the index given to Execute in the compile-time list; the provider
            // argument is passed as Object without a cast.
            case 0: // Выполнить
                return impl.execute(
                    thisRef,
                    params[0] // Поставщик аутентификации
                );

            // Any number with no matching descriptor index fails here, with the number itself as
            // the message.
            default:
                throw new IllegalStateException(Integer.toString(number));

        }

    }

}
