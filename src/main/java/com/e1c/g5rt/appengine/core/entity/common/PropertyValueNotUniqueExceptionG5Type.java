/*
 * Singleton platform type for the exception about a non-unique property value. It sits in the
 * standard entities namespace with English and Russian names and inherits from the base exception
 * type. PropertyValueNotUniqueG5Exception returns INSTANCE from getG5Type.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Платформенный тип для доменного проектного типа {@link PropertyValueNotUniqueException G5Exception}.
 */
public final class PropertyValueNotUniqueExceptionG5Type extends G5SimpleType {

	public static final PropertyValueNotUniqueExceptionG5Type INSTANCE = new PropertyValueNotUniqueExceptionG5Type();

	public static final QNames NAMES = QNames.create(
			EntityConstants.STD_ENTITIES,
			"PropertyValueNotUniqueException",
			"ИсключениеЗначениеСвойстваНеУникально");

	/**
	 * Private constructor keeps INSTANCE the only instance.
	 */
	private PropertyValueNotUniqueExceptionG5Type() { }

	@Override
	public String getUniqueId() {
		// The unique id is the bare English name.
		return "PropertyValueNotUniqueException";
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
