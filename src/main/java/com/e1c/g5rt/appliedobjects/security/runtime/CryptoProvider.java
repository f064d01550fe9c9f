/*
 * Wraps a platform Provider as an applied value and acts as a factory for detached PKCS7 signers
 * and verifiers. Signers compute their signatures with the wrapped provider, while verifiers are
 * built from the signature bytes alone. Instances are created only within this package, and
 * CryptoManager keeps one per provider.
 */
package com.e1c.g5rt.appliedobjects.security.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appliedobjects.security.common.CryptoProviderG5Type;
import com.e1c.g5rt.appliedobjects.security.runtime.internal.Pkcs7Signer;
import com.e1c.g5rt.appliedobjects.security.runtime.internal.Pkcs7Verifier;
import com.e1c.g5rt.appliedobjects.security.runtime.spi.IPkcs7Signer;
import com.e1c.g5rt.appliedobjects.security.runtime.spi.IPkcs7Verifier;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.security.Provider;

/**
 * A cryptographic provider of the Java platform, as a value of applied code.
 */
public final class CryptoProvider implements IG5TypeHolder
{
	private final Provider provider;

	/**
	 * Package-private, so CryptoManager.getProvider is the way applied code obtains an instance.
	 */
	CryptoProvider(Provider provider)
	{
		this.provider = G5Preconditions.checkArgumentNotNull(provider);
	}

	public Provider getProvider()
	{
		return provider;
	}

	public String getName()
	{
		return provider.getName();
	}

	/**
	 * @param hashAlgorithm hash algorithm of the signature, or null for SHA-256
	 * @return a detached PKCS7 signer whose signatures this provider computes
	 */
	public IPkcs7Signer createPkcs7Signer(DigitalCertificate certificate, G5PrivateKey privateKey,
		@Nullable String hashAlgorithm)
	{
		// The wrapped provider is passed on so the content signature is computed by it; the
		// null-to-default hash choice is made inside Pkcs7Signer.
		return new Pkcs7Signer(provider, certificate, privateKey, hashAlgorithm);
	}

	/**
	 * @param signature detached PKCS7 signature
	 * @return its verifier
	 * @throws CryptoException if the signature is malformed
	 */
	public IPkcs7Verifier createPkcs7Verifier(ByteString signature)
	{
		// The wrapped provider is not passed on. Parsing happens immediately, so malformed bytes
		// fail here rather than later in verify.
		return new Pkcs7Verifier(signature);
	}

	@Override
	public IG5Type getG5Type()
	{
		return CryptoProviderG5Type.INSTANCE;
	}

	@Override
	public String toString()
	{
		return provider.getName();
	}
}
