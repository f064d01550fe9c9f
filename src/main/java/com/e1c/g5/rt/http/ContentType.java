/*
 * Holds a lower-cased media type and an optional charset, parsed from or written back to a
 * Content-Type header value. parse checks the type/subtype shape and keeps only charset among the
 * parameters, and toString writes the two parts back.
 */
package com.e1c.g5.rt.http;

import com.e1c.annotations.Nullable;
import com.e1c.g5.rt.http.errors.ContentTypeException;

import java.util.Locale;
import java.util.Objects;

/**
 * The media type of a content, such as "text/html; charset=UTF-8".
 */
public final class ContentType
{
	private final String type;
	private final @Nullable String charset;

	/**
	 * @param type the media type, "type/subtype"
	 * @param charset the name of the charset, or null
	 */
	public ContentType(String type, @Nullable String charset)
	{
		// Lower-casing makes "Text/HTML" and "text/html" equal, but the charset keeps its case, so
		// "utf-8" and "UTF-8" differ in equals.
		this.type = type.toLowerCase(Locale.ROOT);
		this.charset = charset;
	}

	/**
	 * Reads a Content-Type header; parameters other than charset are left out.
	 *
	 * @throws ContentTypeException if the text has no "type/subtype"
	 */
	public static ContentType parse(String value)
	{
		// Parts after the first are parameters; an empty value yields one empty part, which fails
		// the check below.
		String[] parts = value.split(";"); //$NON-NLS-1$
		String type = parts[0].trim();
		int slash = type.indexOf('/');
		// Rejects a missing or leading slash, an empty subtype and a second slash, so "text",
		// "/html" and "a/b/c" all throw.
		if (slash <= 0 || slash == type.length() - 1 || type.indexOf('/', slash + 1) >= 0)
		{
			throw new ContentTypeException(value);
		}
		String charset = null;
		for (int i = 1; i < parts.length; i++)
		{
			String parameter = parts[i].trim();
			// The parameter name is matched case-insensitively, and when several charset
			// parameters appear the last one wins.
			if (parameter.toLowerCase(Locale.ROOT).startsWith("charset=")) //$NON-NLS-1$
			{
				// Quotes are removed, so charset="UTF-8" reads as UTF-8.
				charset = parameter.substring("charset=".length()).replace("\"", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}
		return new ContentType(type, charset);
	}

	/**
	 * The media type without parameters, in lower case: "text/html".
	 */
	public String getType()
	{
		return type;
	}

	public @Nullable String getCharset()
	{
		return charset;
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof ContentType && type.equals(((ContentType)obj).type)
			&& Objects.equals(charset, ((ContentType)obj).charset);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(type, charset);
	}

	@Override
	public String toString()
	{
		// Writes back only the type and charset, for example "text/html; charset=UTF-8".
		return charset == null ? type : type + "; charset=" + charset; //$NON-NLS-1$
	}
}
