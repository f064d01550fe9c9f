/*
 * Hashes the name's UTF-8 bytes with SHA-1, keeps the first 16 of the 20 digest bytes, overwrites
 * the version and variant bits, and packs the bytes big-endian into a UUID. No namespace bytes
 * come before the name.
 */
package com.e1c.g5rt.utils.common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Makes name-based identifiers of version 5 (SHA-1): the same name always gives the same
 * identifier.
 */
public final class Version5UuidGenerator
{
	private Version5UuidGenerator()
	{
	}

	public static UUID nameUUIDFromString(String name)
	{
		byte[] hash;
		try
		{
			hash = MessageDigest.getInstance("SHA-1").digest(name.getBytes(StandardCharsets.UTF_8)); //$NON-NLS-1$
		}
		catch (NoSuchAlgorithmException e)
		{
			// Every Java platform must provide SHA-1, so this path is not expected to run.
			throw new IllegalStateException(e);
		}
		hash[6] = (byte)(hash[6] & 0x0f | 0x50);
		hash[8] = (byte)(hash[8] & 0x3f | 0x80);
		long msb = 0;
		long lsb = 0;
		for (int i = 0; i < 8; i++)
		{
			msb = msb << 8 | hash[i] & 0xff;
			lsb = lsb << 8 | hash[i + 8] & 0xff;
		}
		return new UUID(msb, lsb);
	}
}
