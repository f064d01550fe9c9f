/*
 * Runtime dispatcher for the URL type described by UrlCtMetaObject. It copies that object's
 * instance methods, static methods, properties and constructors into runtime lists. It then routes
 * each method call, property read and construction by index to an IUrlBslInterface implementation,
 * casting arguments on the way. Properties are read-only here. Index 13 is dispatched without a
 * receiver, and every other method index acts on one.
 */
package com.e1c.g5rt.appliedobjects.http.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NonNegativeValuesValidator;

import java.util.List;

public final class UrlRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    /**
     * Instance and static descriptions are kept in separate lists because they come from separate
     * compile-time lists, and each is returned by its own getter.
     */
    private final List<ITypeRtMetaMethod> methods, staticMethods;
    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;

    private final IUrlBslInterface impl;

    public UrlRtMetaObject(IUrlBslInterface impl) {
        // This check runs only when JVM assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IUrlBslInterface.class, impl);
        this.impl = impl;

        methods = createMethodsList(UrlCtMetaObject.INSTANCE.getPermanentMetaMethods());
        staticMethods = createMethodsList(UrlCtMetaObject.INSTANCE.getStaticMetaMethods());
        properties = createPropertiesList(UrlCtMetaObject.INSTANCE);
        ctors = createConstructorList(UrlCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return UrlCtMetaObject.OWNER;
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
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        // Index 13 is handled before the receiver is read and is called without it. Every other
        // index falls through to the inner switch and is called on the receiver.
        return switch (number) {
            case 13 -> impl.withBaseUrl((String) params[0], (Boolean) params[1]);
            default -> {
                var thisRef = receiver;
                yield switch (number) {
                    case 0 -> impl.withSchema(thisRef, (String) params[0]);
                    case 1 -> impl.withHost(thisRef, (String) params[0]);
                    case 2 -> {
                        // The raw port argument is validated before MetaUtilsRt.asInt converts it,
                        // so a value the validator rejects never reaches withPort.
                        NonNegativeValuesValidator.INSTANCE.validate(params[0]);
                        yield impl.withPort(thisRef, MetaUtilsRt.asInt(params[0], 0));
                    }
                    // Path and path-addition values are passed on uncast, as plain Object. Only
                    // their Boolean flags are cast.
                    case 3 -> impl.withPath(thisRef, params[0], (Boolean) params[1]);
                    case 4 -> impl.withPathAddition(thisRef, params[0], (Boolean) params[1]);
                    // Indexes 5 and 6 reach two withRequestParameters overloads. Index 5 passes
                    // one uncast argument, and index 6 passes a string and a flag.
                    case 5 -> impl.withRequestParameters(thisRef, params[0]);
                    // The flag is cast to primitive boolean, which unboxes it. A null here
                    // therefore throws NullPointerException before the implementation is called.
                    case 6 -> impl.withRequestParameters(thisRef, (String) params[0], (boolean) params[1]);
                    case 7 -> impl.withAnchor(thisRef, (String) params[0], (Boolean) params[1]);
                    case 8 -> impl.withEmptyRequestParameters(thisRef);
                    case 9 -> impl.withEmptyAuthenticationData(thisRef);
                    case 10 -> impl.toEncodedString(thisRef);
                    case 11 -> impl.getPathSegments(thisRef);
                    case 12 -> impl.toString(thisRef);
                    default -> throw new IllegalStateException(Integer.toString(number));
                };
            }
        };
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        var thisRef = receiver;

        // Index 3 converts the port with MetaUtilsRt.asNum. Indexes 4 to 7 map a null result to
        // undefined. Schema, host and path are returned as the implementation gives them.
        return switch(number) {
            case 0 -> impl.getSchema(thisRef);
            case 1 -> impl.getHost(thisRef);
            case 2 -> impl.getPath(thisRef);
            case 3 -> MetaUtilsRt.asNum(impl.getPort(thisRef));
            case 4 -> MetaUtilsRt.nullToUndef(impl.getUserName(thisRef));
            case 5 -> MetaUtilsRt.nullToUndef(impl.getPassword(thisRef));
            case 6 -> MetaUtilsRt.nullToUndef(impl.getParameters(thisRef));
            case 7 -> MetaUtilsRt.nullToUndef(impl.getAnchor(thisRef));
            default -> throw new IllegalStateException(Integer.toString(number));
        };
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // Every property is read-only: any write, whatever its index, throws with the index as the
        // message.
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        return switch (number) {
            // There is a single constructor, index 0, which takes a string and a Boolean flag. Any
            // other index throws.
            case 0 -> impl.constructor((String) params[0], (Boolean) params[1]);
            default -> throw new IllegalStateException(Integer.toString(number));
        };
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
