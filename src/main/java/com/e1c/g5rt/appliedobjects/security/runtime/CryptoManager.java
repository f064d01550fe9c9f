/*
 * Single shared registry that looks up providers by name in the platform's Security list and
 * caches one CryptoProvider wrapper per provider. Repeated lookups of the same installed provider
 * return the same wrapper.
 */
package com.e1c.g5rt.appliedobjects.security.runtime;

import com.e1c.annotations.Nullable;

import java.security.Provider;
import java.security.Security;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Gives the cryptographic providers installed in the Java platform, one CryptoProvider value per
 * provider.
 */
public final class CryptoManager
{
	private static final CryptoManager INSTANCE = new CryptoManager();

	/**
	 * Keyed by the provider's own reported name, not the requested name; the concurrent map lets
	 * several threads call getProvider at once.
	 */
	private final Map<String, CryptoProvider> providers = new ConcurrentHashMap<>();

	private CryptoManager()
	{
	}

	public static CryptoManager getInstance()
	{
		return INSTANCE;
	}

	/**
	 * @param name     name of an installed provider
	 * @param required whether a missing provider is an error
	 * @return the provider, or null when it is not installed and not required
	 * @throws CryptoException if a required provider is not installed
	 */
	@Nullable
	public CryptoProvider getProvider(String name, boolean required)
	{
		Provider provider = Security.getProvider(name);
		if (provider == null)
		{
			if (required)
				throw new CryptoException(IMessageList.Messages.crypto_provider_not_found(name));
			return null;
		}
		// Security.getProvider runs on every call before the cache is consulted. A provider
		// removed from the platform therefore yields null, or an exception when required, even if
		// its wrapper is still cached.
		return providers.computeIfAbsent(provider.getName(), n -> new CryptoProvider(provider));
	}
}
