/*
 * Exposes five readable values of an integration schema route to the script runtime, addressed by
 * number. The constructor builds the runtime property list from
 * IntegrationSchemaRouteCtMetaObject.INSTANCE. getPropertyN maps each number to one getter on impl
 * and passes the receiver through as the route object. setPropertyN accepts no number.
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

public final class IntegrationSchemaRouteRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	private final IIntegrationSchemaRouteBslInterface impl;
	
	private final List<ITypeRtMetaProperty> properties;
	
	public IntegrationSchemaRouteRtMetaObject(final IIntegrationSchemaRouteBslInterface implParam)
	{
		// The check is inside an assert, so it runs only when the JVM has assertions enabled; in
		// normal runs any implementation is accepted.
		assert MetaUtilsRt.checkBslImplName(IIntegrationSchemaRouteBslInterface.class, implParam);
		impl = implParam;
		
		properties = createPropertiesList(IntegrationSchemaRouteCtMetaObject.INSTANCE);
	}
	
	@Override
	public G5TypeSpec owner()
	{
		return IntegrationSchemaRouteCtMetaObject.OWNER;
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
			// Only the channel name goes through MetaUtilsRt.nullToUndef; the other four getter
			// results are returned exactly as impl gives them.
			case 0: return MetaUtilsRt.nullToUndef(impl.getChannelName(thisRef));
			case 1: return impl.getFromNode(thisRef);
			case 2: return impl.getToNode(thisRef);
			case 3: return impl.getSchema(thisRef);
			case 4: return impl.getId(thisRef);
			// A number outside 0 to 4 has no property and throws, with the number itself as the
			// message.
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}
	
	@Override
	public void setPropertyN(final int number, final Object receiver, final Object value, final IBslProcess bslProcess)
	{
		switch(number)
		{
			// With no cases, every number, including the five valid property numbers, throws, so
			// no property can be assigned through this object.
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}
}
