/*
 * Holds a SHA-256 hash and compares by its bytes, so two signatures of the same content are equal.
 * The Input and Output streams each own a fresh digest, which is fed every byte that passes
 * through. getSignature turns the digest's current state into a Sha256Signature.
 */
package com.e1c.g5rt.utils.crypto;

import com.e1c.g5rt.bytes.ByteString;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.DigestInputStream;
import java.security.DigestOutputStream;

/**
 * The SHA-256 hash of a content.
 */
public final class Sha256Signature
{
	private final ByteString bytes;

	private Sha256Signature(ByteString bytes)
	{
		this.bytes = bytes;
	}

	/**
	 * The bytes are kept as given; their length is not checked.
	 */
	public static Sha256Signature fromBytes(ByteString bytes)
	{
		return new Sha256Signature(bytes);
	}

	public ByteString getBytes()
	{
		return bytes;
	}

	/**
	 * A stream that hashes what is read through it.
	 */
	public static Input newInput(InputStream input)
	{
		return new Input(input);
	}

	/**
	 * A stream that hashes what is written through it.
	 */
	public static Output newOutput(OutputStream output)
	{
		return new Output(output);
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof Sha256Signature && bytes.equals(((Sha256Signature)obj).bytes);
	}

	@Override
	public int hashCode()
	{
		return bytes.hashCode();
	}

	/**
	 * The hash as hexadecimal digits.
	 */
	@Override
	public String toString()
	{
		return bytes.toHexString();
	}

	/**
	 * Hashes the bytes read through it.
	 */
	public static final class Input
		extends DigestInputStream
	{
		private Input(InputStream input)
		{
			super(input, CryptoUtils.newSha256());
		}

		/**
		 * The hash of the bytes read so far.
		 */
		public Sha256Signature getSignature()
		{
			// digest() also resets the hash, so a second call gives the hash of only the bytes
			// read since the first call.
			return new Sha256Signature(ByteString.wrap(getMessageDigest().digest()));
		}
	}

	/**
	 * Hashes the bytes written through it.
	 */
	public static final class Output
		extends DigestOutputStream
	{
		private Output(OutputStream output)
		{
			super(output, CryptoUtils.newSha256());
		}

		/**
		 * The hash of the bytes written so far.
		 */
		public Sha256Signature getSignature()
		{
			// As in Input, each call resets the digest.
			return new Sha256Signature(ByteString.wrap(getMessageDigest().digest()));
		}
	}
}
