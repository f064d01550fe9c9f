/*
 * Declares the abstract runtime type for records subordinated to a recorder as a single shared
 * instance. Its base is the abstract entity record type, so such records are a kind of entity
 * record. TSTypeMap maps it to the client entity item class.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Абстрактный тип записи, подчиненной регистратору.
 */

@TSTypeMap(tsValueClassPackage = "Types/ClientItemType/ClientEntityItem", tsTypeValuePackage = "Types/Entity/EntityRecorderSubordinatedRecordG5Type", tsValueClass = "ClientEntityItem", tsTypeValue = "entityRecorderSubordinatedRecordG5Type")
public final class EntityRecorderSubordinatedRecordG5Type extends G5SimpleType {

	public static final QNames TYPE_NAME = QNames.create(EntityConstants.STD_ENTITIES, //
			"Entity.RecorderSubordinatedRecord", //$NON-NLS-1$
			"Сущность.ЗаписьПодчиненнаяРегистратору"); //$NON-NLS-1$

	public static final EntityRecorderSubordinatedRecordG5Type INSTANCE = new EntityRecorderSubordinatedRecordG5Type();

	private EntityRecorderSubordinatedRecordG5Type() {
	}

	@Override
	public boolean isAbstract() {
		return true;
	}

	@Override
	public String getUniqueId() {
		// The unique id has no "Entity." segment, unlike its qualified name
		// "Entity.RecorderSubordinatedRecord".
		return "Std::RecorderSubordinatedRecord"; //$NON-NLS-1$
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// The base is a one-element set holding the abstract record type.
		return EntityRecordG5Type.INSTANCE.asTypeSet();
	}
}
