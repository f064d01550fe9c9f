/*
 * Certificate store over a Java KeyStore that differs from its base only by reporting
 * KeyStoreG5Type to applied code.
 */
package com.e1c.g5rt.appliedobjects.security.runtime;

import com.e1c.g5rt.appliedobjects.security.common.KeyStoreG5Type;
import com.e1c.g5rt.types.IG5Type;

import java.security.KeyStore;

/**
 * A store of keys and certificates.
 */
public class G5KeyStore extends CertificateStore
{
	public G5KeyStore(KeyStore keyStore)
	{
		super(keyStore);
	}

	@Override
	public IG5Type getG5Type()
	{
		return KeyStoreG5Type.INSTANCE;
	}
}
