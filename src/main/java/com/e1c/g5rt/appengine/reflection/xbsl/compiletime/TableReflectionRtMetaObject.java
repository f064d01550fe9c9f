/*
 * Runtime side of table reflection: it answers property reads by number and passes each one, with
 * its receiver, to the matching getter on the injected implementation. The property list is built
 * from the shared compile-time table meta object, so the numbers 0 to 3 handled here must follow
 * that object's property order. Writes are refused for every number.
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

public final class TableReflectionRtMetaObject
extends MetaObjectBase
implements
    IMetaMethodInvocationDemux,
    IMetaPropertyInvocationDemux,
    IMetaConstructorInvocationDemux
{
    
    @SuppressWarnings("unused")
    private final List<ITypeRtMetaProperty> properties;
    private final ITableReflectionBslInterface impl;
    
    /**
     * The name check runs only when the JVM has assertions enabled, so in a normal run any
     * implementation is accepted.
     */
    public TableReflectionRtMetaObject(ITableReflectionBslInterface impl) {
        assert MetaUtilsRt.checkBslImplName(ITableReflectionBslInterface.class, impl);
        this.impl = impl;
        this.properties = createPropertiesList(TableReflectionCtMetaObject.INSTANCE);
    }
    
    @Override
    public G5TypeSpec owner() {
        return TableReflectionCtMetaObject.OWNER;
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
                return this.impl.getName($);
            case 1:
                return this.impl.getFullName($);
            case 2:
                return this.impl.getProjectElement($);
            case 3:
                return this.impl.getFields($);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }
    
    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }
    
}
