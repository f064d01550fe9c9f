/*
 * Runtime dispatcher for the catalog reference type that forwards BSL calls to an
 * ICatalogReferenceBslInterface implementation. Method indexes 0 to 2 and property index 0 follow
 * the numbering in CatalogReferenceCtMetaObject, from whose INSTANCE the constructor derives its
 * lists. Setting a property is never supported.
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
 * Реализация времени выполнения для методов и свойств стандартного реквизита (ссылка)
 * БСЛ типа Справочник.
 * <p/>
 * CatalogReferenceRtMetaObject
 *
 */
public final class CatalogReferenceRtMetaObject
        extends MetaObjectBase
        implements IMetaMethodInvocationDemux,
                   IMetaPropertyInvocationDemux,
                   IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;

    private final List<ITypeRtMetaProperty> properties;

    private final ICatalogReferenceBslInterface impl;

    public CatalogReferenceRtMetaObject(ICatalogReferenceBslInterface impl) {
        // Evaluated only when Java assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(ICatalogReferenceBslInterface.class, impl);
        this.impl = impl;
        methods = createMethodsList(CatalogReferenceCtMetaObject.INSTANCE.getPermanentMetaMethods());
        properties = createPropertiesList(CatalogReferenceCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return CatalogReferenceCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        final Object thisRef = receiver;
        switch(number) {
        case 0:
            // params[0] is the Lock argument; the Boolean cast unboxes into the interface's
            // boolean parameter, so a null element throws NullPointerException and a non-Boolean
            // one throws ClassCastException.
            return impl.loadObject(thisRef, (Boolean)params[0], bslProcess);
        case 1:
            return impl.presentation(thisRef, bslProcess);
        case 2:
            return impl.toString(thisRef, bslProcess);
        default:
            // Any index other than 0, 1 or 2 reaches here; for example, 3 gives
            // IllegalStateException with message "3".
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
            // Only index 0, the Id property, exists; any other index throws with the number as its
            // message.
            return impl.getId(thisRef);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // ID_PROP is declared read-only, so every set request throws regardless of index.
        throw new IllegalStateException(Integer.toString(number));
    }

}
