/*
 * Runtime dispatcher for the catalog object type that forwards BSL method calls and property reads
 * to an ICatalogObjectBslInterface implementation. It picks the target by the index assigned in
 * CatalogObjectCtMetaObject. The constructor derives its method and property lists from that
 * compile-time INSTANCE, and callMethodN and getPropertyN switch on the same indexes. Both
 * properties are declared read-only, and writing is never supported.
 */
package com.e1c.g5rt.appengine.catalog.xbsl.compiletime.metaobjects.std;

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

/**
 * Реализация времени выполнения для методов и свойств стандартного реквизита (объект)
 * БСЛ типа Справочник.
 * <p/>
 * CatalogObjectRtMetaObject
 *
 */
public final class CatalogObjectRtMetaObject
        extends MetaObjectBase
        implements IMetaMethodInvocationDemux,
                   IMetaPropertyInvocationDemux,
                   IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;

    private final List<ITypeRtMetaProperty> properties;

    private final ICatalogObjectBslInterface impl;

    public CatalogObjectRtMetaObject(ICatalogObjectBslInterface impl) {
        // The check runs only when Java assertions are enabled; with them off, the implementation
        // is stored without it.
        assert MetaUtilsRt.checkBslImplName(ICatalogObjectBslInterface.class, impl);
        this.impl = impl;
        methods = createMethodsList(CatalogObjectCtMetaObject.INSTANCE.getPermanentMetaMethods());
        properties = createPropertiesList(CatalogObjectCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return CatalogObjectCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        final Object thisRef = receiver;
        // Index 0 calls isNew and 1 calls toString, matching CatalogObjectCtMetaObject; any other
        // number, e.g. 5, throws IllegalStateException with message "5".
        switch(number) {
        case 0:
            // The primitive boolean result is autoboxed to Boolean to fit the Object return type.
            return impl.isNew(thisRef);
        case 1:
            return impl.toString(thisRef, bslProcess);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        final Object thisRef = receiver;
        switch(number) {
        case 0:
            return impl.getVersionStamp(thisRef);
        case 1:
            return impl.getReference(thisRef);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // Every set request throws with the index as its message, since both properties are
        // read-only and the interface has no setters.
        throw new IllegalStateException(Integer.toString(number));
    }

}
