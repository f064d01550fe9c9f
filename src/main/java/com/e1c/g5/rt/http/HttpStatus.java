/*
 * Looks up the standard reason phrase of an HTTP status code in a fixed table.
 */
package com.e1c.g5.rt.http;

import java.util.Map;

/**
 * The reason phrases of HTTP status codes.
 */
public final class HttpStatus
{
	/**
	 * Map.ofEntries builds an immutable map and throws during class initialization if a code is
	 * listed twice, so each code may appear only once.
	 */
	private static final Map<Integer, String> MESSAGES = Map.ofEntries(Map.entry(100, "Continue"), //$NON-NLS-1$
		Map.entry(101, "Switching Protocols"), Map.entry(200, "OK"), Map.entry(201, "Created"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		Map.entry(202, "Accepted"), Map.entry(204, "No Content"), Map.entry(206, "Partial Content"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		Map.entry(301, "Moved Permanently"), Map.entry(302, "Found"), Map.entry(303, "See Other"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		Map.entry(304, "Not Modified"), Map.entry(307, "Temporary Redirect"), //$NON-NLS-1$ //$NON-NLS-2$
		Map.entry(308, "Permanent Redirect"), Map.entry(400, "Bad Request"), Map.entry(401, "Unauthorized"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		Map.entry(403, "Forbidden"), Map.entry(404, "Not Found"), Map.entry(405, "Method Not Allowed"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		Map.entry(406, "Not Acceptable"), Map.entry(408, "Request Timeout"), Map.entry(409, "Conflict"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		Map.entry(410, "Gone"), Map.entry(413, "Payload Too Large"), Map.entry(415, "Unsupported Media Type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		Map.entry(429, "Too Many Requests"), Map.entry(500, "Internal Server Error"), //$NON-NLS-1$ //$NON-NLS-2$
		Map.entry(501, "Not Implemented"), Map.entry(502, "Bad Gateway"), Map.entry(503, "Service Unavailable"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		Map.entry(504, "Gateway Timeout")); //$NON-NLS-1$

	private HttpStatus()
	{
	}

	/**
	 * The reason phrase of the status code, or an empty text for a code without one.
	 */
	public static String getStatusMessage(int statusCode)
	{
		// A code missing from the table, such as 418, gives an empty string instead of null.
		return MESSAGES.getOrDefault(statusCode, ""); //$NON-NLS-1$
	}
}
