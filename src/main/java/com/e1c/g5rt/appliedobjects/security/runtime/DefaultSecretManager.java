/*
 * Stateless singleton: the private constructor leaves INSTANCE as the only instance.
 */
package com.e1c.g5rt.appliedobjects.security.runtime;

/**
 * The secret manager that {@link SecretManagerProvider} gives to applied code.
 */
public final class DefaultSecretManager
{
	public static final DefaultSecretManager INSTANCE = new DefaultSecretManager();

	private DefaultSecretManager()
	{
	}
}
