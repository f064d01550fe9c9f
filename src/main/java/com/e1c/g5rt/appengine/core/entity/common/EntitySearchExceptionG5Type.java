/*
 * Singleton type for the entity search exception, named in English and Russian under the standard
 * entities namespace, whose base types come from ExceptionG5Type.typeSet().
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public class EntitySearchExceptionG5Type extends G5SimpleType {

	public static final EntitySearchExceptionG5Type INSTANCE = new EntitySearchExceptionG5Type();
	public static final QNames NAMES = QNames.create(
			EntityConstants.STD_ENTITIES, "EntitySearchException", "ИсключениеПоискаСущности" //$NON-NLS-1$
	);

	@Override
	public String getUniqueId() {
		return "EntitySearchException"; //$NON-NLS-1$
	}

	@Override
	public QNames getQNames() {
		return NAMES;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return ExceptionG5Type.typeSet();
	}

	/**
	 * The private constructor keeps INSTANCE as the only object of this type.
	 */
	private EntitySearchExceptionG5Type() {
	}
}
