/*
 * Privileges that can be granted on HTTP services, currently only CALL. Each constant holds a
 * localizable name term, a fixed UUID and a privilege id derived from its constant name. Display
 * text comes from IEnumMessageList, and HttpServicePrivilegeG5Type exposes the constants through
 * cachedValues.
 */
package com.e1c.g5rt.appengine.httpservice.common;

import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeId;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum HttpServicePrivilegeG5Enum
	implements IPrivilege, IG5PresentableEnumItem
{
	CALL(Term.term("Call", "Вызов"), //$NON-NLS-1$ //$NON-NLS-2$
			FastUUID.parseUUID("682a0b57-7df3-4f8a-be37-1b3b67b068c1")); //$NON-NLS-1$

	private final Term name;
	private final UUID uuid;
	private final PrivilegeId privilegeId;

	HttpServicePrivilegeG5Enum(Term name, UUID uuid)
	{
		this.name = name;
		this.uuid = uuid;
		// The privilege id is built from name(), the constant name "CALL", not from the term or
		// the UUID. Renaming the constant therefore changes the id.
		this.privilegeId = PrivilegeId.create(name());
	}

	@Override
	public PrivilegeId getId()
	{
		return privilegeId;
	}

	@Override
	public Term getNameTerm()
	{
		return name;
	}

	@Override
	public String presentation()
	{
		// presentationOf throws IllegalStateException for any constant without a case in its
		// switch, so every new constant needs a case there.
		return IEnumMessageList.presentationOf(this);
	}

	@Override
	public UUID id()
	{
		return uuid;
	}

	@Override
	public G5EnumType getG5Type()
	{
		return HttpServicePrivilegeG5Type.INSTANCE;
	}

	/**
	 * Wraps values() once so that repeated calls do not copy the array again. The list is
	 * fixed-size, so add and remove throw.
	 */
	private static final List<HttpServicePrivilegeG5Enum> ITEMS = Arrays.asList(values());

	public static List<? extends HttpServicePrivilegeG5Enum> cachedValues()
	{
		return ITEMS;
	}
}
