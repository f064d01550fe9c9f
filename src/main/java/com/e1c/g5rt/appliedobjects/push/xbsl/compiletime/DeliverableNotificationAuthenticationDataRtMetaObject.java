/*
 * Runtime counterpart of the authentication-data type. It exposes one read-only property by
 * routing index 0 to impl.getApplicationId. Its property descriptors come from the compile-time
 * singleton, so the numbering is shared with that declaration. Unlike the other runtime objects,
 * it builds no constructor list, and every property write is refused.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class DeliverableNotificationAuthenticationDataRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	public DeliverableNotificationAuthenticationDataRtMetaObject(IDeliverableNotificationAuthenticationDataBslInterface impl)
	{
		// This check runs only when assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IDeliverableNotificationAuthenticationDataBslInterface.class, impl);
		this.impl = impl;

		properties = createPropertiesList(DeliverableNotificationAuthenticationDataCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return DeliverableNotificationAuthenticationDataCtMetaObject.OWNER;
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
		// Only index 0 is valid. Any other number, such as 1, throws with "1" as the message.
		return switch (number)
		{
		case 0: // ИдПриложения
			yield impl.getApplicationId(thisRef);
		default:
			throw new IllegalStateException(Integer.toString(number));
		};
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		// Every write is rejected, index 0 included, which matches the property being declared
		// read-only at compile time.
		throw new IllegalStateException(Integer.toString(number));
	}

	private final List<ITypeRtMetaProperty> properties;

	private final IDeliverableNotificationAuthenticationDataBslInterface impl;
}
