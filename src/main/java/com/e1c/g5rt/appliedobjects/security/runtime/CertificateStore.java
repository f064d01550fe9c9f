/*
 * Base for certificate stores that wrap a Java KeyStore, rejecting null at construction.
 * Subclasses choose the applied type through getG5Type, and getKeyStore returns the same KeyStore
 * object that was wrapped.
 */
package com.e1c.g5rt.appliedobjects.security.runtime;

import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.security.KeyStore;

/**
 * A store of certificates over a Java key store; each kind of store gives its own type.
 */
public abstract class CertificateStore implements IG5TypeHolder
{
	private final KeyStore keyStore;

	protected CertificateStore(KeyStore keyStore)
	{
		this.keyStore = G5Preconditions.checkArgumentNotNull(keyStore);
	}

	public KeyStore getKeyStore()
	{
		return keyStore;
	}
}
