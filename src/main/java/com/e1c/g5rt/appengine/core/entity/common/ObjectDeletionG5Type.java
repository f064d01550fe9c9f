/*
 * Simple platform type for object deletion in the standard entities namespace, exposed through
 * INSTANCE with a fixed unique id and English and Russian names.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class ObjectDeletionG5Type extends G5SimpleType {
	public static final QNames TYPE_NAME = QNames.create(EntityConstants.STD_ENTITIES, "ObjectDeletion", "УдалениеОбъекта");

	public static final ObjectDeletionG5Type INSTANCE = new ObjectDeletionG5Type();

	@Override
	public String getUniqueId() {
		return "Std::ObjectDeletion";
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}
}
