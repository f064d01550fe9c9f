/*
 * Declares the runtime type for the "entity not written" exception as a single shared instance
 * whose base is the exception type set. Unlike its sibling entity types it does not override
 * isAbstract.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class EntityNotWrittenExceptionG5Type extends G5SimpleType {

	/**
	 * This is created before TYPE_NAME is set, but the constructor is empty and getQNames reads
	 * TYPE_NAME only when called, so the order is harmless.
	 */
	public static final EntityNotWrittenExceptionG5Type INSTANCE = new EntityNotWrittenExceptionG5Type();

	private static final QNames TYPE_NAME = QNames.create(EntityConstants.STD_ENTITIES, //
			"EntityNotWrittenException", //$NON-NLS-1$
			"ИсключениеСущностьНеЗаписана");//$NON-NLS-1$

	private EntityNotWrittenExceptionG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::ItemNotWrittenException"; //$NON-NLS-1$
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// The exception type inherits from the standard exception type.
		return ExceptionG5Type.typeSet();
	}
}
