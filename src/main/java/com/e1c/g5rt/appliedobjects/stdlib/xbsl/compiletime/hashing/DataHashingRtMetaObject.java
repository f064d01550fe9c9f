/*
 * Runtime counterpart that turns numbered calls from the script engine into calls on an
 * IDataHashingBslInterface implementation. The constructor builds its method, property and
 * constructor lists from the compile-time INSTANCE, so the numbers switched on in callMethodN,
 * getPropertyN and create must match the numbers given there. Arguments arrive as an Object array
 * in declared order. They are cast to the Java types the implementation expects, and undefToNull
 * converts a crypto-provider argument before it reaches impl. A number with no case throws
 * IllegalStateException carrying that number.
 */
package com.e1c.g5rt.appliedobjects.stdlib.xbsl.compiletime.hashing;

import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt.checkBslImplName;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt.undefToNull;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.HashAlgorithmG5Enum;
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

import java.util.List;

/**
 * Meta класс для типа {@link DataHashingCtMetaObject#OWNER}
 */
public final class DataHashingRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaMethod> staticMethods;
    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    /**
     * Receives every dispatched call; it is set once in the constructor and never replaced.
     */
    private final IDataHashingBslInterface impl;

    public DataHashingRtMetaObject(final IDataHashingBslInterface impl) {
        // The check runs only when JVM assertions are enabled.
        assert checkBslImplName(IDataHashingBslInterface.class, impl);

        this.impl = impl;
        // Derived from the compile-time descriptions, so both sides list the same entries with the
        // same numbers.
        this.methods = createMethodsList(DataHashingCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.staticMethods = createMethodsList(DataHashingCtMetaObject.INSTANCE.getStaticMetaMethods());
        this.properties = createPropertiesList(DataHashingCtMetaObject.INSTANCE);
        this.ctors = createConstructorList(DataHashingCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return DataHashingCtMetaObject.OWNER;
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
    public Object callMethodN(final int number, final Object thisRef,
            final Object[] params, final IBslProcess bslProcess) {
        switch (number) {
        // instance methods
        case 0:
            // Number 0: data is passed unconverted because its type set admits any object or
            // Undefined.
            return impl.addData(thisRef, params[0]);
        case 1:
            // Number 1: data is cast to String, while the encoding stays uncast since it may be an
            // encoding value or a string.
            return impl.addData(thisRef, (String) params[0], params[1]);

            // static methods
        case 2:
            // Number 2: the provider at index 2 passes through undefToNull, so an omitted provider
            // arrives as its default.
            return impl.hash(params[0], (HashAlgorithmG5Enum) params[1], undefToNull(params[2]));
        case 3:
            // Number 3: the encoding sits at index 2, which moves the provider to index 3.
            return impl.hash((String) params[0], (HashAlgorithmG5Enum) params[1], params[2],
                    undefToNull(params[3]));

        default:
            // Reached for a number that the compile-time metadata never declared.
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(final int number, final Object thisRef, final IBslProcess bslProcess) {
        switch (number) {
        case 0:
            // Result, the only property, is read through the implementation for the given object.
            return impl.getResult(thisRef);

        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(final int number, final Object thisRef, final Object value,
            final IBslProcess bslProcess) {
        // Result is read-only, so no property number has a setter case and every call throws.
        switch (number) {

        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object create(final IG5Type type, final int number, final Object[] params,
            final IBslProcess bslProcess) {
        switch (number) {
        case 0:
            // params[0] is the algorithm and params[1] the optional provider, converted by
            // undefToNull as in Hash.
            return impl.constructor((HashAlgorithmG5Enum) params[0], undefToNull(params[1]));

        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

}
