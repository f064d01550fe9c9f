/*
 * Declares the runtime enum type for entity privileges. Its items are the cached
 * EntityPrivilegeG5Enum constants, and its base is the privilege-on-element type. It has a
 * bilingual qualified name and a fixed unique id, and TSTypeMap maps it to system enum names on
 * the client.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeOnElementG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;
import java.util.Set;

@TSTypeMap(
        tsValueClassPackage = "Types/systemEnums",
        tsTypeValuePackage = "Types/systemEnums",
        tsValueClass = "EntityPrivilegeG5Enum",
        tsTypeValue = "entityPrivilegeG5Type"
)
public final class EntityPrivilegeG5Type extends G5EnumType {

	public static final QNames TYPE_NAME = QNames.create(EntityConstants.STD_ENTITIES, //
			"Entity.Privilege", //$NON-NLS-1$
			"Сущность.Право");//$NON-NLS-1$

	/**
	 * Each EntityPrivilegeG5Enum constant returns this instance from getG5Type.
	 */
	public static final EntityPrivilegeG5Type INSTANCE = new EntityPrivilegeG5Type();

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::EntityPrivilege"; //$NON-NLS-1$
	}

	@Override
	public List< ? extends EntityPrivilegeG5Enum> getItems() {
		// Returns the same list on every call, in enum declaration order, so no new array is made
		// per call.
		return EntityPrivilegeG5Enum.cachedValues();
	}

	@Override
	public Set< ? extends IG5Type> getBaseTypesInt() {
		// The base type set is supplied through getBaseTypesInt and comes from
		// PrivilegeOnElementG5Type.
		return PrivilegeOnElementG5Type.INSTANCE.asTypeSet();
	}
	
}
