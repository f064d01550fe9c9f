/*
 * Executes the ZIP writer members declared by ZipWriterCtMetaObject by forwarding to an injected
 * IZipWriterBslInterface. Method calls and constructor calls arrive as a number and an argument
 * array. A switch casts each argument to the Java type its declaration allows and calls the
 * matching implementation method. Both constructors pass the thread count to
 * PositiveValuesValidator before converting it to a long.
 */
package com.e1c.g5rt.appliedobjects.zip.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.zip.common.ZipCompressionLevelG5Enum;
import com.e1c.g5rt.appliedobjects.zip.common.ZipEncryptionMethodG5Enum;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;
import com.e1c.g5rt.xbsl.mogen.utils.validators.PositiveValuesValidator;

import java.util.List;

public final class ZipWriterRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final List<IMetaConstructor> ctors;

    private final IZipWriterBslInterface impl;

    public ZipWriterRtMetaObject(final IZipWriterBslInterface impl) {
        super();
        assert MetaUtilsRt.checkBslImplName(IZipWriterBslInterface.class, impl);

        this.impl = impl;

        this.methods = createMethodsList(ZipWriterCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.ctors = createConstructorList(ZipWriterCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return ZipWriterCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(final int number, final Object receiver, final Object[] params,
            final IBslProcess bslProcess) {

        Object thisRef = receiver;

        switch (number) {
            case 0:
                // Compression level and modify time are passed as plain Objects because both may
                // be Undefined. Add and Write both return null to the caller.
                impl.add(thisRef, params[0], (String) params[1], params[2],
                        params[3]);
                return null;
            case 1:
                impl.write(thisRef);
                return null;
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object create(final IG5Type type, final int number, final Object[] params,
            final IBslProcess bslProcess) {
        switch (number) {
            case 0:
                // The thread count sits at index 2 in constructor 0, so the same index is given to
                // asLong. The compression level cast is safe only because the declaration admits
                // no other type.
                PositiveValuesValidator.INSTANCE.validate(params[2]);
                return impl.constructorWithCompressionOption(params[0],
                        (ZipCompressionLevelG5Enum) params[1], MetaUtilsRt.asLong(params[2], 2), (String) params[3]);
            case 1:
                // In constructor 1 the password occupies index 1, which moves the thread count to
                // index 4. The validator and asLong therefore use 4 here, not 2.
                PositiveValuesValidator.INSTANCE.validate(params[4]);
                return impl.constructorWithCompressionOptionAndEncryption(
                        params[0], (String) params[1], (ZipCompressionLevelG5Enum) params[2],
                        (ZipEncryptionMethodG5Enum) params[3], MetaUtilsRt.asLong(params[4], 4), (String) params[5]);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

}
