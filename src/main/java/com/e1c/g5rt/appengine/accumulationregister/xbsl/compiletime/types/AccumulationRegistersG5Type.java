/*
 * Defines the singleton compile-time type for the accumulation-registers collection. It is known
 * by an English and a Russian name and by the fixed id Std::AccumulationRegisters. It declares the
 * accumulation-register type as its only base type.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterConstants;
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterG5Type;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public class AccumulationRegistersG5Type extends G5SingletonType
{
	public static final AccumulationRegistersG5Type INSTANCE = new AccumulationRegistersG5Type();

	public static final QNames TYPE_NAME = QNames.create(AccumulationRegisterConstants.STD_ACCUMULATION_REGISTERS, //
		"AccumulationRegisters", //
		"РегистрыНакопления"); //$NON-NLS-1$

	/**
	 * With the constructor private, INSTANCE is the only instance that can exist.
	 */
	private AccumulationRegistersG5Type()
	{
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId()
	{
		return "Std::AccumulationRegisters"; //$NON-NLS-1$
	}

	@Override
	public Set<? extends IG5Type> getBaseTypesInt()
	{
		// Wraps the one base type into the type set that callers of the base-type lookup expect.
		return IterableG5Type.of(AccumulationRegisterG5Type.INSTANCE).asTypeSet();
	}

}
