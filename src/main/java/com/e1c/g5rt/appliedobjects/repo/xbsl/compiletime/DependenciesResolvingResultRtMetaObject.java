/*
 * Exposes a dependency-resolution result to scripts at runtime: a property read arrives as a
 * number and is forwarded to the impl, which returns either the array of assemblies or the array
 * of errors. The property list is taken from DependenciesResolvingResultCtMetaObject.INSTANCE, and
 * the switch cases use the prop.idx numbers noted beside them. No property can be written.
 */
package com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Runtime-мета-объект для ТипРезультатРазрешенияЗависимостей
 */
public final class DependenciesResolvingResultRtMetaObject
    extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{

    public DependenciesResolvingResultRtMetaObject(IDependenciesResolvingResultBslInterface impl)
    {
        // The assert runs only when assertions are enabled. Without them, the constructor accepts
        // any implementation without this check.
        assert MetaUtilsRt.checkBslImplName(IDependenciesResolvingResultBslInterface.class, impl);
        this.impl = impl;
        // The runtime property list is derived from the compile-time singleton, so the two
        // descriptions stay in step.
        this.properties = createPropertiesList(DependenciesResolvingResultCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner()
    {
        return DependenciesResolvingResultCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
    {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
    {
        // The receiver is the script-side object and is passed to the impl unchanged as its this
        // reference.
        Object thisRef = receiver;
        switch (number)
        {
            case 0: // Сборки, prop.idx.0
                return impl.getAssemblies (/*thisRef*/thisRef);
            case 1: // Ошибки, prop.idx.1
                return impl.getErrors (/*thisRef*/thisRef);
        }
        // Any number other than 0 or 1 falls through to here. For example, 2 throws
        // IllegalStateException with the message "2".
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
    {
        // Every write throws, whatever the number, so both properties are read-only at runtime.
        throw new IllegalStateException(Integer.toString(number));
    }

    // impl
    private final IDependenciesResolvingResultBslInterface impl;

    // Свойства
    private final List<ITypeRtMetaProperty> properties;

}
