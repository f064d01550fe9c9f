/*
 * Supplies two shared built-in principals, system and anonymous, both in the builtin domain, and
 * tells whether a principal is one of them by equality. The local domain name is only returned by
 * localDomain and is given to neither principal.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import com.e1c.annotations.Nonnull;

import java.util.Objects;

/**
 * Встроенные принципалы платформы
 * 
 * @see IPrincipal
 */
public final class BuiltinPrincipals
{

	private static final String LOCAL_DOMAIN = "local";

	private static final String BUILTIN_DOMAIN = "builtin";

	private static final IPrincipal SYSTEM = new BuiltinPrincipal("system");

	private static final IPrincipal ANONYMOUS = new BuiltinPrincipal("anonymous");

	/**
	 * @return Главный принципал системы
	 */
	public static IPrincipal system()
	{
		return SYSTEM;
	}

	/**
	 * @return Принципал, обозначающий анонимную сущность, кторой не было пройдено испытание на принадлежность в системе
	 */
	public static IPrincipal anonymous()
	{
		return ANONYMOUS;
	}

	/**
	 * Является ли принципал встроеным
	 */
	public static boolean isBuiltinPrincipal(@Nonnull IPrincipal principal)
	{
		// The argument's own equals decides the match. A BuiltinPrincipal matches when its
		// identity equals that of SYSTEM or ANONYMOUS, and a null argument fails with
		// NullPointerException.
		return principal.equals(SYSTEM) || principal.equals(ANONYMOUS);
	}

	/**
	 * @return Домен локальных принципалов
	 */
	public static String localDomain()
	{
		return LOCAL_DOMAIN;
	}

	public static String builtinDomain()
	{
		return BUILTIN_DOMAIN;
	}

	private BuiltinPrincipals()
	{}

	private static final class BuiltinPrincipal
			implements IPrincipal
	{

		private final Identity identity;

		BuiltinPrincipal(String name)
		{
			this.identity = new Identity(name, BUILTIN_DOMAIN);
		}

		@Override
		public String presentation()
		{
			// presentation, idPresentationForLogs and toString all yield identity.name(), so the
			// same text appears in user output and in logs.
			return identity.name();
		}

		@Override
		public IIdentity identity()
		{
			return identity;
		}

		@Override
		public String idPresentationForLogs()
		{
			return identity.name();
		}

		@Override
		public boolean equals(Object o)
		{
			if (this == o)
				return true;
			// Only another BuiltinPrincipal with an equal identity counts as equal, which matches
			// hashCode being derived from the identity alone.
			if (o == null || getClass() != o.getClass())
				return false;
			BuiltinPrincipal that = (BuiltinPrincipal) o;
			return Objects.equals(identity, that.identity);
		}

		@Override
		public int hashCode()
		{
			return Objects.hash(identity);
		}

		@Override
		public String toString()
		{
			return this.presentation();
		}
	}
}
