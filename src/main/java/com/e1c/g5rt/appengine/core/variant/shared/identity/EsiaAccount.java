/*
 * Holds an ESIA account: its accounts service plus the esiaId, email, phone, snils and inn
 * strings. It has chained setters and value equality over all six fields.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.Objects;

/**
 * Аккаунт ЕСИА.
 * 
 */
public final class EsiaAccount
{

	private AccountsService accountsService;
	private String esiaId;
	private String email;
	private String phone;
	private String snils;
	private String inn;

	/**
	 * Rejects any service whose kind is not ESIA, with a localized message naming the kind. A null
	 * service fails earlier with NullPointerException when its kind is read. All strings start
	 * empty.
	 */
	public EsiaAccount(AccountsService accountsService)
	{
		if (accountsService.kind != AccountsServiceKindEnum.ESIA)
		{
			throw new IllegalArgumentException(IMessageList.Messages.wrong_account_service_kind(accountsService.kind.name()));
		}
		this.accountsService = accountsService;
		this.esiaId = "";
		this.email = "";
		this.phone = "";
		this.snils = "";
		this.inn = "";
	}

	/**
	 * Unlike the one-argument constructor, this one checks neither the service kind nor null. Each
	 * null string becomes "", so new EsiaAccount(s, null, "x", null, null, null) has esiaId "" and
	 * email "x".
	 */
	public EsiaAccount(AccountsService accountsService ,String esiaId, String email,
					   String phone, String snils, String inn)
	{
		this.accountsService = accountsService;
		this.esiaId = esiaId != null ? esiaId : "";
		this.email = email != null ? email : "";
		this.phone = phone != null ? phone : "";
		this.snils = snils != null ? snils : "";
		this.inn = inn != null ? inn : "";
	}

	public AccountsService getAccountsService()
	{
		return accountsService;
	}

	public EsiaAccount setAccountsService(AccountsService accountsService)
	{
		this.accountsService = accountsService;
		return this;
	}

	public String getEsiaId()
	{
		return esiaId;
	}

	public EsiaAccount setEsiaId(String esiaId)
	{
		// Setters store values as given, null included, so only the constructors guarantee
		// non-null strings. equals and hashCode go through Objects and tolerate null.
		this.esiaId = esiaId;
		return this;
	}

	public String getEmail()
	{
		return email;
	}

	public EsiaAccount setEmail(String email)
	{
		this.email = email;
		return this;
	}

	public String getPhone()
	{
		return phone;
	}

	public EsiaAccount setPhone(String phone)
	{
		this.phone = phone;
		return this;
	}

	public String getSnils()
	{
		return snils;
	}

	public EsiaAccount setSnils(String snils)
	{
		this.snils = snils;
		return this;
	}

	public String getInn()
	{
		return inn;
	}

	public EsiaAccount setInn(String inn)
	{
		this.inn = inn;
		return this;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		final EsiaAccount that = (EsiaAccount) o;
		return Objects.equals(accountsService, that.accountsService) &&
			Objects.equals(esiaId, that.esiaId) &&
			Objects.equals(email, that.email) &&
			Objects.equals(phone, that.phone) &&
			Objects.equals(snils, that.snils) &&
			Objects.equals(inn, that.inn);
	}

	@Override
	public int hashCode()
	{
		// Every field is mutable and part of the hash, so changing one after the account is put in
		// a hash-based collection leaves it filed under the old hash.
		return Objects.hash(accountsService, esiaId, email, phone, snils, inn);
	}

	@Override
	public String toString()
	{
		return "EsiaAccount{" +
			"accountsService=" + accountsService +
			", esiaId='" + esiaId + '\'' +
			", email='" + email + '\'' +
			", phone='" + phone + '\'' +
			", snils='" + snils + '\'' +
			", inn='" + inn + '\'' +
			'}';
	}
}
