/*
 * Runs the bytes-qualifier type at runtime: property reads and constructor calls arrive by number
 * and are forwarded to the supplied impl. The property and constructor lists are built from
 * BytesQualifierCtMetaObject.INSTANCE, so runtime numbering matches the compile-time descriptions.
 * Only property 0 and constructor 0 exist, and any other number throws IllegalStateException
 * naming it.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class BytesQualifierRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    private final IBytesQualifierBslInterface impl;

    public BytesQualifierRtMetaObject(IBytesQualifierBslInterface impl) {
        // The name check runs only when assertions are enabled, and without them any impl is
        // accepted.
        assert MetaUtilsRt.checkBslImplName(IBytesQualifierBslInterface.class, impl);
        this.impl = impl;
        this.properties = createPropertiesList(BytesQualifierCtMetaObject.INSTANCE);
        this.ctors  = createConstructorList(BytesQualifierCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return BytesQualifierCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        Object thisRef = receiver;
        return switch (number) {
            // The value from getBytesLength goes through MetaUtilsRt.asNum before it is returned
            // to the script.
            case 0 -> MetaUtilsRt.asNum(impl.getBytesLength(thisRef));
            default -> throw new IllegalStateException(Integer.toString(number));
        };
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // BytesLength is declared read-only, so there is no writable property and every number is
        // rejected here.
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        return switch (number) {
            // The one numeric argument is turned into an int by MetaUtilsRt.asInt before
            // impl.constructor gets it.
            case 0 -> impl.constructor(MetaUtilsRt.asInt(params[0], 0));
            default -> throw new IllegalStateException(Integer.toString(number));
        };
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
