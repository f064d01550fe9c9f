/*
 * Routes script calls on the contact confirmation operation to a Java implementation. The
 * constructor keeps the implementation and derives the runtime method list from the compile-time
 * descriptors. callMethodN chooses the implementation method by the index number each descriptor
 * carries.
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
 * Runtime-метаобъект типа операции подтверждения контакта.
 */
@SuppressWarnings("checkstyle:LineLength")
public final class ContactConfirmationOperationRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{

    private final List<ITypeRtMetaMethod> methods;

    private final IContactConfirmationOperationBslInterface impl;

    public ContactConfirmationOperationRtMetaObject(IContactConfirmationOperationBslInterface impl)
    {
        // Checked only when the JVM runs with assertions enabled.
        assert MetaUtilsRt.checkBslImplName(IContactConfirmationOperationBslInterface.class, impl);
        this.impl = impl;
        this.methods = createMethodsList(ContactConfirmationOperationCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner()
    {
        return ContactConfirmationOperationCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
    {
        return this.methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
    {

        // The receiver is passed on unchanged; the raw impl type lets it go through as Object.
        Object thisRef = receiver;
        switch (number)
        {

            // Neither argument is cast: both come from G5-typed parameters and reach the
            // implementation as Object, in declared order.
            case 0: // Начать
                return impl.start(
                    thisRef,
                    params[0], // Вид контакта
                    params[1] // Способ подтверждения операции
                );

            // Resend reads no arguments.
            case 1: // Повторить отправку кода подтверждения
                return impl.resendConfirmationCode(
                    thisRef
                );

            // The code is cast to String; a non-null value of another class would throw
            // ClassCastException before the call.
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
