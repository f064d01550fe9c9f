/*
 * Lets script code read and act on a stored binary object by forwarding numbered member calls to
 * an IBinaryObjectBslInterface implementation. The method and property lists are derived from the
 * compile-time BinaryObjectCtMetaObject singleton. callMethodN offers writing to a stream, opening
 * a readable stream and reading bytes, and getPropertyN offers eight read-only properties. Writing
 * any property throws IllegalStateException, and so does any unmatched number.
 */
package com.e1c.g5rt.appengine.binary.xbsl.compiletime;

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

public final class BinaryObjectRtMetaObject extends MetaObjectBase implements
        IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;

    private final IBinaryObjectBslInterface impl;

    public BinaryObjectRtMetaObject(IBinaryObjectBslInterface impl) {
        assert MetaUtilsRt.checkBslImplName(IBinaryObjectBslInterface.class, impl);
        this.impl = impl;
        this.methods = createMethodsList(BinaryObjectCtMetaObject.INSTANCE.getPermanentMetaMethods());
        // Unlike the properties meta object, this one builds no constructor list and does not
        // override create.
        this.properties = createPropertiesList(BinaryObjectCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return BinaryObjectCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        final Object thisRef = receiver;
        return switch (number) {
            case 0 -> {
                this.impl.write(thisRef, params[0]);
                // write returns void, so the switch yields null as the result of the call.
                yield null;
            }
            // Position and size are forwarded unconverted as Object, and the process is passed on
            // as well; getBytes below works the same way.
            case 1 -> this.impl.openReadableStream(thisRef, params[0], params[1], bslProcess);
            case 2 -> this.impl.getBytes(thisRef, params[0], params[1], bslProcess);
            default -> throw new IllegalStateException(Integer.toString(number));
        };
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        final Object thisRef = receiver;
        return switch (number) {
            case 0 -> this.impl.getReference(thisRef);
            case 1 -> this.impl.getSize(thisRef);
            case 2 -> this.impl.getContentType(thisRef);
            case 3 -> this.impl.getUploadedFromClient(thisRef);
            case 4 -> this.impl.getUploadInstant(thisRef);
            // Only properties 5 and 6 route the impl result through MetaUtilsRt.nullToUndef. Every
            // other read returns the impl value as is, with the boolean from getUploadedFromClient
            // boxed.
            case 5 -> MetaUtilsRt.nullToUndef(this.impl.getProperties(thisRef));
            case 6 -> MetaUtilsRt.nullToUndef(this.impl.getExpirationInstant(thisRef));
            case 7 -> this.impl.getHash(thisRef);
            default -> throw new IllegalStateException(Integer.toString(number));
        };
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }
}
