/*
 * Singleton simple platform type for a numbering exception in the standard entities namespace,
 * named in English and Russian and inheriting from the base exception type.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class NumberingExceptionG5Type extends G5SimpleType {

	public static final NumberingExceptionG5Type INSTANCE = new NumberingExceptionG5Type();

	public static final QNames NAMES = QNames.create(EntityConstants.STD_ENTITIES, "NumberingException", "ИсключениеНумерации");

	/**
	 * Private constructor keeps INSTANCE the only instance.
	 */
	private NumberingExceptionG5Type() { }

	@Override
	public String getUniqueId() {
		return "Std::NumberingException";
	}

	@Override
	public QNames getQNames() {
		return NAMES;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return ExceptionG5Type.typeSet();
	}

}
