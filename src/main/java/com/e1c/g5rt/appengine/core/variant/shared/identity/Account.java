package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.Objects;

/**
 * Идентификатор субъекта (пользователя, регистрационной записи...),
 * в привязке к сервису аутентификации
 * далее - Аккаунт
 * Сервис аутентификации находится в {@link #service}
 * 
 */
public final class Account
{

	/**
	 * Значение, идентифицирующее Аккаунт в домене аккаунта
	 * NotNull
	 */
	public final String id;

	/**
	 * Сервис аккаунтов
	 * NotNull
	 */
	public final AccountsService service;

	public Account(String id, AccountsService service)
	{
		// Both fields are required, so equals and hashCode can use them without null checks.
		if (id == null || service == null)
			throw new IllegalArgumentException();
		this.service = service;
		this.id = id;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		final Account account = (Account) o;
		// The same id under different services gives different accounts.
		return id.equals(account.id) && service.equals(account.service);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(id, service);
	}

	@Override
	public String toString()
	{
		return "Account{" + "id='" + id + '\'' + ", service=" + service + '}';
	}

}
