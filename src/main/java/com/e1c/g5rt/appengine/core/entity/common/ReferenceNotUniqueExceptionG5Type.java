/*
 * Singleton type-system entry for the reference-not-unique exception in the standard entities
 * namespace, with English and Russian names and the base exception type as its parent.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Represents std#ReferenceNotUniqueException type in type system.
 */
public final class ReferenceNotUniqueExceptionG5Type extends G5SimpleType {
	public static final ReferenceNotUniqueExceptionG5Type INSTANCE =
			new ReferenceNotUniqueExceptionG5Type();

	private static final QNames TYPE_NAME = QNames.create(
			EntityConstants.STD_ENTITIES, "ReferenceNotUniqueException",
			"ИсключениеСсылкаНеУникальна");

	private ReferenceNotUniqueExceptionG5Type() {
		// for singleton
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// This id must stay different from the record-not-unique exception's id, which uses the
		// same prefix.
		return "Std::ReferenceNotUniqueException";
	}

	/**
	 * Returning the base exception type set places this type under the base exception type in the
	 * type hierarchy.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return ExceptionG5Type.typeSet();
	}
}
