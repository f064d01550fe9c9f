/*
 * Runtime dispatcher for the client reports type. Its method and property lists come from
 * ReportsClientCtMetaObject.INSTANCE. Each numbered call is forwarded to the
 * IReportsClientBslInterface implementation. Number 0 is the only valid number for both methods
 * and properties.
 */
package com.e1c.g5rt.appengine.reporting.xbsl.compiletime;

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

public final class ReportsClientRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;

    /** Объект, путем вызова методов которого выполняет скрипт */
    private final IReportsClientBslInterface impl;

    @SuppressWarnings("rawtypes")
    public ReportsClientRtMetaObject(IReportsClientBslInterface impl)
    {
        // Runs only when assertions are enabled; it checks the implementation against
        // IReportsClientBslInterface.
        assert MetaUtilsRt.checkBslImplName(IReportsClientBslInterface.class, impl);
        this.impl = impl;
        this.methods = createMethodsList(ReportsClientCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(ReportsClientCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner()
    {
        return ReportsClientCtMetaObject.OWNER;
    }

    @Override
    public Object getInstance(IBslProcess bslProcess)
    {
        // The process argument is not used, because the client interface's getInstance takes no
        // parameters.
        return impl.getInstance();
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
    {
        Object thisRef = receiver;
        switch (number)
        {
        case 0:
            // params[0] is passed on uncast as the report. params[1] is cast to Boolean and
            // unboxed into the boolean parameter, so a null there throws NullPointerException.
            impl.openReport(thisRef, params[0], (Boolean)params[1]);
            // OpenReport declares no result, so null goes back to the caller.
            return null;
        default:
            // Only number 0 is declared; any other, for example 1, throws IllegalStateException
            // with the message "1".
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
    {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
    {
        Object thisRef = receiver;
        switch (number)
        {
        case 0:
            // Property 0 is OpenDataDiscovery, whose command object comes straight from the
            // implementation.
            return impl.getOpenDataDiscovery(thisRef);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
    {
        // The only property is readonly, so every write throws with the requested number as the
        // message.
        throw new IllegalStateException(Integer.toString(number));
    }
}
