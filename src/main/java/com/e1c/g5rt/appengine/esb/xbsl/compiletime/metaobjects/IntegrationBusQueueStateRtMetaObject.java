/*
 * Serves the queue state properties at run time: it takes the property list from the compile-time
 * meta-object and answers reads by property number, delegating each to the
 * IIntegrationBusQueueStateBslInterface implementation passed to the constructor. Writes are
 * rejected for every number, matching the read-only marking of all five properties.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

@SuppressWarnings("SpellCheckingInspection")
public final class IntegrationBusQueueStateRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaProperty> properties;
	private final IIntegrationBusQueueStateBslInterface impl;

	public IntegrationBusQueueStateRtMetaObject(IIntegrationBusQueueStateBslInterface impl)
	{
		// The check runs only when the JVM has assertions enabled; otherwise the implementation is
		// stored unchecked.
		assert MetaUtilsRt.checkBslImplName(IIntegrationBusQueueStateBslInterface.class, impl);
		this.impl = impl;
		this.properties = createPropertiesList(IntegrationBusQueueStateCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return IntegrationBusQueueStateCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		final Object thisRef = receiver;
		// Case numbers are the indices given in IntegrationBusQueueStateCtMetaObject, for example
		// number 2 is Username and reaches impl.getUsername.
		switch (number)
		{
			case 0:
			{
				final Object calculatedValue = impl.getNode(thisRef);
				return calculatedValue;
			}
			case 1:
			{
				final Object calculatedValue = impl.getParticipantCode(thisRef);
				return calculatedValue;
			}
			case 2:
			{
				final Object calculatedValue = impl.getUsername(thisRef);
				return calculatedValue;
			}
			case 3:
			{
				final Object calculatedValue = impl.getPassword(thisRef);
				return calculatedValue;
			}
			case 4:
			{
				final Object calculatedValue = impl.getEsbQueueName(thisRef);
				return calculatedValue;
			}
			default:
			{
				// An unknown number is reported with the number itself as the message, so 7 gives
				// an IllegalStateException with message 7.
				throw new IllegalStateException(Integer.toString(number));
			}
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		throw new IllegalStateException(Integer.toString(number));
	}
}
