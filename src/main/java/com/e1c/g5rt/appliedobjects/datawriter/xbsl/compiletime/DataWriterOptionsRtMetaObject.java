/*
 * Connects runtime script access on data-writer options to an IDataWriterOptionsBslInterface
 * implementation. Its property and constructor lists are built from
 * DataWriterOptionsCtMetaObject.INSTANCE. getPropertyN, setPropertyN and create turn the numbers
 * from those descriptors into calls on impl, passing the target object as thisRef. Any number
 * outside the declared range raises IllegalStateException carrying that number.
 */
package com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.datawriter.common.BytesOrderMarkG5Enum;
import com.e1c.g5rt.appliedobjects.stream.common.BytesOrderG5Enum;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class DataWriterOptionsRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaProperty> properties;

    private final List<IMetaConstructor> ctors;

    private final IDataWriterOptionsBslInterface impl;

    public DataWriterOptionsRtMetaObject(IDataWriterOptionsBslInterface impl) {
        // Runs only when the JVM has assertions enabled; otherwise impl is stored without this
        // MetaUtilsRt check.
        assert MetaUtilsRt.checkBslImplName(IDataWriterOptionsBslInterface.class, impl);
        this.impl = impl;
        properties = createPropertiesList(DataWriterOptionsCtMetaObject.INSTANCE);
        ctors = createConstructorList(DataWriterOptionsCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return DataWriterOptionsCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    /**
     * Numbers 0 to 3 follow the property order declared in the compile-time object. For example,
     * number 2 reads BytesOrderMarker through getBytesOrderMarker. bslProcess is not used.
     */
    @Override
    public Object getPropertyN(int num,Object thisRef, IBslProcess bslProcess) {
        switch (num) {
            case 0: return impl.getEncoding(thisRef);
            case 1: return impl.getBytesOrder(thisRef);
            case 2: return impl.getBytesOrderMarker(thisRef);
            case 3: return impl.getLineSplitter(thisRef);
            default: throw new IllegalStateException(Integer.toString(num));
        }
    }

    @Override
    public void setPropertyN(int num,Object thisRef, Object value, IBslProcess bslProcess) {
        switch (num) {
            case 0: impl.setEncoding(thisRef,(String)value); break;
            case 1: impl.setBytesOrder(thisRef,(BytesOrderG5Enum)value); break;
            case 2: impl.setBytesOrderMarker(thisRef,(BytesOrderMarkG5Enum)value); break;
            case 3: impl.setLineSplitter(thisRef,(String)value); break;
            default: throw new IllegalStateException(Integer.toString(num));
        }
    }

    @Override
    public Object create(IG5Type type, int num, Object[] params, IBslProcess bslProcess) {
        switch (num) {
            case 0: return impl.constructor();
            default: throw new IllegalStateException(Integer.toString(num));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

}
