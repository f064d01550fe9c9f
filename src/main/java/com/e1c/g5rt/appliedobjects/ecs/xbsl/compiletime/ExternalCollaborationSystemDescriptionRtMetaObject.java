/*
 * Runtime dispatcher for the external collaboration system description type. It is built around an
 * implementation object and copies its method and property metadata from the compile-time
 * singleton. It then routes calls by index to that object: callMethodN sends index 0 to toString,
 * and getPropertyN sends 0 and 1 to the kind and parameter-description getters. Because the switch
 * cases pair each index with the member named in the case comment, they have to stay in step with
 * the compile-time member numbering.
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

public final class ExternalCollaborationSystemDescriptionRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;
    private final IExternalCollaborationSystemDescriptionBslInterface impl;

    public ExternalCollaborationSystemDescriptionRtMetaObject(IExternalCollaborationSystemDescriptionBslInterface impl)
    {
        // The name check runs only when JVM assertions are enabled, so in normal runs any
        // implementation object is accepted here.
        assert MetaUtilsRt.checkBslImplName(IExternalCollaborationSystemDescriptionBslInterface.class, impl);
        this.impl = impl;
        // Runtime metadata is derived from the compile-time singleton's lists, so both sides
        // expose the same members.
        this.methods = createMethodsList(ExternalCollaborationSystemDescriptionCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.properties = createPropertiesList(ExternalCollaborationSystemDescriptionCtMetaObject.INSTANCE);
    }

    @Override public G5TypeSpec owner() { return ExternalCollaborationSystemDescriptionCtMetaObject.OWNER; }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
    {
        var thisRef = receiver;
        // An unknown index throws IllegalStateException with the index as its message; for
        // example, number 3 gives the message "3".
        switch (number)
        {
        case 0: // ToString()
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
        switch (number)
        {
        case 0: // ExternalSystemKind
            return this.impl.getExternalSystemKind(thisRef);
        case 1: // ParametersDescriptions
            return this.impl.getParametersDescriptions(thisRef);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
    {
        // No property accepts writes, so every index ends in an exception.
        throw new IllegalStateException(Integer.toString(number));
    }

}
