/*
 * Runtime side of virtual table reflection: reading property 0 returns the parameters that the
 * injected implementation reports for the receiver. The property list is taken from the
 * compile-time singleton, which declares Parameters at number 0. Any other number, and every
 * write, throws IllegalStateException.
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

public final class VirtualTableReflectionRtMetaObject
extends MetaObjectBase
implements
    IMetaMethodInvocationDemux,
    IMetaPropertyInvocationDemux,
    IMetaConstructorInvocationDemux
{
    
    @SuppressWarnings("unused")
    private final List<ITypeRtMetaProperty> properties;
    private final IVirtualTableReflectionBslInterface impl;
    
    /**
     * The assertion runs only when assertions are enabled, so without them any implementation is
     * stored unchecked.
     */
    public VirtualTableReflectionRtMetaObject(IVirtualTableReflectionBslInterface impl) {
        assert MetaUtilsRt.checkBslImplName(IVirtualTableReflectionBslInterface.class, impl);
        this.impl = impl;
        this.properties = createPropertiesList(VirtualTableReflectionCtMetaObject.INSTANCE);
    }
    
    @Override
    public G5TypeSpec owner() {
        return VirtualTableReflectionCtMetaObject.OWNER;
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
                return this.impl.getParameters($);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }
    
    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }
    
}
