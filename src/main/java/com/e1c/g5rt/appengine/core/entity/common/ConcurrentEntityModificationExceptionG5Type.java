/*
 * Singleton built-in exception type. Its base types come from ExceptionG5Type, and it has fixed
 * English and Russian names in the standard-entities namespace.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class ConcurrentEntityModificationExceptionG5Type extends G5SimpleType {

	/**
	 * INSTANCE comes before TYPE_NAME in static initialization order; the empty constructor never
	 * reads TYPE_NAME, so getQNames still sees it once class initialization finishes.
	 */
	public static final ConcurrentEntityModificationExceptionG5Type INSTANCE = new ConcurrentEntityModificationExceptionG5Type();

	private static final QNames TYPE_NAME = QNames.create(EntityConstants.STD_ENTITIES, "ConcurrentEntityModificationException",
			"ИсключениеОдновременноеИзменениеСущности");

	private ConcurrentEntityModificationExceptionG5Type() {
		// Instances only via INSTANCE attribute
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// The id carries a Std:: prefix, so it cannot equal the bare
		// "ConcurrentEntityModificationException" string.
		return "Std::ConcurrentEntityModificationException";
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return ExceptionG5Type.typeSet();
	}

}
