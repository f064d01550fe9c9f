/*
 * Routes script calls on the contact addition operation to a Java implementation. The constructor
 * keeps the implementation and derives the runtime method list from the compile-time descriptors.
 * callMethodN selects the implementation method by each descriptor's index number.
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
 * Runtime-метаобъект типа операции добавления контакта.
 */
@SuppressWarnings("checkstyle:LineLength")
public final class ContactAdditionOperationRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{

    private final List<ITypeRtMetaMethod> methods;

    private final IContactAdditionOperationBslInterface impl;

    public ContactAdditionOperationRtMetaObject(IContactAdditionOperationBslInterface impl)
    {
        // Evaluated only when assertions are enabled; otherwise no check is made.
        assert MetaUtilsRt.checkBslImplName(IContactAdditionOperationBslInterface.class, impl);
        this.impl = impl;
        this.methods = createMethodsList(ContactAdditionOperationCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner()
    {
        return ContactAdditionOperationCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
    {
        return this.methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
    {

        // The receiver is handed on unchanged; the raw impl type lets it pass as Object.
        Object thisRef = receiver;
        switch (number)
        {

            // The contact kind is passed as Object without a cast, while the value is cast to
            // String, so a non-null value of another class throws ClassCastException here.
            case 0: // Начать
                return impl.start(
                    thisRef,
                    params[0], // Вид контакта
                    (java.lang.String) params[1] // Значение
                );

            // No arguments are read for resend.
            case 1: // Повторить отправку кода подтверждения
                return impl.resendConfirmationCode(
                    thisRef
                );

            // Confirm's code is params[0], since each call's arguments start at position 0.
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
