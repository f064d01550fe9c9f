/*
 * Collects account services grouped by priority, plus a version stamp. The Builder fills one
 * instance through addAccountServices and setVersion. build then adds an empty list for every
 * priority left unset, so each Priority maps to a list.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import com.e1c.annotations.Nonnull;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class AuthenticationCustomizationSettings
{

	private static final UUID DEFAULT_VERSION = UUID.fromString("00000000-0000-0000-0000-000000000000");

	private UUID versionStamp;
	private final Map<Priority, List<AccountsService>> availableServices = new EnumMap<>(Priority.class);

	private AuthenticationCustomizationSettings(UUID versionStamp)
	{
		this.versionStamp = versionStamp;
	}

	public static Builder newBuilder()
	{
		return new Builder(DEFAULT_VERSION);
	}

	@Nonnull
	public List<AccountsService> getAccountServices(Priority p)
	{
		// In a built instance every priority has a list, so this returns a read-only view. A null
		// priority finds no entry, and wrapping that null throws.
		return Collections.unmodifiableList(availableServices.get(p));
	}

	@Nonnull
	public UUID getVersionStamp()
	{
		return versionStamp;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		AuthenticationCustomizationSettings that = (AuthenticationCustomizationSettings) o;
		return Objects.equals(versionStamp, that.versionStamp) && Objects.equals(availableServices,
				that.availableServices);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(versionStamp, availableServices);
	}

	public static class Builder
	{

		private final AuthenticationCustomizationSettings authenticationCustomizationSettings;

		private Builder(UUID versionStamp)
		{
			authenticationCustomizationSettings = new AuthenticationCustomizationSettings(versionStamp);
		}

		/**
		 * build returns the builder's own instance, not a copy, so builder calls made afterwards
		 * change settings that were already handed out.
		 */
		public AuthenticationCustomizationSettings build()
		{
			// добавляем пустые списки, чтобы заполнить значения
			Arrays.stream(Priority.values()).forEach(priority ->
			{
				authenticationCustomizationSettings.availableServices.computeIfAbsent(priority,
						empty -> ImmutableList.<AccountsService> of());
			});
			return authenticationCustomizationSettings;
		}

		public Builder addAccountServices(Priority priority, AccountsService... accountsServices)
		{
			// This replaces rather than appends: addAccountServices(HIGH, a, b) followed by
			// addAccountServices(HIGH, c) leaves HIGH holding only c. ImmutableList.copyOf rejects
			// null elements.
			authenticationCustomizationSettings.availableServices.put(priority, ImmutableList.copyOf(accountsServices));
			return this;
		}

		public Builder setVersion(UUID version)
		{
			authenticationCustomizationSettings.versionStamp = version;
			return this;
		}

	}

	public enum Priority
	{
		/**
		 * The declaration order HIGH, MEDIUM, LOW is the order in which EnumMap iterates the keys.
		 */
		HIGH,
		MEDIUM,
		LOW
	}

}
