/*
 * Routes runtime access to the data reader options type into an IDataReaderOptionsBslInterface
 * implementation. The property and constructor lists are derived from
 * DataReaderOptionsCtMetaObject.INSTANCE. getPropertyN, setPropertyN and create then switch on the
 * numbers assigned there and forward the receiver object to the implementation, which holds the
 * actual option values.
 */
package com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime;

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

public final class DataReaderOptionsRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux,
                                                                        IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    private final IDataReaderOptionsBslInterface impl;

    /**
     * The name check runs only when Java assertions are enabled. The lists are built from the
     * compile-time singleton so that runtime and compile-time numbering come from one source.
     */
    public DataReaderOptionsRtMetaObject(IDataReaderOptionsBslInterface impl) {
        assert MetaUtilsRt.checkBslImplName(IDataReaderOptionsBslInterface.class, impl);
        this.impl = impl;
        properties = createPropertiesList(DataReaderOptionsCtMetaObject.INSTANCE);
        ctors = createConstructorList(DataReaderOptionsCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return DataReaderOptionsCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        var thisRef = receiver;
        switch (number) {
            case 0:
                return impl.getEncoding(thisRef);
            case 1:
                return impl.getBytesOrder(thisRef);
            case 2:
                return impl.getLineSplitters(thisRef);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        var thisRef = receiver;
        switch (number) {
            case 0:
                impl.setEncoding(thisRef, (String) value);
                break;
            case 1:
                impl.setBytesOrder(thisRef, (BytesOrderG5Enum) value);
                break;
            case 2:
                impl.setLineSplitters(thisRef, value);
                break;
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        switch (number) {
            case 0:
                return impl.constructor();
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
