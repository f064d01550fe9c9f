/*
 * Runtime side of the text position type. It builds its runtime method, property and constructor
 * lists from TextPositionCtMetaObject.INSTANCE and forwards each numbered call to an
 * ITextPositionBslInterface implementation. Only number 0 is valid for methods and constructors,
 * and only 0 or 1 for properties. Every other number, and every property write, throws an
 * IllegalStateException that carries the number.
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
import com.e1c.g5rt.xbsl.mogen.utils.validators.NonNegativeValuesValidator;

import java.util.List;

public final class TextPositionRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    private final ITextPositionBslInterface impl;

    public TextPositionRtMetaObject(ITextPositionBslInterface impl) {
        // This check is evaluated only when the JVM runs with assertions enabled.
        assert MetaUtilsRt.checkBslImplName(ITextPositionBslInterface.class, impl);
        this.impl = impl;
        this.methods = createMethodsList(TextPositionCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(TextPositionCtMetaObject.INSTANCE);
        this.ctors = createConstructorList(TextPositionCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return TextPositionCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        // Unlike the page size type, ToString here receives the calling process as well as the
        // receiver.
        Object thisRef = receiver;
        switch (number) {
        case 0:
            return impl.toString(thisRef, bslProcess);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        Object thisRef = receiver;
        // Case 0 reads the line index and case 1 the column index, and each is wrapped by asNum to
        // fit the Number type declared for it.
        switch (number) {
        case 0:
            return MetaUtilsRt.asNum(impl.getLineIndex(thisRef));
        case 1:
            return MetaUtilsRt.asNum(impl.getColumnIndex(thisRef));
        }
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // Both properties are read-only, so no number is accepted.
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        // Both indexes go through NonNegativeValuesValidator before asInt, whereas page size
        // dimensions use PositiveValuesValidator. For line index 2 and column index 4, each value
        // is validated first and then impl.constructor(2, 4) is called.
        switch (number) {
        case 0:
            NonNegativeValuesValidator.INSTANCE.validate(params[0]);
            NonNegativeValuesValidator.INSTANCE.validate(params[1]);
            return impl.constructor(MetaUtilsRt.asInt(params[0], 0), MetaUtilsRt.asInt(params[1], 1));
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
