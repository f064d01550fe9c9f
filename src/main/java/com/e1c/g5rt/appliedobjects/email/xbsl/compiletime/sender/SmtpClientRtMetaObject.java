/*
 * Carries SMTP client calls at runtime from method indexes to an implementation object. Index 0
 * goes to sendOne and index 1 goes to sendMany, as SmtpClientCtMetaObject declares. Object
 * instances also come from the implementation through getInstance.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.sender;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Runtime meta-object for the type SmtpClient.
 */
public final class SmtpClientRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
    private final List<ITypeRtMetaMethod> methods;

    private final ISmtpClientBslInterface impl;

    public SmtpClientRtMetaObject(final ISmtpClientBslInterface impl) {
        assert MetaUtilsRt.checkBslImplName(ISmtpClientBslInterface.class, impl);

        this.impl = impl;
        // Runtime method entries are derived from the compile-time list, so their indexes match
        // the cases in callMethodN.
        this.methods = createMethodsList(SmtpClientCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return SmtpClientCtMetaObject.OWNER;
    }

    /*----------
     * Object
     */

    @Override
    public Object getInstance(IBslProcess process) {
        // The process is passed through so the implementation can create the instance in that
        // context.
        return impl.getInstance(process);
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
        //noinspection SwitchIntDef
        switch (number) {
            case 0:
                // The compile-time overload at index 0 has no return type, so null is returned
                // after sending.
                impl.sendOne(thisRef, parameters[0], parameters[1]);
                return null;
            case 1:
                // The cast depends on the Messages parameter being typed as a readable array at
                // compile time; any other value would fail with ClassCastException.
                return impl.sendMany(thisRef, parameters[0], (IG5ReadableArray) parameters[1]);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }
}
