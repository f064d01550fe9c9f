/*
 * Wraps Guava's HostAndPort so callers see only this type; every method forwards to the delegate,
 * which does the parsing and the checks.
 */
package com.e1c.g5.rt.http;

/**
 * A host with an optional port, such as "example.com:8080" or "[::1]:80".
 */
public final class HostAndPort
{
	private final com.google.common.net.HostAndPort delegate;

	private HostAndPort(com.google.common.net.HostAndPort delegate)
	{
		this.delegate = delegate;
	}

	/**
	 * @throws IllegalArgumentException for a host that holds a port, or a port out of range
	 */
	public static HostAndPort fromParts(String host, int port)
	{
		// Guava rejects a port outside 0..65535 and a host that already contains a port.
		return new HostAndPort(com.google.common.net.HostAndPort.fromParts(host, port));
	}

	/**
	 * @throws IllegalArgumentException for text that is no host with an optional port
	 */
	public static HostAndPort fromString(String hostPortString)
	{
		return new HostAndPort(com.google.common.net.HostAndPort.fromString(hostPortString));
	}

	/**
	 * @throws IllegalArgumentException if the host is an IPv6 address written without brackets
	 */
	public HostAndPort requireBracketsForIPv6()
	{
		// The delegate's result is discarded and this is returned, so the method serves as a check
		// inside a call chain.
		delegate.requireBracketsForIPv6();
		return this;
	}

	public String getHost()
	{
		return delegate.getHost();
	}

	/**
	 * Call this before getPort, which throws when no port was given.
	 */
	public boolean hasPort()
	{
		return delegate.hasPort();
	}

	/**
	 * @throws IllegalStateException if there is no port
	 */
	public int getPort()
	{
		return delegate.getPort();
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof HostAndPort && delegate.equals(((HostAndPort)obj).delegate);
	}

	@Override
	public int hashCode()
	{
		return delegate.hashCode();
	}

	@Override
	public String toString()
	{
		// Guava brackets an IPv6 host, so fromParts("::1", 80) prints "[::1]:80".
		return delegate.toString();
	}
}
