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

/**
 * Runtime metadata for the image size type.
 */
public final class ImageSizeRtMetaObject extends MetaObjectBase implements
        IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux,
        IMetaConstructorInvocationDemux {

    /** Meta methods bound to this meta object, built in the constructor from {@link ImageSizeCtMetaObject}. */
    private final List<ITypeRtMetaMethod> methods;

    /** Meta properties bound to this meta object, built in the constructor from {@link ImageSizeCtMetaObject}. */
    private final List<ITypeRtMetaProperty> properties;

    /** Meta constructors bound to this meta object, built in the constructor from {@link ImageSizeCtMetaObject}. */
    private final List<IMetaConstructor> ctors;

    /** The implementation that calls are dispatched to. */
    private final IImageSizeBslInterface impl;

    /**
     * The constructor.
     * @param impl the implementation to dispatch calls to
     */
    public ImageSizeRtMetaObject(final IImageSizeBslInterface impl) {
        // This check runs only when assertions are enabled; without them any implementation is
        // accepted.
        assert MetaUtilsRt.checkBslImplName(IImageSizeBslInterface.class, impl);
        this.impl = impl;
        // All three lists are derived from the compile-time singleton, so the numbers in the
        // switch statements below must match the numbers given there.
        this.methods = createMethodsList(ImageSizeCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(ImageSizeCtMetaObject.INSTANCE);
        this.ctors = createConstructorList(ImageSizeCtMetaObject.INSTANCE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public G5TypeSpec owner() { return ImageSizeCtMetaObject.OWNER; }

    /**
     * Returns the collection of meta methods owned by this meta object.
     * They represent the methods of the corresponding type.
     */
    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * Callback special for calling methods.
     *
     * @param number numeric identifier of a method for a call
     * @param receiver the receiver ({@code this}) for the call
     * @param params passed parameters
     * @param p the current process
     * @return the result of a method invocation
     */
    @Override
    public Object callMethodN(final int number,
                              final Object receiver,
                              final Object[] params,
                              final IBslProcess p) {
        // Only method 0 (ToString) exists; any other number throws IllegalStateException carrying
        // that number as its message.
        final Object thisRef = receiver;
        switch (number) {
            case 0:
                return this.impl.toString(thisRef);
            default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    /**
     * Returns the collection of meta properties owned by this meta object.
     * They represent the properties of the corresponding type.
     */
    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    /**
     * The main callback special for receiving values from properties.
     *
     * @param number numeric identifier of a property
     * @param receiver the receiver ({@code this}) for the call
     * @param p the current process
     * @return the result of a property getting
     */
    @Override
    public Object getPropertyN(final int number,
                               final Object receiver,
                               final IBslProcess p) {
        final Object thisRef = receiver;
        switch (number) {
            case 0:
                // Case numbers follow the compile-time declarations: 0 is Width and 1 is Height.
                // Both values are passed through asNum before they are returned.
                return MetaUtilsRt.asNum(this.impl.getWidth(thisRef));
            case 1:
                return MetaUtilsRt.asNum(this.impl.getHeight(thisRef));
            default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    /**
     * The main callback special for setting values into properties.
     * All properties of this type are read-only.
     *
     * @param number numeric identifier of a property
     * @param receiver the receiver ({@code this}) for the call
     * @param value a new value for the specified property
     * @param p the current process
     */
    @Override
    public void setPropertyN(final int number,
                             final Object receiver,
                             final Object value,
                             final IBslProcess p) {
        // Every property is declared read-only, so this method always throws, whatever the number;
        // the message is the number.
        throw new IllegalStateException(Integer.toString(number));
    }

    /**
     * Callback special for calling constructors.
     *
     * @param type the type of the instance to create
     * @param number numeric identifier of a constructor for a call
     * @param params passed parameters for a call
     * @param p the current process
     * @return the constructed instance
     */
    @Override
    public Object create(final IG5Type type,
                         final int number,
                         final Object[] params,
                         final IBslProcess p) {
        switch (number) {
            case 0:
                // Both arguments go through PositiveValuesValidator before conversion, so a
                // rejected value fails before impl is called.
                PositiveValuesValidator.INSTANCE.validate(params[0]);
                PositiveValuesValidator.INSTANCE.validate(params[1]);
                // The argument order, width then height, follows the compile-time parameter order.
                // The second argument to asInt matches each parameter's position.
                return this.impl.constructorDefault(
                        MetaUtilsRt.asInt(params[0], 0),
                        MetaUtilsRt.asInt(params[1], 1)
                );
            default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    /**
     * Returns the collection of meta constructors owned by this meta object.
     * They represent the constructors of the corresponding type.
     */
    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

}
