/*
 * Runtime counterpart of the request meta object. It serves script reads by forwarding each
 * property number to the matching getter of an IHttpServiceRequestBslInterface implementation,
 * passing the receiver through. Property metadata is built from
 * HttpServiceRequestCtMetaObject.INSTANCE, and every write is rejected because all properties are
 * read-only.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class HttpServiceRequestRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{

	private final List<ITypeRtMetaProperty> properties;

	private final IHttpServiceRequestBslInterface impl;

	public HttpServiceRequestRtMetaObject(IHttpServiceRequestBslInterface impl)
	{
		// This check runs only when assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IHttpServiceRequestBslInterface.class, impl);

		this.impl = impl;
		this.properties = createPropertiesList(HttpServiceRequestCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return HttpServiceRequestCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	@Override
	public Object getPropertyN(final int number, Object receiver, IBslProcess bslProcess)
	{
		Object thisRef = receiver;
		// Case numbers are the property numbers from the compile-time list; for example, 5 is
		// Parameters and 7 is Response. An unknown number throws, with the number as the message.
		switch (number)
		{
			case 0:
				return impl.getHeaders(thisRef);
			case 1:
				return impl.getMethod(thisRef);
			case 2:
				return impl.getServiceName(thisRef);
			case 3:
				return impl.getTemplateName(thisRef);
			case 4:
				return impl.getResourcePath(thisRef);
			case 5:
				return impl.getParameters(thisRef);
			case 6:
				return impl.getBody(thisRef);
			case 7:
				return impl.getResponse(thisRef);
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(final int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		// all properties are read-only
		switch (number)
		{
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

}
