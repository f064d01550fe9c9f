/*
 * Runtime dispatcher for the zip archive type: holds an IZipFileBslInterface and turns
 * ordinal-numbered method and constructor calls into direct calls on it. Its method and
 * constructor lists are derived from ZipFileCtMetaObject.INSTANCE when it is built. The case
 * numbers and params indices here follow the order declared there. Methods that return nothing to
 * the script yield null from the switch.
 */
package com.e1c.g5rt.appliedobjects.zip.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.zip.common.ZipCompressionLevelG5Enum;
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

public final class ZipFileRtMetaObject extends MetaObjectBase implements
        IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux,
        IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final List<IMetaConstructor> ctors;

    private final IZipFileBslInterface impl;

    public ZipFileRtMetaObject(IZipFileBslInterface impl) {
        // Evaluated only when assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IZipFileBslInterface.class, impl);
        this.impl = impl;
        methods = createMethodsList(ZipFileCtMetaObject.INSTANCE.getPermanentMetaMethods());
        ctors = createConstructorList(ZipFileCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return ZipFileCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * Casts appear only where the compile-time side declares a single type, such as String,
     * Boolean or the compression enum. An argument of another type would raise ClassCastException.
     * Parameters that accept several types go through as Object.
     */
    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        var thisRef = receiver;
        return switch (number) {
            case 0 -> {
                impl.extract(thisRef, params[0], params[1]);
                yield null;
            }
            case 1 -> {
                impl.extractAll(thisRef, params[0], (Boolean) params[1]);
                yield null;
            }
            case 2 -> impl.find(thisRef, (String) params[0]);
            case 3 -> impl.encryptedFilesExist(thisRef);
            case 4 -> impl.entries(thisRef);
            case 5 -> {
                // Ordinal 5 is the path or file overload with four arguments: params[3] is the
                // encryption method.
                impl.add(thisRef, params[0], (String) params[1], (ZipCompressionLevelG5Enum) params[2], params[3]);
                yield null;
            }
            case 6 -> {
                // Ordinal 6 is the stream overload: params[3] is the modify time and params[4] the
                // encryption method, following the extra ModifyTime parameter declared there.
                impl.add(thisRef, params[0], (String) params[1], (ZipCompressionLevelG5Enum) params[2], params[3], params[4]);
                yield null;
            }
            case 7 -> {
                impl.delete(thisRef, params[0]);
                yield null;
            }
            case 8 -> impl.getComment(thisRef);
            case 9 -> {
                impl.setComment(thisRef, (String) params[0]);
                yield null;
            }
            // Calls the implementation's own toString(receiver), not Object.toString of impl.
            case 10 -> impl.toString(thisRef);
            default -> throw new IllegalStateException(Integer.toString(number));
        };
    }

    /**
     * The type argument is not used. Only constructor ordinal 0 exists, and bslProcess is passed
     * on only to it.
     */
    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        return switch (number) {
            // params[1] is the Password, which defaults to an empty string. params[2] may be an
            // encoding value or a string, so it stays Object.
            case 0 -> impl.constructor((String) params[0], (String) params[1], params[2], bslProcess);
            default -> throw new IllegalStateException(Integer.toString(number));
        };
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

}
