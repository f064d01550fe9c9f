/*
 * Forwards script calls on an undelivered integration message to a Java implementation. The
 * constructor derives the runtime method and property lists from the compile-time INSTANCE.
 * callMethodN and getPropertyN turn the numeric index assigned there into a call on impl, passing
 * the receiver as the message. setPropertyN throws for every number, so no property can be set.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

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

public final class UndeliveredIntegrationMessageClientRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	private final IUndeliveredIntegrationMessageClientBslInterface impl;
	
	private final List<ITypeRtMetaMethod> methods;
	
	private final List<ITypeRtMetaProperty> properties;
	
	public UndeliveredIntegrationMessageClientRtMetaObject(final IUndeliveredIntegrationMessageClientBslInterface implParam)
	{
		// Runs only with assertions enabled, so a mismatched implementation goes unnoticed in
		// normal runs.
		assert MetaUtilsRt.checkBslImplName(IUndeliveredIntegrationMessageClientBslInterface.class, implParam);
		impl = implParam;
		
		// Both lists come from the compile-time singleton, so names, types and indexes are defined
		// in one place.
		methods = createMethodsList(UndeliveredIntegrationMessageClientCtMetaObject.INSTANCE.getPermanentMetaMethods());
		
		properties = createPropertiesList(UndeliveredIntegrationMessageClientCtMetaObject.INSTANCE);
	}
	
	@Override
	public G5TypeSpec owner()
	{
		return UndeliveredIntegrationMessageClientCtMetaObject.OWNER;
	}
	
	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}
	
	@Override
	public Object callMethodN(final int number, final Object receiver, final Object[] params, final IBslProcess bslProcess)
	{
		final var thisRef = receiver;
		switch(number)
		{
			// params is never read, because both methods are dispatched with only the receiver.
			// Cases 0 and 1 match the indexes given to GetMovementHistory and Presentation in the
			// compile-time object.
			case 0: return impl.getMovementHistory(thisRef);
			case 1: return impl.presentation(thisRef);
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}
	
	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}
	
	@Override
	public Object getPropertyN(final int number, final Object receiver, final IBslProcess bslProcess)
	{
		final var thisRef = receiver;
		switch(number)
		{
			// Cases 0 to 7 follow the indexes of Id through Parameters in the compile-time object.
			// Results are returned as impl gives them, without nullToUndef.
			case 0: return impl.getId(thisRef);
			case 1: return impl.getInstant(thisRef);
			case 2: return impl.getNodeName(thisRef);
			case 3: return impl.getNodeId(thisRef);
			case 4: return impl.getParticipantCode(thisRef);
			case 5: return impl.getReason(thisRef);
			case 6: return impl.getErrorText(thisRef);
			case 7: return impl.getParameters(thisRef);
			// A number outside 0 to 7 has no property and throws, with the number as the message.
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}
	
	@Override
	public void setPropertyN(final int number, final Object receiver, final Object value, final IBslProcess bslProcess)
	{
		switch(number)
		{
			// Every number throws, matching the readonly flag on all eight compile-time
			// properties.
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}
}
