/*
 * Runs the BackgroundJob type's members at runtime by forwarding each call to the
 * IBackgroundJobBslInterface given to the constructor. Its method and property lists are derived
 * from BackgroundJobCtMetaObject.INSTANCE. callMethodN and getPropertyN pick a delegate by number
 * and pass the receiver along as the job object. No property can be written, so setPropertyN
 * rejects every number.
 */
package com.e1c.g5rt.appengine.backgroundjob.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class BackgroundJobRtMetaObject
    extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;

    //////////////////////////////////////////////////
    // добавление своих приватных полей
    //////////////////////////////////////////////////

    private final IBackgroundJobBslInterface impl;

    //////////////////////////////////////////////////
    // конец секции полей
    //////////////////////////////////////////////////

    public BackgroundJobRtMetaObject(IBackgroundJobBslInterface impl) {
        // The checkBslImplName check runs only when the JVM has assertions enabled; otherwise impl
        // is stored without it.
        assert (MetaUtilsRt.checkBslImplName(IBackgroundJobBslInterface.class, impl));

        //////////////////////////////////////////////////
        // добавление своих полей
        //////////////////////////////////////////////////

        this.impl = impl;

        //////////////////////////////////////////////////
        // конец секции полей
        //////////////////////////////////////////////////

        methods = createMethodsList(BackgroundJobCtMetaObject.INSTANCE.getPermanentMetaMethods());
        // Both lists come from the compile-time meta object, so runtime numbering follows the
        // compile-time declaration order.
        properties = createPropertiesList(BackgroundJobCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return BackgroundJobCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * number follows BackgroundJobCtMetaObject's method order: 0 is Cancel, 1 is
     * WaitForCompletion. params and bslProcess are not passed on, and both methods return null to
     * the caller.
     */
    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch (number) {

            case 0: {
                //////////////////////////////////////////////////
                // начало секции вызова делегируемого метода
                //////////////////////////////////////////////////

                impl.cancel(thisRef);

                //////////////////////////////////////////////////
                // конец секции вызова делегируемого метода
                //////////////////////////////////////////////////

                return null;
            }

            // The call returns only after impl.waitForCompletion returns; any exception it throws
            // propagates unchanged.
            case 1: {
                //////////////////////////////////////////////////
                // начало секции вызова делегируемого метода
                //////////////////////////////////////////////////

                impl.waitForCompletion(thisRef);

                //////////////////////////////////////////////////
                // конец секции вызова делегируемого метода
                //////////////////////////////////////////////////

                return null;
            }

            // Reached for any number other than 0 or 1; for example, number 5 throws
            // IllegalStateException with the message "5".
            default: // invalid number
                throw new IllegalStateException (Integer.toString(number));
        }
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    /**
     * Numbers match the compile-time property numbers: 0 is Result, 1 Status, 2 Exception. Each
     * case returns directly, so none falls through. A null exception from impl is turned into
     * undefined by MetaUtilsRt.nullToUndef.
     */
    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch (number) {

            // Result is returned exactly as impl gives it, with no null conversion, unlike
            // Exception in case 2.
            case 0:
                //////////////////////////////////////////////////
                // начало секции вызова делегируемого метода
                //////////////////////////////////////////////////

                return impl.getResult(thisRef);

                //////////////////////////////////////////////////
                // конец секции вызова делегируемого метода
                //////////////////////////////////////////////////


            case 1:
                //////////////////////////////////////////////////
                // начало секции вызова делегируемого метода
                //////////////////////////////////////////////////

                return impl.getStatus(thisRef);

                //////////////////////////////////////////////////
                // конец секции вызова делегируемого метода
                //////////////////////////////////////////////////


            case 2:
                //////////////////////////////////////////////////
                // начало секции вызова делегируемого метода
                //////////////////////////////////////////////////

                return MetaUtilsRt.nullToUndef(impl.getException(thisRef));

                //////////////////////////////////////////////////
                // конец секции вызова делегируемого метода
                //////////////////////////////////////////////////


            default: // invalid number
                // Any number other than 0, 1 or 2 ends here, with the number as the message.
                throw new IllegalStateException (Integer.toString(number));
        }
    }

    /**
     * All three properties are declared readonly in BackgroundJobCtMetaObject, so every write
     * throws IllegalStateException naming the number, and value is never stored.
     */
    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        throw new IllegalStateException (Integer.toString(number));
    }
}
