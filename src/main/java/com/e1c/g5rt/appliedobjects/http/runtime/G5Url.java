/*
 * URL value whose identity and text are those of the java.net.URI parsed from its text.
 */
package com.e1c.g5rt.appliedobjects.http.runtime;

import com.e1c.g5rt.appliedobjects.http.common.UrlG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * A URL value. It is made from its text form and gives that form back, so models can keep it as a
 * string.
 */
public final class G5Url implements IG5TypeHolder
{
	private final URI uri;

	/**
	 * @throws IllegalArgumentG5Exception if the text is not a URL
	 */
	public G5Url(String text)
	{
		try
		{
			// A null text makes the URI constructor throw NullPointerException, which is not
			// turned into the G5 exception.
			this.uri = new URI(text);
		}
		catch (URISyntaxException e)
		{
			// Only the parser's message is kept, and the cause is dropped.
			throw new IllegalArgumentG5Exception(e.getMessage());
		}
	}

	@Override
	public IG5Type getG5Type()
	{
		return UrlG5Type.INSTANCE;
	}

	@Override
	public boolean equals(Object o)
	{
		// Equality and hash follow java.net.URI, so two values made from the same text are equal
		// and can serve as map keys.
		return o instanceof G5Url && uri.equals(((G5Url) o).uri);
	}

	@Override
	public int hashCode()
	{
		return uri.hashCode();
	}

	@Override
	public String toString()
	{
		return uri.toString();
	}
}
