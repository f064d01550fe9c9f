/*
 * Declares the abstract runtime type for entity keys as a single shared instance. It has a
 * bilingual qualified name in the standard entities namespace, a fixed unique id, and the
 * presentable type set as its base. The TSTypeMap annotation ties it to client-side value and type
 * names.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Абстрактный тип ключа объекта.
 */

@TSTypeMap(tsValueClassPackage = "Types/Entity/IEntityKey", tsTypeValuePackage = "Types/ClientItemReference/entityKeyG5Type", tsValueClass = "IEntityKey", tsTypeValue = "entityKeyG5Type")
public final class EntityKeyG5Type extends G5SimpleType {

	public static final QNames TYPE_NAME = QNames.create(EntityConstants.STD_ENTITIES, //
			"Entity.Key", //$NON-NLS-1$
			"Сущность.Ключ"); //$NON-NLS-1$

	/**
	 * The constructor is private, so this is the only instance.
	 */
	public static final EntityKeyG5Type INSTANCE = new EntityKeyG5Type();

	private EntityKeyG5Type() {
	}

	@Override
	public boolean isAbstract() {
		return true;
	}

	@Override
	public String getUniqueId() {
		return "Std::Entity.Key"; //$NON-NLS-1$
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// The key type is treated as a subtype of the presentable type.
		return PresentableG5Type.typeSet();
	}

}
