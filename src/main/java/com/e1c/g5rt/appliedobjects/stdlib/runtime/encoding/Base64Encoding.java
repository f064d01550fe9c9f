/*
 * Decodes Base64 text into a byte string, turning a malformed input into the script-level argument
 * exception.
 */
package com.e1c.g5rt.appliedobjects.stdlib.runtime.encoding;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;

import java.util.Base64;

/**
 * Base64 encoding of bytes.
 */
public final class Base64Encoding
{
	private Base64Encoding()
	{
	}

	/**
	 * Decodes Base64 text; line breaks and other whitespace in it are skipped.
	 *
	 * @throws IllegalArgumentG5Exception if the text is not Base64
	 */
	public static ByteString decode(String text)
	{
		try
		{
			// The basic decoder rejects any character outside the alphabet, so every whitespace
			// run is removed first; for example "QUJD\nRA==" is decoded as "QUJDRA==". A null text
			// fails in replaceAll with a NullPointerException, which the catch below does not
			// handle.
			return ByteString.wrap(Base64.getDecoder().decode(text.replaceAll("\\s+", "")));
		}
		catch (IllegalArgumentException e)
		{
			// Only the library message is kept, so script code sees its own exception type and not
			// the Java one.
			throw new IllegalArgumentG5Exception(e.getMessage());
		}
	}
}
