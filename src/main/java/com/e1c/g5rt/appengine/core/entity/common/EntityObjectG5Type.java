/*
 * Declares the abstract runtime type for entity objects as a single shared instance. It has a
 * bilingual qualified name, the unique id "Std::Entity", and the presentable type set as its base.
 * TSTypeMap maps it to the client entity item class and the entityObjectG5Type type value.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Абстрактный тип
 * объект-сущности.
 */

@TSTypeMap(tsValueClassPackage = "Types/ClientItemType/ClientEntityItem", tsTypeValuePackage = "Types/Entity/EntityObjectG5Type", tsValueClass = "ClientEntityItem", tsTypeValue = "entityObjectG5Type")
public final class EntityObjectG5Type extends G5SimpleType {

	public static final QNames TYPE_NAME = QNames.create(EntityConstants.STD_ENTITIES, //
			"Entity.Object", //$NON-NLS-1$
			"Сущность.Объект");//$NON-NLS-1$

	public static final EntityObjectG5Type INSTANCE = new EntityObjectG5Type();

	private EntityObjectG5Type() {
		// Синглтон
	}

	@Override
	public boolean isAbstract() {
		// Being abstract, this type only classifies concrete entity object types.
		return true;
	}

	@Override
	public String getUniqueId() {
		return "Std::Entity"; //$NON-NLS-1$
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// It shares its base with the entity key type: both are presentable.
		return PresentableG5Type.typeSet();
	}

}
