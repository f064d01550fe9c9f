/*
 * Looks only at the file name's extension, through the JDK's built-in table, and never at the
 * content; when the table has no match, the generic binary type is returned.
 */
package com.e1c.g5rt.utils.common;

import java.net.URLConnection;

/**
 * Tells the media type of a file by its name.
 */
public final class MimeTypeComputer
{
	private static final String DEFAULT = "application/octet-stream"; //$NON-NLS-1$

	private MimeTypeComputer()
	{
	}

	/**
	 * The media type that the file name's extension stands for, or application/octet-stream.
	 */
	public static String getMimeType(String fileName)
	{
		String type = URLConnection.guessContentTypeFromName(fileName);
		return type != null ? type : DEFAULT;
	}
}
