/*
 * Runtime dispatcher for the dependencies type, which offers one method, resolve, on an instance
 * obtained from the impl. The method list comes from DependenciesCtMetaObject.INSTANCE.
 * callMethodN maps number 0 to impl.resolve and unpacks the positional parameters into its
 * arguments.
 */
package com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.vals.IG5FuncVal;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Runtime-мета-объект для ТипЗависимости
 */
public final class DependenciesRtMetaObject
    extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{

    public DependenciesRtMetaObject(IDependenciesBslInterface impl)
    {
        assert MetaUtilsRt.checkBslImplName(IDependenciesBslInterface.class, impl);
        this.impl = impl;
        this.methods = createMethodsList(DependenciesCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner()
    {
        return DependenciesCtMetaObject.OWNER;
    }

    @Override
    public Object getInstance(IBslProcess bslProcess)
    {
        // The instance comes entirely from impl.getInstance(); bslProcess is not passed on.
        return impl.getInstance();
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
    {
        Object thisRef = receiver;
        switch (number)
        {
            case 0: // Разрешить, meth.idx.0
                // params must hold at least three elements. params[0] and params[1] pass through
                // untyped, while params[2] is cast to IG5FuncVal, so a value of another type
                // throws ClassCastException. bslProcess is forwarded so the impl can run the
                // callback in the caller's process.
                return impl.resolve (/*thisRef*/thisRef, /*Нужны*/params[0], /*Ограничения*/params[1], /*ПередОбработкой*/(IG5FuncVal)params[2], bslProcess);
        }
        // Only number 0 is dispatched; for example, 1 throws IllegalStateException("1").
        throw new IllegalStateException(Integer.toString(number));
    }

    // impl
    private final IDependenciesBslInterface impl;

    // методы
    private final List<ITypeRtMetaMethod> methods;

}
