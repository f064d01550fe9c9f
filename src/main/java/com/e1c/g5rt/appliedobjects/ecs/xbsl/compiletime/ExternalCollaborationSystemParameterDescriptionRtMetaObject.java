/*
 * Runtime dispatcher for the parameter description type. It wraps an implementation object and
 * takes its method and property metadata from the compile-time singleton. The switch cases map
 * index 0 of the methods to toString, and indexes 0 and 1 of the properties to the Name and
 * Required getters. These indexes match the %Index% values declared in the compile-time meta
 * object. Writes are always rejected, because both properties are declared read-only there.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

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

public final class ExternalCollaborationSystemParameterDescriptionRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;
    private final IExternalCollaborationSystemParameterDescriptionBslInterface impl;

    public ExternalCollaborationSystemParameterDescriptionRtMetaObject(IExternalCollaborationSystemParameterDescriptionBslInterface impl)
    {
        // Checked only when JVM assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IExternalCollaborationSystemParameterDescriptionBslInterface.class, impl);
        this.impl = impl;
        // The runtime lists are derived from the compile-time singleton, so index 0 here is
        // ToString and properties 0 and 1 are Name and Required.
        this.methods = createMethodsList(ExternalCollaborationSystemParameterDescriptionCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.properties = createPropertiesList(ExternalCollaborationSystemParameterDescriptionCtMetaObject.INSTANCE);
    }

    @Override public G5TypeSpec owner() { return ExternalCollaborationSystemParameterDescriptionCtMetaObject.OWNER; }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
    {
        var thisRef = receiver;
        // Any index other than 0 throws IllegalStateException carrying that index.
        switch (number)
        {
        case 0: // ToString(): String
            return impl.toString(thisRef);
        default:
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
        var thisRef = receiver;
        // Results come back from the implementation unchanged; the compile-time declaration types
        // Name as String and Required as Boolean.
        switch (number)
        {
        case 0: // Name: String
            return this.impl.getName(thisRef);
        case 1: // Required: Boolean
            return this.impl.getRequired(thisRef);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
    {
        // Both properties are built with readonly() in the compile-time object, so every write
        // attempt throws with the requested index.
        throw new IllegalStateException(Integer.toString(number));
    }

}
