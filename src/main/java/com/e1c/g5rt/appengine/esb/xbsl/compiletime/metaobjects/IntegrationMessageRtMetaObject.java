/*
 * Routes runtime calls on an integration message object to an IIntegrationMessageBslInterface
 * implementation, chosen by number. The constructor takes its method, property and constructor
 * lists from IntegrationMessageCtMetaObject.INSTANCE. The runtime reads those lists through
 * getPermanentMetaMethods, getPermanentMetaProperties and getMetaConstructors. callMethodN,
 * getPropertyN and create each map a number onto one impl call. They pass the receiver through
 * unchanged and cast loosely typed parameters to the types each impl method takes. No property can
 * be set here, and any number without a case ends in an IllegalStateException.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class IntegrationMessageRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	//region (initialization)
	public IntegrationMessageRtMetaObject(IIntegrationMessageBslInterface impl)
	{
		// The check runs only when the JVM has assertions enabled; with them off, the constructor
		// accepts any impl without this test.
		assert MetaUtilsRt.checkBslImplName(IIntegrationMessageBslInterface.class, impl);
		this.impl = impl;
		// All three lists come from the same compile-time singleton that owner() takes its type
		// from, so the compile-time and runtime views describe one type.
		this.methods = createMethodsList(IntegrationMessageCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.properties = createPropertiesList(IntegrationMessageCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(IntegrationMessageCtMetaObject.INSTANCE);
	}
	//endregion

	//region (fields)
	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;
	/**
	 * The single implementation every dispatch method forwards to; each call hands it the message
	 * as its first argument.
	 */
	private final IIntegrationMessageBslInterface impl;
	//endregion

	//region (api)
	@Override
	public G5TypeSpec owner()
	{
		return IntegrationMessageCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
	{
		// The receiver is the message instance, passed unchanged as the first argument of every
		// impl call below.
		final Object thisRef = receiver;
		switch (number)
		{
			case 0:
				return this.impl.getBodyAsStream(thisRef);
			case 1:
				return this.impl.setBodyAsStream(thisRef, params[0], bslProcess);
			// Cases 2 to 6 cast params[0] to String, so a non-string argument fails with
			// ClassCastException and a missing one with ArrayIndexOutOfBoundsException; cases 0,
			// 4, 5 and 6 are not given bslProcess.
			case 2:
				return this.impl.deleteParameter(thisRef, (String)params[0], bslProcess);
			case 3:
				return this.impl.setParameter(thisRef, (String)params[0], params[1], bslProcess);
			case 4:
				return this.impl.getParameter(thisRef, (String)params[0]);
			case 5:
				return this.impl.getParameterOrDefault(thisRef, (String)params[0], params[1]);
			case 6:
				return this.impl.containsParameter(thisRef, (String)params[0]);
			case 7:
				return this.impl.setRecipientCodesBslMethod(thisRef, (IG5ReadableArray) params[0], bslProcess);
			case 8:
				return this.impl.copy(thisRef, bslProcess);
		}
		// Reached for any number outside 0 to 8; for example, 9 throws IllegalStateException with
		// the message "9".
		throw new IllegalStateException(Integer.toString(number));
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
				return this.impl.getAllParametersNames(thisRef);
			case 1:
				return this.impl.getParameters(thisRef);
			case 2:
				return this.impl.getRecipientCodes(thisRef);
			case 3:
				return this.impl.getFileName(thisRef);
			case 4:
				return this.impl.getFileAbsolutePath(thisRef);
			case 5:
				return this.impl.getFileRelativePath(thisRef);
			case 6:
				return this.impl.getFileDirectory(thisRef);
			case 7:
				return this.impl.getFileSize(thisRef);
			case 8:
				return this.impl.getFileModified(thisRef);
			case 9:
				return this.impl.getUrl(thisRef);
			case 10:
				return this.impl.getHttpMethod(thisRef);
			case 11:
				return this.impl.getHttpPath(thisRef);
			case 12:
				return this.impl.getHttpQuery(thisRef);
			case 13:
				return this.impl.getRabbitMqRoutingKey(thisRef);
			case 14:
				return this.impl.getHttpResponseCode(thisRef);
			case 15:
				return this.impl.getHttpResponseText(thisRef);
			case 16:
				return this.impl.getHttpEncoding(thisRef);
			case 17:
				return this.impl.getHttpContentType(thisRef);
			case 18:
				return this.impl.getId(thisRef);
			case 19:
				return this.impl.getDbErrorText(thisRef);
			case 20:
				return this.impl.getKafkaTopic(thisRef);
			case 21:
				return this.impl.getKafkaKey(thisRef);
			case 22:
				return this.impl.getKafkaPartition(thisRef);
			case 23:
				return this.impl.getKafkaOffset(thisRef);
			case 24:
				return this.impl.getKafkaTimestamp(thisRef);
		}
		// Any number outside 0 to 24 lands here, and the exception message is just that number.
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		// Every property number throws, so no property of the message can be assigned through this
		// object.
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
	{
		// The type argument is not used; only constructor number 0 exists, which takes a readable
		// map as its first parameter and an untyped second parameter.
		switch(number)
		{
			case 0:
				return this.impl.constructorWithHeaderBodyParams((IG5ReadableMap)params[0], params[1], bslProcess);
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors()
	{
		return ctors;
	}
	//endregion
}
