/*
 * Holds the settings of one account service. The static of factories choose the class by service
 * kind, and the protected constructor rejects a null service or a null map.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * Настройки сервиса аккаунтов
 * 
 */
public class AccountsServiceSettings
{

	/**
	 * NotNull
	 */
	public final AccountsService service;

	/**
	 * NotNull
	 */
	public final LinkedHashMap<String, String> additionalSettings;

	/**
	 * Признак, что требуется создавать зарегистрированного пользователя при первой аутентификации в сервисе.
	 */
	public boolean createUserOnAuth;

	/**
	 * Включение сервиса аутентификации
	 */
	public boolean enabled;

	public static AccountsServiceSettings of(AccountsService service, boolean createUserOnAuth,
			LinkedHashMap<String, String> additionalSettings, boolean enabled)
	{
		if (service == null || additionalSettings == null)
			throw new IllegalArgumentException();
		// A service of kind ESIA gets EsiaAccountServiceSettings with the same four values; any
		// other kind, such as LOCAL, gets the base class.
		if (service.kind == AccountsServiceKindEnum.ESIA)
		{
			return new EsiaAccountServiceSettings(service, createUserOnAuth, additionalSettings, enabled);
		}
		return new AccountsServiceSettings(service, createUserOnAuth, additionalSettings, enabled);
	}

	public static AccountsServiceSettings of(AccountsService service)
	{
		if (service == null)
			throw new IllegalArgumentException();
		if (service.kind == AccountsServiceKindEnum.ESIA)
		{
			return EsiaAccountServiceSettings.of(service);
		}
		// For non-ESIA kinds the defaults are no user creation on first authentication, an empty
		// map and the service enabled. ESIA defaults come from EsiaAccountServiceSettings.of.
		return new AccountsServiceSettings(service, false, new LinkedHashMap<>(), true);
	}

	protected AccountsServiceSettings(AccountsService service, boolean createUserOnAuth,
			LinkedHashMap<String, String> additionalSettings, boolean enabled)
	{
		if (service == null || additionalSettings == null)
			throw new IllegalArgumentException();
		this.service = service;
		this.createUserOnAuth = createUserOnAuth;
		// The map is kept as passed, not copied, so later changes made through the caller's
		// reference show up in these settings.
		this.additionalSettings = additionalSettings;
		this.enabled = enabled;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		// Requiring the same runtime class means a base instance is never equal to an
		// EsiaAccountServiceSettings instance, even when the fields match.
		if (o == null || getClass() != o.getClass())
			return false;
		AccountsServiceSettings that = (AccountsServiceSettings) o;
		return createUserOnAuth == that.createUserOnAuth && service.equals(that.service)
				&& additionalSettings.equals(that.additionalSettings) && this.enabled == that.enabled;
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(service, additionalSettings, createUserOnAuth, enabled);
	}
}
