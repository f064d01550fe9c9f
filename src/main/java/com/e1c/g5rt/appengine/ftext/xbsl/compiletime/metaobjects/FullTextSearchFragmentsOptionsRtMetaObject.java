/*
 * Serves the fragments-options type at run time by passing numbered property reads and constructor
 * calls to an implementation object supplied by the caller. The property and constructor lists
 * come from the compile-time INSTANCE, so the numbers decoded in the switches follow the order
 * defined there. Writes always fail, matching the read-only declarations.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Метаданные времени выполнения типа FullTextSearchFragmentsOptions
 *
 */
public final class FullTextSearchFragmentsOptionsRtMetaObject
	extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux,
		IMetaConstructorInvocationDemux
{

	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;
	private final IFullTextSearchFragmentsOptionsBslInterface impl;

	public FullTextSearchFragmentsOptionsRtMetaObject(
		IFullTextSearchFragmentsOptionsBslInterface impl)
	{
		// The name check runs only when JVM assertions are enabled; without them any
		// implementation is accepted.
		assert MetaUtilsRt.checkBslImplName(
			IFullTextSearchFragmentsOptionsBslInterface.class, impl);
		this.impl = impl;
		// The runtime lists are derived from the compile-time definitions, so both sides share one
		// property and constructor numbering.
		this.properties =
			createPropertiesList(FullTextSearchFragmentsOptionsCtMetaObject.INSTANCE);
		this.ctors =
			createConstructorList(FullTextSearchFragmentsOptionsCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return FullTextSearchFragmentsOptionsCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return this.properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		final Object thisRef = receiver;
		// Numbers 0 and 3 are the numeric properties and go through asNum; 1, 2 and 4 are returned
		// unchanged; any other number throws IllegalStateException carrying that number.
		switch (number)
		{
		case 0:
			return MetaUtilsRt
				.asNum(impl.getFragmentSize(thisRef));
		case 1:
			return impl.getOpenTag(thisRef);
		case 2:
			return impl.getCloseTag(thisRef);
		case 3:
			return MetaUtilsRt
				.asNum(impl.getMaximumFragmentsCount(thisRef));
		case 4:
			return impl.getFragmentKind(thisRef);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value,
		IBslProcess bslProcess)
	{
		// все свойства только для чтения
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params,
		IBslProcess bslProcess)
	{
		switch (number)
		{
		// Mirrors compile-time constructor 0, with params in its declared order: size and count go
		// through asInt, each with its own position as the second argument, the tags are cast to
		// String, and the kind is passed on uncast.
		case 0:
			return impl.constructor(MetaUtilsRt.asInt(params[0], 0),
				(String)params[1],
				(String)params[2],
				MetaUtilsRt.asInt(params[3], 3),
				params[4]);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors()
	{
		return this.ctors;
	}

}
