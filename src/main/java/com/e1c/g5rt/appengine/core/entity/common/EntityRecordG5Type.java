/*
 * Declares the abstract runtime type for an entity record as a single shared instance with a
 * bilingual qualified name and a fixed unique id. Other types build on it: the
 * recorder-subordinated record type uses it as its base, and the record set type uses it as its
 * array element type.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Абстрактный тип запись сущности.
 */

@TSTypeMap(tsValueClassPackage = "Types/ClientItemType/ClientEntityItem", tsTypeValuePackage = "Types/Entity/EntityRecordG5Type", tsValueClass = "ClientEntityItem", tsTypeValue = "entityRecordG5Type")
public final class EntityRecordG5Type extends G5SimpleType {

	public static final QNames TYPE_NAME = QNames.create(EntityConstants.STD_ENTITIES, //
			"Entity.Record", //$NON-NLS-1$
			"Сущность.Запись"); //$NON-NLS-1$

	public static final EntityRecordG5Type INSTANCE = new EntityRecordG5Type();

	private EntityRecordG5Type() {
	}

	@Override
	public boolean isAbstract() {
		// Only concrete record types are meant to be instantiated under this type.
		return true;
	}

	@Override
	public String getUniqueId() {
		return "Std::Entity.Record"; //$NON-NLS-1$
	}
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}
	
}
