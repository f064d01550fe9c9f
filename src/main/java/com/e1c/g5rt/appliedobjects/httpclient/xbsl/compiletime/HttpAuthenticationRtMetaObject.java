/*
 * Runtime side of the HTTP authentication type: it turns numbered property reads and constructor
 * calls from scripts into calls on the injected IHttpAuthenticationBslInterface implementation.
 * The numbers come from HttpAuthenticationCtMetaObject, and the constructor also builds the
 * runtime property and constructor lists from that class's singleton. Writes are rejected
 * outright, because every property is declared read-only there.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpAuthenticationSchemaG5Enum;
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
import com.e1c.g5rt.xbsl.mogen.utils.validators.NotEmptyStringValidator;

import java.util.List;

// CHECKSTYLE:OFF
public final class HttpAuthenticationRtMetaObject extends MetaObjectBase
        implements
            IMetaMethodInvocationDemux,
            IMetaPropertyInvocationDemux,
            IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    private final IHttpAuthenticationBslInterface impl;

    public HttpAuthenticationRtMetaObject(IHttpAuthenticationBslInterface impl) {
        // This only runs when JVM assertions are enabled (-ea); runs without that flag skip the
        // MetaUtilsRt check entirely.
        assert (MetaUtilsRt.checkBslImplName(IHttpAuthenticationBslInterface.class, impl));
        this.impl = impl;
        properties = createPropertiesList(HttpAuthenticationCtMetaObject.INSTANCE);
        ctors = createConstructorList(HttpAuthenticationCtMetaObject.INSTANCE);
    }

    // Тип - владелец

    @Override
    public G5TypeSpec owner() {
        return HttpAuthenticationCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        final Object thisRef = receiver;
        // Cases 0 to 2 are User, Domain and Schema, in the compile-time property order. Any other
        // number throws IllegalStateException with the number as its message.
        switch (number) {
            case 0 :
                return impl.getUser(thisRef);
            case 1 :
                return impl.getDomain(thisRef);
            case 2 :
                return impl.getSchema(thisRef);
            default :
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // There are no cases, so every number throws. This matches the readonly flag on all three
        // compile-time properties.
        switch (number) {
            default :
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        // params follows the chosen overload's declared parameter order, so params[1] is Password
        // in both cases and is validated before impl is called. Domain sits at index 2 only in
        // overload 1, which pushes Schema to index 3 there.
        switch (number) {
            case 0 :
                // Проверяем параметр - НеПустаяСтрока
                NotEmptyStringValidator.INSTANCE.validate(params[1]);
                return impl.constructor((String) (params[0]), (String) (params[1]),
                    (HttpAuthenticationSchemaG5Enum) (params[2]));
            case 1 :
                // Проверяем параметр - НеПустаяСтрока
                NotEmptyStringValidator.INSTANCE.validate(params[1]);
                return impl.constructor((String) (params[0]), (String) (params[1]),
                    (String) (params[2]), (HttpAuthenticationSchemaG5Enum) (params[3]));
            default :
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

}
