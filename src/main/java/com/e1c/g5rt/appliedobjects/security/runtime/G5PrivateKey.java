/*
 * Carries a platform PrivateKey, rejecting null, as an applied value with PrivateKeyG5Type.
 * Pkcs7Signer unwraps it once in its constructor and signs with the raw key.
 */
package com.e1c.g5rt.appliedobjects.security.runtime;

import com.e1c.g5rt.appliedobjects.security.common.PrivateKeyG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.security.PrivateKey;

/**
 * A private key, as a value of applied code.
 */
public final class G5PrivateKey implements IG5TypeHolder
{
	private final PrivateKey key;

	public G5PrivateKey(PrivateKey key)
	{
		this.key = G5Preconditions.checkArgumentNotNull(key);
	}

	public PrivateKey getKey()
	{
		return key;
	}

	@Override
	public IG5Type getG5Type()
	{
		return PrivateKeyG5Type.INSTANCE;
	}
}
