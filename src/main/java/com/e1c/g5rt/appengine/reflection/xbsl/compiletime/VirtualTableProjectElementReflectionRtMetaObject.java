/*
 * Runtime side of virtual table project element reflection. Its only readable property is the main
 * table, and reading it forwards the receiver to the injected implementation. The property list is
 * built from the compile-time singleton, whose single property is numbered 0, and that number is
 * what getPropertyN receives here. Writes always fail.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class VirtualTableProjectElementReflectionRtMetaObject
extends MetaObjectBase
implements
    IMetaMethodInvocationDemux,
    IMetaPropertyInvocationDemux,
    IMetaConstructorInvocationDemux
{
    
    @SuppressWarnings("unused")
    private final List<ITypeRtMetaProperty> properties;
    private final IVirtualTableProjectElementReflectionBslInterface impl;
    
    /**
     * The name check runs only with assertions enabled. The implementation is stored before the
     * compile-time property list is built.
     */
    public VirtualTableProjectElementReflectionRtMetaObject(IVirtualTableProjectElementReflectionBslInterface impl) {
        assert MetaUtilsRt.checkBslImplName(IVirtualTableProjectElementReflectionBslInterface.class, impl);
        this.impl = impl;
        this.properties = createPropertiesList(VirtualTableProjectElementReflectionCtMetaObject.INSTANCE);
    }
    
    @Override
    public G5TypeSpec owner() {
        return VirtualTableProjectElementReflectionCtMetaObject.OWNER;
    }
    
    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }
    
    @Override
    public Object getPropertyN(int number, final Object receiver, IBslProcess bslProcess) {
        final var $ = receiver;
        switch (number) {
            case 0:
                return this.impl.getMainTable($);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }
    
    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }
    
}
