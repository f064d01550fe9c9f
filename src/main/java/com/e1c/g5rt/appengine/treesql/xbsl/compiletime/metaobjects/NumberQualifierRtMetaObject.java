/*
 * Carries out number qualifier operations at run time by routing numbered property reads and
 * constructor calls to an injected implementation. Its property and constructor lists are derived
 * from NumberQualifierCtMetaObject.INSTANCE, so the numbers switched on here are the indexes
 * declared there. Both properties are read-only, so every write fails.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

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

public final class NumberQualifierRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux,
				IMetaConstructorInvocationDemux	{
	
	private final List<ITypeRtMetaProperty> properties;
	
	private final List<IMetaConstructor> ctors;

	private final INumberQualifierBslInterface impl;
	
	public NumberQualifierRtMetaObject(final INumberQualifierBslInterface impl) {
		// This check runs only when the JVM has assertions enabled; otherwise the implementation
		// is accepted without it.
		assert MetaUtilsRt.checkBslImplName(INumberQualifierBslInterface.class, impl);
		this.impl = impl;
		this.properties = createPropertiesList(NumberQualifierCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(NumberQualifierCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return NumberQualifierCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(final int number, final Object receiver,
			final IBslProcess bslProcess) {
		final Object thisRef = receiver;
		switch (number) {
		case 0: //ДлинаЦелойЧасти
			// The length from the implementation is wrapped by MetaUtilsRt.asNum before it reaches
			// the script. Any number other than 0 or 1 falls through to the IllegalStateException,
			// whose message is that number.
			return MetaUtilsRt.asNum(impl
				.getIntegerPartLength(thisRef));
		
		case 1: //ДлинаДробнойЧасти
			return MetaUtilsRt.asNum(impl
				.getFractionalPartLength(thisRef));
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public void setPropertyN(final int number, final Object receiver,
			final Object value, final IBslProcess bslProcess) {
		// Every property is declared read-only, so any write reaching here is rejected with the
		// property number as the message.
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public Object create(final IG5Type type, final int number, final Object[] params,
			final IBslProcess bslProcess) {
		switch (number) {
		case 0: //Конструктор
			// Each raw argument is converted together with its own position index; for example,
			// params {10, 2} become constructor(asInt(10, 0), asInt(2, 1)). params must hold at
			// least two entries.
			return impl
				.constructor(
					MetaUtilsRt.asInt(params[0], 0), //ДлинаЦелойЧасти
					MetaUtilsRt.asInt(params[1], 1) //ДлинаДробнойЧасти
					);
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}

}
