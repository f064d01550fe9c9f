/*
 * Runtime side of the page size type. It turns the compile-time lists of PageSizeCtMetaObject into
 * runtime lists and routes each numbered call to an IPageSizeBslInterface implementation. Method
 * calls, property reads and constructor calls each go through a switch keyed by the number
 * assigned at compile time. Any unknown number throws an IllegalStateException that carries the
 * number.
 */
package com.e1c.g5rt.appliedobjects.text.xbsl.compiletime;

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
import com.e1c.g5rt.xbsl.mogen.utils.validators.PositiveValuesValidator;

import java.util.List;

public final class PageSizeRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{

    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaMethod> staticMethods;
    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    private final IPageSizeBslInterface impl;

    public PageSizeRtMetaObject(IPageSizeBslInterface impl) {
        // This check runs only when the JVM has assertions enabled.
        assert MetaUtilsRt.checkBslImplName(IPageSizeBslInterface.class, impl);
        this.impl = impl;
        this.methods = createMethodsList(PageSizeCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.staticMethods = createMethodsList(PageSizeCtMetaObject.INSTANCE.getStaticMetaMethods());
        this.properties = createPropertiesList(PageSizeCtMetaObject.INSTANCE);
        this.ctors = createConstructorList(PageSizeCtMetaObject.INSTANCE);
    }
    @Override
    public G5TypeSpec owner() {
        return PageSizeCtMetaObject.OWNER;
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
        // Numbers 1 and 2 are the static A4 and A5 factories and never touch the receiver; only
        // the remaining numbers use it, and number 0 renders the receiver as a string.
        switch (number) {
        case 1:
            return impl.a4();
        case 2:
            return impl.a5();
        default:
            Object thisRef = receiver;
            switch (number) {
            case 0:
                return impl.toString(thisRef);
            default:
                throw new IllegalStateException(Integer.toString(number));
            }
        }
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        // The int from impl is passed through asNum, matching the Number type declared for both
        // properties at compile time.
        Object thisRef = receiver;
        switch (number) {
        case 0:
            return MetaUtilsRt.asNum(impl.getWidth(thisRef));
        case 1:
            return MetaUtilsRt.asNum(impl.getHeight(thisRef));
        }
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // Both properties are declared read-only, so every number is rejected here.
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public Object create(IG5Type type, int number, Object[] args, IBslProcess bslProcess) {
        // Both arguments are validated before they are converted, in the declared order Width then
        // Height. For example, Width 100 and Height 50 each pass through PositiveValuesValidator
        // before impl.constructor(100, 50) is called.
        switch (number) {
        case 0:
            PositiveValuesValidator.INSTANCE.validate(args[0]);
            PositiveValuesValidator.INSTANCE.validate(args[1]);
            return impl.constructor(MetaUtilsRt.asInt(args[0], 0), MetaUtilsRt.asInt(args[1], 1));
        }
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
