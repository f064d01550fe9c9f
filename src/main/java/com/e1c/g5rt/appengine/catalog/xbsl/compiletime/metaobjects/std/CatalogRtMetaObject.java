/*
 * Runtime dispatcher for the catalog manager type that forwards the two methods described in
 * CatalogCtMetaObject to an ICatalogBslInterface implementation. It holds methods only. The
 * constructor derives them from CatalogCtMetaObject.INSTANCE, and callMethodN switches on the same
 * indexes.
 */
package com.e1c.g5rt.appengine.catalog.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Реализация времени выполнения для методов стандартного реквизита (объект менеджер)
 * БСЛ типа Справочник.
 * <p/>
 * CatalogRtMetaObject
 *
 */
public final class CatalogRtMetaObject
        extends MetaObjectBase
        implements IMetaMethodInvocationDemux,
                   IMetaPropertyInvocationDemux,
                   IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;

    private final ICatalogBslInterface impl;

    public CatalogRtMetaObject(ICatalogBslInterface impl) {
        // Evaluated only when Java assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(ICatalogBslInterface.class, impl);
        this.impl = impl;
        // The list order and indexes from CatalogCtMetaObject drive the switch in callMethodN
        // below.
        methods = createMethodsList(CatalogCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return CatalogCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        final Object thisRef = receiver;
        // Index 0 recomputes access permissions and 1 does so for objects; both interface methods
        // are void, so the BSL caller receives null.
        switch(number) {
        case 0:
            impl.recomputeAccessPermissions(thisRef, bslProcess);
            return null;
        case 1:
            impl.recomputeAccessPermissionsForObjects(thisRef, bslProcess);
            return null;
        default:
            // Unknown indexes such as 2 throw IllegalStateException with message "2".
            throw new IllegalStateException(Integer.toString(number));
        }
    }

}
