/*
 * Unchecked error for WSDL problems that can carry an optional location string alongside the
 * message and cause.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl;

import com.e1c.annotations.Nullable;

public final class WsdlException extends RuntimeException
{
	@Nullable
	private final String location;

	public WsdlException(final String msg, final @Nullable String location)
	{
		super(msg);

		this.location = location;
	}

	public WsdlException(final String msg, final Throwable cause, final @Nullable String location)
	{
		super(msg, cause);

		this.location = location;
	}

	/**
	 * Takes its message from the wrapped exception, and the location is always null.
	 */
	public WsdlException(final Exception e)
	{
		super(e.getMessage(), e);

		this.location = null;
	}


	@Nullable
	public String getLocation()
	{
		return location;
	}
}
