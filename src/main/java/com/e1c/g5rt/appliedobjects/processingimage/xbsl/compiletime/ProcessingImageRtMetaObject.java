/*
 * Runtime counterpart of the image-processing type. It takes its method, property and constructor
 * descriptions from ProcessingImageCtMetaObject.INSTANCE and turns each numbered call from the
 * XBSL runtime into a call on the supplied implementation. Calls arrive through callMethodN,
 * getPropertyN, setPropertyN and create, and each of these switches on the number. Numeric
 * arguments are checked by PositiveValuesValidator before they are converted to int or double.
 * Properties can only be read, since setPropertyN rejects every number.
 */
package com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime;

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

public final class ProcessingImageRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux
        , IMetaConstructorInvocationDemux
        {

    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    /**
     * This meta object keeps no per-receiver state: each dispatched call hands the receiver object
     * to the implementation as its first argument.
     */
    private final IProcessingImageBslInterface impl;

    public ProcessingImageRtMetaObject(IProcessingImageBslInterface impl) {
        // The check runs only when assertions are enabled; without them any implementation is
        // stored unchecked.
        assert MetaUtilsRt.checkBslImplName(IProcessingImageBslInterface.class, impl);
        this.impl = impl;
        // The runtime lists are derived from the compile-time singleton, so the numbers used by
        // the switch statements below must line up with the numbering there.
        this.methods = createMethodsList(ProcessingImageCtMetaObject.INSTANCE
                .getPermanentMetaMethods());
        this.properties = createPropertiesList(ProcessingImageCtMetaObject.INSTANCE);
        this.ctors = createConstructorList(ProcessingImageCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return ProcessingImageCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        final Object thisRef = receiver;
        // Numbers without a case fall to the default branch and throw IllegalStateException whose
        // message is the number, e.g. 11 gives "11".
        switch (number) {
            case 0:
                return impl.getImage(thisRef);
            case 1:
                return impl.setFormat(thisRef, params[0]);
            case 2:
                {
                    // All four area arguments are validated before any is converted, so a single
                    // value the validator rejects stops the call before selectArea runs.
                    PositiveValuesValidator.INSTANCE.validate(params[0]);

                    PositiveValuesValidator.INSTANCE.validate(params[1]);

                    PositiveValuesValidator.INSTANCE.validate(params[2]);

                    PositiveValuesValidator.INSTANCE.validate(params[3]);

                    // The second argument to asInt is the position of the parameter being
                    // converted (0 to 3), matching its params index.
                    return impl.selectArea(thisRef, MetaUtilsRt.asInt(params[0], 0), MetaUtilsRt.asInt(params[1], 1)
                            , MetaUtilsRt.asInt(params[2], 2), MetaUtilsRt.asInt(params[3], 3));
                }
            case 3:
                {
                    PositiveValuesValidator.INSTANCE.validate(params[0]);

                    // Unlike selectArea, rotate and scale convert their single argument with
                    // asDouble, so the implementation receives a double rather than an int.
                    return impl.rotate(thisRef, MetaUtilsRt.asDouble(params[0], 0));
                }
            case 4:
                {
                    PositiveValuesValidator.INSTANCE.validate(params[0]);

                    return impl.scale(thisRef, MetaUtilsRt.asDouble(params[0], 0));
                }
            case 5:
                {
                    PositiveValuesValidator.INSTANCE.validate(params[0]);
                    PositiveValuesValidator.INSTANCE.validate(params[1]);
                    // Only the two dimensions are validated; the third argument is cast straight
                    // to Boolean, so a non-Boolean value raises ClassCastException and null passes
                    // through as null.
                    return impl.setSize(thisRef, MetaUtilsRt.asInt(params[0], 0), MetaUtilsRt.asInt(params[1], 1)
                            , (Boolean) params[2]);
                }
            case 6:
                {
                    PositiveValuesValidator.INSTANCE.validate(params[0]);

                    return impl.setWidth(thisRef, MetaUtilsRt.asInt(params[0], 0));
                }
            case 7:
                {
                    PositiveValuesValidator.INSTANCE.validate(params[0]);
                    return impl.setHeight(thisRef, MetaUtilsRt.asInt(params[0], 0));
                }
            case 8:
                // Cases 8 to 10 convert nothing; setColorFormat, like setFormat, hands params[0]
                // over unchanged.
                return impl.toGrayScale(thisRef);
            case 9:
                return impl.setColorFormat(thisRef, params[0]);
            case 10:
                return impl.cropIntoCircle(thisRef);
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
        final Object thisRef = receiver;
        // Only numbers 0 and 1 are readable, and both return the implementation's value directly.
        switch (number) {
            case 0:
                return impl.getOriginalSize(thisRef);
            case 1:
                return impl.getOriginalFormat(thisRef);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // No property is writable, so every number, including the readable 0 and 1, throws here.
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        // Both constructor variants receive params[0] and the process; the type argument is not
        // used.
        switch (number) {
            case 0:
                return impl.constructorDefault(params[0], bslProcess);
            case 1:
                return impl.constructor(params[0], bslProcess);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

}
