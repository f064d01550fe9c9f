/*
 * An enumeration item that also serves as a privilege. Its privilege identity comes from the
 * owning type plus the item's own UUID.
 */
package com.e1c.g5rt.appengine.accesscontrol.common.types;

import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeId;
import com.e1c.g5rt.appengine.core.enumeration.common.types.G5UserEnumItem;
import com.e1c.g5rt.appengine.core.enumeration.common.types.G5UserEnumType;

import java.util.UUID;

public final class UserPrivilegeOnElement extends G5UserEnumItem implements IPrivilege
{
	UserPrivilegeOnElement(String name, G5UserEnumType g5Type, UUID id)
	{
		super(name, g5Type, id);
	}

	@Override
	public PrivilegeId getId()
	{
		// Id is the type's unique id, a dollar sign, then the item UUID, for example typeId$uuid.
		// Items of the same type differ only by UUID.
		return PrivilegeId.create(getG5Type().getUniqueId() + "$" + id().toString());
	}
}
