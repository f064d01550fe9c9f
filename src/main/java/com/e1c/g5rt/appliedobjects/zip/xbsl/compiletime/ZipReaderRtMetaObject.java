/*
 * Executes the ZIP reader members declared by ZipReaderCtMetaObject, forwarding each call to an
 * injected IZipReaderBslInterface. Both member lists are derived from the compile-time singleton.
 * Method and constructor calls arrive as a number plus an argument array, and a switch maps each
 * number to one implementation method.
 */
package com.e1c.g5rt.appliedobjects.zip.xbsl.compiletime;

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

import java.util.List;

public final class ZipReaderRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final List<IMetaConstructor> ctors;

    private final IZipReaderBslInterface impl;

    public ZipReaderRtMetaObject(final IZipReaderBslInterface impl) {
        super();
        // Checked only when the JVM runs with assertions enabled.
        assert MetaUtilsRt.checkBslImplName(IZipReaderBslInterface.class, impl);

        this.impl = impl;

        this.methods = createMethodsList(ZipReaderCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.ctors = createConstructorList(ZipReaderCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return ZipReaderCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(final int number, final Object receiver, final Object[] params,
            final IBslProcess bslProcess) {
        Object thisRef = receiver;
        // The params array is unused because none of the three methods declares parameters. Only
        // getEntryStream receives the process. An unknown number throws IllegalStateException
        // carrying that number.
        switch (number) {
            case 0:
                return impl.next(thisRef);
            case 1:
                return impl.getEntry(thisRef);
            case 2:
                return impl.getEntryStream(thisRef, bslProcess);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object create(final IG5Type type, final int number, final Object[] params,
            final IBslProcess bslProcess) {
        switch (number) {
            case 0:
                // Only the password is cast to String; the encoding argument stays an Object
                // because the declared parameter accepts either an Encoding value or a String.
                return impl.constructor(params[0], (String) params[1],
                        params[2]);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

}
