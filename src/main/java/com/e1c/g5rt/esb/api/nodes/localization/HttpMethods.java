/*
 * Gives the HTTP method names in the same singleton shape as the localized label classes, but
 * returns fixed literals, so the text never depends on the language. The NON-NLS markers keep
 * these strings out of translation.
 */
package com.e1c.g5rt.esb.api.nodes.localization;

/**
 * Names of the HTTP methods; they are the same in every language.
 */
public final class HttpMethods
{
	public static final HttpMethods INSTANCE = new HttpMethods();

	private HttpMethods()
	{}

	public String GET()
	{
		return "GET"; //$NON-NLS-1$
	}

	public String POST()
	{
		return "POST"; //$NON-NLS-1$
	}

	public String PUT()
	{
		return "PUT"; //$NON-NLS-1$
	}

	public String DELETE()
	{
		return "DELETE"; //$NON-NLS-1$
	}

	public String HEAD()
	{
		return "HEAD"; //$NON-NLS-1$
	}

	public String OPTIONS()
	{
		return "OPTIONS"; //$NON-NLS-1$
	}

	public String TRACE()
	{
		return "TRACE"; //$NON-NLS-1$
	}

	public String PATCH()
	{
		return "PATCH"; //$NON-NLS-1$
	}
}
