/*
 * Singleton built-in type for batch-operation context, with fixed English and Russian names in the
 * standard-entities namespace and ContextG5Type's set as its base types.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ContextG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Type defines access to batch context options
 *
 */
public class BatchOperationG5Type extends G5SimpleType {

	private static final QNames TYPE_NAME = QNames.create(EntityConstants.STD_ENTITIES, "BatchOperation", "ГрупповаяОперация");

	public static final BatchOperationG5Type INSTANCE = new BatchOperationG5Type();

	private BatchOperationG5Type() {
		// Instances only via INSTANCE attribute
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return ContextG5Type.typeSet();
	}

	@Override
	public String getUniqueId() {
		// A bare id with no namespace prefix, unlike the Std:: id used by the
		// concurrent-modification exception type.
		return "BatchOperation";
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}
}
