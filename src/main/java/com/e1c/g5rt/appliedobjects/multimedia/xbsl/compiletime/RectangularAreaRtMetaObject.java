/*
 * Exposes RectangularArea at runtime by adapting an IRectangularAreaBslInterface implementation.
 * Property and constructor lists are derived from the compile-time singleton, whose indices the
 * switch cases follow. Reads pass each int from impl through MetaUtilsRt.asNum. Construction
 * validates the width and height, converts all four arguments with MetaUtilsRt.asInt, and then
 * calls impl. Property writes always throw.
 */
package com.e1c.g5rt.appliedobjects.multimedia.xbsl.compiletime;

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
import com.e1c.g5rt.xbsl.mogen.utils.validators.PositiveValuesValidator;

import java.util.List;

/**
 * МетаОбъект времени выполнения типа RectangularArea.
 */
public final class RectangularAreaRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux
	, IMetaPropertyInvocationDemux
	, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaProperty> properties;

	private final List<IMetaConstructor> ctors;

	private final IRectangularAreaBslInterface impl;

	public RectangularAreaRtMetaObject(IRectangularAreaBslInterface impl)
	{
		assert MetaUtilsRt.checkBslImplName(IRectangularAreaBslInterface.class, impl);
		this.impl = impl;
		properties = createPropertiesList(RectangularAreaCtMetaObject.INSTANCE);
		ctors = createConstructorList(RectangularAreaCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return RectangularAreaCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		Object thisRef = (Object) receiver;
		switch (number)
		{
			case 0: return MetaUtilsRt.asNum(impl.getX(thisRef));
			case 1: return MetaUtilsRt.asNum(impl.getY(thisRef));
			case 2: return MetaUtilsRt.asNum(impl.getWidth(thisRef));
			case 3: return MetaUtilsRt.asNum(impl.getHeight(thisRef));
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		switch (number)
		{
			// Every property is declared readonly in the compile-time descriptor, so there is no
			// case here and any number throws.
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
	{
		switch (number)
		{
			// PositiveValuesValidator checks only the width (params[2]) and height (params[3]),
			// and both checks run before any conversion or impl call. X and Y are not validated.
			case 0: PositiveValuesValidator.INSTANCE.validate(params[2]);
				PositiveValuesValidator.INSTANCE.validate(params[3]);
				// The second argument of each asInt call is the parameter's position, 0 to 3,
				// which equals its params index.
				return (Object) impl.constructor(MetaUtilsRt.asInt(params[0], 0), MetaUtilsRt.asInt(params[1], 1), MetaUtilsRt.asInt(params[2], 2), MetaUtilsRt.asInt(params[3], 3));
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors()
	{
		return ctors;
	}

}
