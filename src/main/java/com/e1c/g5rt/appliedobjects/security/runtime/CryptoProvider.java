package com.e1c.g5rt.appliedobjects.security.runtime;

import com.e1c.g5rt.appliedobjects.security.common.CryptoProviderG5Type;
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
