/*
 * Runtime side of the report type. It derives its runtime method and property lists from
 * ReportCtMetaObject.INSTANCE. It then routes each numbered call to the matching
 * IReportBslInterface method on the supplied implementation. Method numbers 0 to 3 map to
 * parameters, get value, set value and toString, and property numbers 0 to 3 map to id,
 * presentation, description and kind. Property writes are rejected.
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

public final class ReportRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;

    /** Объект, путем вызова методов которого выполняет скрипт */
    private final IReportBslInterface impl;

    @SuppressWarnings("rawtypes")
    public ReportRtMetaObject(IReportBslInterface impl)
    {
        // Runs only when assertions are enabled. It checks the implementation against
        // IReportBslInterface through MetaUtilsRt.
        assert MetaUtilsRt.checkBslImplName(IReportBslInterface.class, impl);
        this.impl = impl;
        // Both lists are derived from the compile-time singleton. Any member added there needs a
        // matching case in the switches below.
        this.methods = createMethodsList(ReportCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(ReportCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner()
    {
        return ReportCtMetaObject.OWNER;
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
            return impl.getParameters(thisRef);
        case 1:
            // The cast relies on the compile-time signature, where params[0] is the string Name.
            // In case 2, params[1] is the value to store.
            return impl.getParameterValue(thisRef, (String)params[0]);
        case 2:
            impl.setParameterValue(thisRef, (String)params[0], params[1]);
            // SetParameterValue declares no return type, so null is handed back to the caller.
            return null;
        case 3:
            return impl.toString(thisRef);
        default:
            // An unknown number, for example 4, throws IllegalStateException with the message "4".
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
    {
        return properties;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
    {
        Object thisRef = receiver;
        switch (number)
        {
        case 0:
            return impl.getId(thisRef);
        case 1:
            return impl.getPresentation(thisRef);
        case 2:
            return impl.getDescription(thisRef);
        case 3:
            return impl.getKind(thisRef);
        default:
            // Only numbers 0 to 3 are declared; any other throws with the number as the message.
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
    {
        // Every property of this type is declared readonly, so a write throws whatever its number.
        throw new IllegalStateException(Integer.toString(number));
    }
}
