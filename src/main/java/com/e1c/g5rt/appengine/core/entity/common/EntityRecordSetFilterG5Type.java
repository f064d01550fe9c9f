/*
 * Declares the abstract runtime type that any record set filter falls under, as a single shared
 * instance with a bilingual qualified name and a fixed unique id.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Абстрактный тип для любого фильтра набора записей.
 */
public final class EntityRecordSetFilterG5Type extends G5SimpleType {

	public static final QNames TYPE_NAME = QNames.create(EntityConstants.STD_ENTITIES, //
			"Entity.RecordSet.Filter", //$NON-NLS-1$
			"Сущность.НаборЗаписей.Фильтр");//$NON-NLS-1$

	public static final EntityRecordSetFilterG5Type INSTANCE = new EntityRecordSetFilterG5Type();

	private EntityRecordSetFilterG5Type() {
	}

	@Override
	public boolean isAbstract() {
		// Concrete filter types are classified under this abstract type.
		return true;
	}

	@Override
	public String getUniqueId() {
		return "Std::Entity.RecordSet.Filter"; //$NON-NLS-1$
	}
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

}
