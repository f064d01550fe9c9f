/*
 * Executes readable stream calls at runtime by forwarding each dispatch number to the matching
 * method of the supplied IReadableStreamBslInterface implementation. The method descriptors are
 * derived from the compile-time lists of ReadableStreamCtMetaObject, so both classes share one
 * numbering.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class ReadableStreamRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaMethod> staticMethods;

    /**
     * bsl implementation of {@code ReadableStream}
     */
    private final IReadableStreamBslInterface impl;

    public ReadableStreamRtMetaObject(IReadableStreamBslInterface impl) {
        // This check runs only when assertions are enabled, and it tests the implementation
        // against the interface name.
        assert MetaUtilsRt.checkBslImplName(IReadableStreamBslInterface.class, impl);
        this.impl = impl;
        this.methods = createMethodsList(ReadableStreamCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.staticMethods = createMethodsList(ReadableStreamCtMetaObject.INSTANCE.getStaticMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return ReadableStreamCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
        return staticMethods;
    }

    @Override
    public Object callMethodN(final int number, final Object receiver, final Object[] params,
            IBslProcess bslProcess) {
        // Static methods 5 and 6 need no receiver, so they are handled first. Any other number
        // falls through to the instance switch.
        switch (number) {
            case 5:
                return impl.fromBytes((ByteString) params[0], bslProcess);
            case 6:
                // params[1] is passed untyped because Encoding may be either an enum value or a
                // string.
                return impl.fromString((String) params[0], params[1], bslProcess);
        }
        final Object thisRef = receiver;
        switch (number) {
            case 0:
                // Count is forwarded as it is, so it may be UNDEF when the script left it out.
                return impl.copyTo(thisRef, params[0], params[1]);
            case 1:
                return impl.copyToFile(thisRef, params[0],
                        (Boolean) params[1], params[2], bslProcess);
            case 2:
                return impl.readAsString(thisRef, params[0], bslProcess);
            case 3:
                return impl.readAsBytes(thisRef, bslProcess);
            // Close has no result, so null is returned to the caller.
            case 4:
                impl.close(thisRef, bslProcess);
                return null;
            default:
                // should never happen on correct code
                throw new IllegalStateException(Integer.toString(number));
        }
    }
}
