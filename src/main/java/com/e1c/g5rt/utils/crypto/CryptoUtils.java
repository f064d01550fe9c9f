/*
 * Makes SHA-256 digests and random 32-byte values wrapped as ByteString. newSha256 is shared with
 * the streams in Sha256Signature.
 */
package com.e1c.g5rt.utils.crypto;

import com.e1c.g5rt.bytes.ByteString;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Hashes and random values.
 */
public final class CryptoUtils
{
	private static final int RANDOM_LENGTH = 32;

	private CryptoUtils()
	{
	}

	static MessageDigest newSha256()
	{
		// Each call gets a new MessageDigest, since a digest keeps state and cannot be used from
		// two threads at once.
		try
		{
			return MessageDigest.getInstance("SHA-256"); //$NON-NLS-1$
		}
		catch (NoSuchAlgorithmException e)
		{
			// Every Java platform must provide SHA-256, so this is not expected to happen.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The SHA-256 hash of the bytes: 32 bytes.
	 */
	public static ByteString getSHA256Digest(ByteString bytes)
	{
		return getSHA256Digest(bytes.asUnsafeByteArray());
	}

	public static ByteString getSHA256Digest(byte[] bytes)
	{
		return ByteString.wrap(newSha256().digest(bytes));
	}

	/**
	 * Thirty-two random bytes (the size of a blob or content id), for identifiers that need not be unguessable.
	 */
	public static ByteString generateUnsecureRandomBytes()
	{
		byte[] bytes = new byte[RANDOM_LENGTH];
		// ThreadLocalRandom is fast but predictable, which is why these methods are named
		// unsecure.
		ThreadLocalRandom.current().nextBytes(bytes);
		return ByteString.wrap(bytes);
	}

	/**
	 * Thirty-two random bytes as URL-safe Base64 text without padding.
	 */
	public static String generateUnsecureRandomString()
	{
		// 32 bytes give 43 characters, with - and _ in place of + and /.
		return Base64.getUrlEncoder().withoutPadding().encodeToString(generateUnsecureRandomBytes().asUnsafeByteArray());
	}
}
