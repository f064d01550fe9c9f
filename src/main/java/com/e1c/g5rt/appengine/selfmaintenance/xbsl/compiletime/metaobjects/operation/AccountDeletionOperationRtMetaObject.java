/*
 * Routes script calls on the account deletion operation to a Java implementation. The constructor
 * keeps the implementation and derives the runtime method list from the compile-time descriptors.
 * callMethodN picks the implementation method by the index number each descriptor was given.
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
 * Runtime-метаобъект типа операции удаления учетной записи.
 */
@SuppressWarnings("checkstyle:LineLength")
public final class AccountDeletionOperationRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{

    private final List<ITypeRtMetaMethod> methods;

    private final IAccountDeletionOperationBslInterface impl;

    public AccountDeletionOperationRtMetaObject(IAccountDeletionOperationBslInterface impl)
    {
        // Evaluated only with assertions enabled; without them any implementation is accepted.
        assert MetaUtilsRt.checkBslImplName(IAccountDeletionOperationBslInterface.class, impl);
        this.impl = impl;
        this.methods = createMethodsList(AccountDeletionOperationCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner()
    {
        return AccountDeletionOperationCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
    {
        return this.methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
    {

        // The receiver is passed on unchanged, and the raw impl type lets it go through as Object.
        Object thisRef = receiver;
        switch (number)
        {

            // The account id is cast to String; a non-null value of another class would throw
            // ClassCastException before reaching the implementation.
            case 0: // Начать
                return impl.start(
                    thisRef,
                    (java.lang.String) params[0] // Ид учетной записи
                );

            // Resend has no parameters, so params is not read at all.
            case 1: // Повторить отправку кода подтверждения
                return impl.resendConfirmationCode(
                    thisRef
                );

            // The code is read from params[0] because each call's arguments start at position 0.
            case 2: // Подтвердить
                return impl.confirm(
                    thisRef,
                    (java.lang.String) params[0] // Код
                );

            // Numbers outside 0 to 2 throw, with the number as the message.
            default:
                throw new IllegalStateException(Integer.toString(number));

        }

    }

}
