/*
 * Lists the privileges that can be granted on a SOAP service; CALL is the only one here. Each
 * constant carries a bilingual name term, a fixed UUID and a PrivilegeId built from its Java
 * constant name. Its display text comes from IEnumMessageList, and its G5 type is
 * SoapServicePrivilegeG5Type.
 */
package com.e1c.g5rt.appengine.soap.service.common.types;

import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeId;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum SoapServicePrivilegeG5Enum implements IPrivilege, IG5PresentableEnumItem
{
	CALL(
		Term.term("Call", "Вызов"), //$NON-NLS-1$ //$NON-NLS-2$
		UUID.fromString("ce59d681-17af-4ac0-865f-fd7505b5b5fd")); //$NON-NLS-1$

	/**
	 * Built once, so cachedValues callers share one list instead of the new array that each
	 * values() call returns.
	 */
	private static final List<SoapServicePrivilegeG5Enum> ITEMS = Arrays.asList(values());

	private final Term name;
	private final UUID uuid;
	private final PrivilegeId privilegeId;

	private SoapServicePrivilegeG5Enum(Term name, UUID uuid)
	{
		this.name = name;
		this.uuid = uuid;
		// Uses name(), the constant name such as CALL, rather than the Term, so renaming the
		// constant changes the privilege id.
		this.privilegeId = PrivilegeId.create(name());
	}

	public static List<? extends SoapServicePrivilegeG5Enum> cachedValues()
	{
		return ITEMS;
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
		return SoapServicePrivilegeG5Type.INSTANCE;
	}
}
