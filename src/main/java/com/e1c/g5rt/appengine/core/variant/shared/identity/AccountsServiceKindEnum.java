/*
 * Lists the kinds of external account services. Each kind carries its own serialization name,
 * which for some differs from the constant name, as ACTIVE_DIRECTORY becomes "ActiveDirectory".
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import com.e1c.g5rt.utils.common.ISerializableEnum;

/**
 * Типы внешних сервисов аккаунтов
 * 
 */
public enum AccountsServiceKindEnum
		implements ISerializableEnum
{

	ACTIVE_DIRECTORY("ActiveDirectory"),
	CAS("CAS"),
	LOCAL("Local"),
	ESIA("ESIA"),
	OAUTH("OAuth"),
	OIDC("OIDC");

	private final String serializationName;

	AccountsServiceKindEnum(String serializationName)
	{
		this.serializationName = serializationName;
	}

	@Override
	public String getSerializationName()
	{
		return serializationName;
	}
}
