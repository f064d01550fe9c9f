/*
 * Forwards runtime calls on the UndeletedObjects meta-entity to an injected
 * IUndeletedObjectsBslInterface implementation. The constructor takes the owner type and the list
 * of permanent methods from UndeletedObjectsCtMetaObject.INSTANCE, so this runtime object reports
 * the same type and method set as its compile-time counterpart. callMethodN picks the target by
 * method number, casts the raw argument array to the expected parameter types and always returns
 * null.
 */
package com.e1c.g5rt.appengine.datadeletion.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.entity.common.G5UUIDObjectReference;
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
 * Содержит информацию о мета-сущности {@code UndeletedObjects} и передает вызовы её методов реализации.
 */
public final class UndeletedObjectsRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    /**
     * Receives every dispatched call and also supplies the instance returned by getInstance.
     */
    private final IUndeletedObjectsBslInterface impl;
    private final List<ITypeRtMetaMethod> methods;

    /**
     * Создает экземпляр класса.
     *
     * @param impl Реализация.
     */
    public UndeletedObjectsRtMetaObject(IUndeletedObjectsBslInterface impl) {
        // Checked only when JVM assertions are enabled; with them off, an impl that fails
        // checkBslImplName is stored without complaint.
        assert MetaUtilsRt.checkBslImplName(IUndeletedObjectsBslInterface.class, impl);
        this.impl = impl;

        // Built once per instance, so getPermanentMetaMethods hands back this same list on every
        // call.
        methods = createMethodsList(UndeletedObjectsCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return UndeletedObjectsCtMetaObject.OWNER;
    }

    @Override
    public Object getInstance(@SuppressWarnings("squid:S4276") IBslProcess bslProcess) {
        return impl.getInstance(bslProcess);
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(
        int number,
        Object receiver,
        Object[] params,
        @SuppressWarnings("squid:S4276") IBslProcess bslProcess)
    {
        // receiver is passed through unchanged as the first argument of every target call.
        Object thisRef = receiver;
        switch (number) {
            // Number 0 is the three-argument replace: params[0] must be an Iterable and params[1]
            // a G5UUIDObjectReference, or the cast throws ClassCastException; an undefined third
            // argument becomes null.
            case 0: {
                impl.replace(
                    thisRef,
                    (Iterable) params[0],
                    (G5UUIDObjectReference) params[1],
                    MetaUtilsRt.undefToNull(params[2]));
                return null;
            }
            // Number 1 is the two-argument replace overload, with the same conversion of an
            // undefined last argument to null.
            case 1: {
                impl.replace(
                    thisRef,
                    (G5UUIDObjectReference) params[0],
                    MetaUtilsRt.undefToNull(params[1]));
                return null;
            }
            // Number 2 passes params[0] to delete without a cast or undefined-to-null conversion.
            case 2: {
                impl.delete(
                    thisRef,
                    params[0]
                );
                return null;
            }
        }
        // Reached for any number other than 0, 1 or 2; the message holds only that number, for
        // example "5".
        throw new IllegalStateException(Integer.toString(number));
    }
}
