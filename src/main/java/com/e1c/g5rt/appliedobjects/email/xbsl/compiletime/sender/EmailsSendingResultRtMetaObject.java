/*
 * Serves the email sending result type at runtime by routing numbered method and property calls to
 * an implementation object. Its method and property lists come from the compile-time singleton.
 * Each dispatch switch must therefore use the same indexes that EmailsSendingResultCtMetaObject
 * assigned. Reads go to getMessage or getException, and every write is rejected.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.sender;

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

/**
 * Runtime meta-object for the type EmailsSendingResult.
 */
public final class EmailsSendingResultRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;

    /**
     * Holds the implementation that carries out every call; this class only picks which of its
     * methods to invoke.
     */
    private final IEmailsSendingResultBslInterface impl;

    public EmailsSendingResultRtMetaObject(final IEmailsSendingResultBslInterface impl) {
        // The check runs only when the JVM has assertions enabled; otherwise the implementation is
        // accepted unchecked.
        assert MetaUtilsRt.checkBslImplName(IEmailsSendingResultBslInterface.class, impl);

        this.impl = impl;
        // Building from the compile-time singleton keeps runtime entries in the same order and
        // with the same indexes as the declarations.
        this.methods = createMethodsList(EmailsSendingResultCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(EmailsSendingResultCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return EmailsSendingResultCtMetaObject.OWNER;
    }

    /*-------------
     * Methods
     */

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object self, Object[] parameters,
            IBslProcess process) {
        final var impl = this.impl;
        final Object thisRef = self;
        // number is the compile-time index; only IsSuccess, index 0, exists.
        switch (number) {
            case 0:
                return impl.isSuccess(thisRef);
            default:
                // An unknown index throws, with the index as the message.
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    /*-------------
     * Properties
     */

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object self, IBslProcess process) {
        final var impl = this.impl;
        final Object thisRef = self;
        // Case 0 is Message and case 1 is Exception, matching the indexes in createPropertiesList
        // of the compile-time object.
        switch (number) {
            case 0:
                return impl.getMessage(thisRef);
            case 1:
                return impl.getException(thisRef);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object self, Object value, IBslProcess process) {
        // Throws for every index because both properties are declared readonly, so no write is
        // valid.
        throw new IllegalStateException(Integer.toString(number));
    }
}
