/*
 * Carries out HMAC calculator calls at run time by mapping each dispatch number declared in
 * HmacCalculatorCtMetaObject to a method of the supplied implementation. The method, property and
 * constructor lists are derived from that class's INSTANCE. callMethodN, getPropertyN and create
 * switch on the same numbers, pass obj as the receiver and unpack params by position. Properties
 * can only be read.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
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
import com.e1c.g5rt.xbsl.mogen.utils.validators.NotEmptyStringValidator;

import java.util.List;

public final class HmacCalculatorRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux,
    IMetaPropertyInvocationDemux,
    IMetaConstructorInvocationDemux {

    private final IHmacCalculatorBslInterface impl;

    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaMethod> staticMethods;
    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;

    public HmacCalculatorRtMetaObject(IHmacCalculatorBslInterface bslClassImplementation) {
        // This name check runs only when the JVM has assertions enabled.
        assert MetaUtilsRt.checkBslImplName(IHmacCalculatorBslInterface.class, bslClassImplementation);
        this.impl = bslClassImplementation;

        methods = createMethodsList(HmacCalculatorCtMetaObject.INSTANCE.getPermanentMetaMethods());
        staticMethods = createMethodsList(HmacCalculatorCtMetaObject.INSTANCE.getStaticMetaMethods());
        properties = createPropertiesList(HmacCalculatorCtMetaObject.INSTANCE);
        ctors = createConstructorList(HmacCalculatorCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return HmacCalculatorCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
        return staticMethods;
    }

    /**
     * Case 2 is the static Calculate, so obj is not passed to the implementation. Any number
     * without a case throws IllegalStateException, with the number as its message.
     */
    @Override
    public Object callMethodN(int number, Object obj, Object[] params, IBslProcess proc) {
        switch (number) {
            case 0:
                impl.addData(obj, params[0]);
                return null;
            case 1:
                return impl.getResult(obj, params[0]);
            case 2:
                // CryptoProvider, params[3], is validated before calculate runs. Key is cast to
                // ByteString because the compile-time declaration types it as bytes only.
                NotEmptyStringValidator.INSTANCE.validate(params[3]);
                return impl.calculate(params[0], (ByteString) params[1], params[2], params[3]);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object obj, IBslProcess proc) {
        switch (number) {
            case 0:
                return impl.getCryptoProvider(obj);
            case 1:
                return impl.getAlgorithm(obj);
            case 2:
                return impl.getKey(obj);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    /**
     * Every declared property is read-only, so this setter throws for any number.
     */
    @Override
    public void setPropertyN(int number, Object obj, Object value, IBslProcess proc) {
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess proc) {
        switch (number) {
            case 0:
                // The optional CryptoProvider at params[2] is validated first. Key at params[0]
                // and Algorithm at params[1] follow the declared parameter order.
                NotEmptyStringValidator.INSTANCE.validate(params[2]);
                return impl.constructor((ByteString) params[0], params[1], params[2]);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

}
