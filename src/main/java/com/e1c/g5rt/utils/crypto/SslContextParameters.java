/*
 * Immutable holder of the settings a secure connection is built from: the trust store, the flag
 * for skipping the server certificate check, and the client key store with its password. Any of
 * the stores and the password may be null. The class only keeps these values and checks none of
 * them.
 */
package com.e1c.g5rt.utils.crypto;

import com.e1c.annotations.Nullable;

import java.security.KeyStore;

/**
 * What a secure connection is set up with: the certificates that are trusted, whether the server's
 * certificate is checked at all, and the client's own keys.
 */
public final class SslContextParameters
{
	private final @Nullable KeyStore trustStore;
	private final boolean withoutCertificateCheck;
	private final @Nullable KeyStore keyStore;
	private final @Nullable String keyStorePassword;

	public SslContextParameters(@Nullable KeyStore trustStore, boolean withoutCertificateCheck,
		@Nullable KeyStore keyStore, @Nullable String keyStorePassword)
	{
		this.trustStore = trustStore;
		this.withoutCertificateCheck = withoutCertificateCheck;
		this.keyStore = keyStore;
		this.keyStorePassword = keyStorePassword;
	}

	public @Nullable KeyStore getTrustStore()
	{
		return trustStore;
	}

	public boolean isWithoutCertificateCheck()
	{
		return withoutCertificateCheck;
	}

	public @Nullable KeyStore getKeyStore()
	{
		return keyStore;
	}

	public @Nullable String getKeyStorePassword()
	{
		return keyStorePassword;
	}
}
