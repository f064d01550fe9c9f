/*
 * Serves runtime reads of the integration messages size type by forwarding each property number to
 * an IIntegrationMessagesSizeBslInterface implementation. Its property list comes from
 * IntegrationMessagesSizeCtMetaObject.INSTANCE, where number 0 is Count and 1 is Size, and both
 * are declared read-only.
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

public final class IntegrationMessagesSizeRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	//region (initialization)
	public IntegrationMessagesSizeRtMetaObject(IIntegrationMessagesSizeBslInterface impl)
	{
		assert MetaUtilsRt.checkBslImplName(IIntegrationMessagesSizeBslInterface.class, impl);
		this.impl = impl;
		this.properties = createPropertiesList(IntegrationMessagesSizeCtMetaObject.INSTANCE);
	}
	//endregion

	//region (fields)
	private final List<ITypeRtMetaProperty> properties;
	private final IIntegrationMessagesSizeBslInterface impl;
	//endregion

	//region (api)
	@Override
	public G5TypeSpec owner()
	{
		return IntegrationMessagesSizeCtMetaObject.OWNER;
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
		switch (number)
		{
			case 0:
				// Count is declared with the Number type set, so the impl's result passes through
				// MetaUtilsRt.asNum, whereas Size at case 1 is returned exactly as the impl gives
				// it.
				return MetaUtilsRt.asNum(this.impl.getCount(thisRef));
			case 1:
				return this.impl.getSize(thisRef);
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		// Both properties are declared read-only, so any call here, for any number, throws an
		// IllegalStateException carrying that number.
		throw new IllegalStateException(Integer.toString(number));
	}
	//endregion
}
