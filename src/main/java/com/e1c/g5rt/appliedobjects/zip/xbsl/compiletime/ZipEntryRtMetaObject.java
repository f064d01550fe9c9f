/*
 * Runtime side of the zip entry type: wraps an IZipEntryBslInterface and routes script method
 * calls and property reads to it by ordinal. Its method and property lists are derived at
 * construction from ZipEntryCtMetaObject.INSTANCE through the inherited create helpers, so both
 * sides share one numbering. An unknown ordinal ends in an IllegalStateException carrying that
 * number, and so does every property write.
 */
package com.e1c.g5rt.appliedobjects.zip.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class ZipEntryRtMetaObject extends MetaObjectBase implements
        IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux,
        IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;
    private final IZipEntryBslInterface impl;

    public ZipEntryRtMetaObject(IZipEntryBslInterface impl) {
        // Runs only when assertions are enabled; without them any implementation is accepted as
        // given.
        assert MetaUtilsRt.checkBslImplName(IZipEntryBslInterface.class,impl);
        this.impl = impl;
        // Reading INSTANCE here forces ZipEntryCtMetaObject to initialise first, so its lists are
        // always complete by this point.
        methods = createMethodsList(ZipEntryCtMetaObject.INSTANCE.getPermanentMetaMethods());
        properties = createPropertiesList(ZipEntryCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return ZipEntryCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * number is the compile-time ordinal; for example 1 calls impl.isDirectory(receiver). params
     * is never read because none of the three methods declares any.
     */
    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        var thisRef = receiver;
        return switch (number) {
            case 0 -> impl.isCompressed(thisRef);
            case 1 -> impl.isDirectory(thisRef);
            case 2 -> impl.isEncrypt(thisRef);
            default -> throw new IllegalStateException(Integer.toString(number));
        };
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    /**
     * Same ordinal scheme as the properties list; for example 4 returns
     * impl.getCompressedSize(receiver) and 6 returns getModifyTime.
     */
    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        var thisRef = receiver;
        return switch (number) {
            case 0 -> impl.getName(thisRef);
            case 1 -> impl.getNameWithoutExtension(thisRef);
            case 2 -> impl.getExtension(thisRef);
            case 3 -> impl.getPathInArchive(thisRef);
            case 4 -> impl.getCompressedSize(thisRef);
            case 5 -> impl.getUncompressedSize(thisRef);
            case 6 -> impl.getModifyTime(thisRef);
            default -> throw new IllegalStateException(Integer.toString(number));
        };
    }

    /**
     * Every property is declared read-only, so any write that reaches this method fails with its
     * ordinal as the message.
     */
    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }
}
