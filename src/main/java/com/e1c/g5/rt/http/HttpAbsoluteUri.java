package com.e1c.g5.rt.http;

import com.e1c.annotations.Nonnegative;
import com.e1c.g5.rt.http.internal.Converter;
import com.e1c.g5.rt.http.internal.HttpCommonsPreconditions;

import java.net.URI;
import java.net.URISyntaxException;

import java8.util.Objects;

/**
 * This class represent absolute http or https uri. Its consist HttpEndpointBinding, resource path and query options.
 *
 * This class is immutable so safe for use in multithreading.
 */
public final class HttpAbsoluteUri
{
	private final HttpEndpointBinding endpointBinding;
	private final ResourcePath resourcePath;
	private final IQueryOptions queryOptions;

	public static HttpAbsoluteUri fromUri(URI uri)
	{
		// Relative URIs are rejected here; fromRelativeUri takes the host from a Host header
		// instead.
		HttpCommonsPreconditions.checkArgument(uri.isAbsolute(), "URI must be absolute.");
		Scheme scheme = Scheme.fromString(uri.getScheme());
		// The host is kept decoded; toEncodedString encodes it again with idnEncode.
		String host = Converter.idnDecode(uri.getHost());
		int port = resolvePort(scheme, uri.getPort());
		HostAndPort hostAndPort = HostAndPort.fromParts(host, port).requireBracketsForIPv6();
		HttpEndpointBinding endpoint = HttpEndpointBinding.create(scheme, hostAndPort);
		// The path is stored decoded and encoded again only in toEncodedString.
		ResourcePath resourcePath = ResourcePath.parse(uri.getRawPath()).urlDecode();
		IQueryOptions queryOptions = QueryOptions.parseEncodedString(uri.getRawQuery());
		return new HttpAbsoluteUri(endpoint, resourcePath, queryOptions);
	}

	public static HttpAbsoluteUri fromRelativeUri(Scheme scheme, String hostHeader, URI uri)
	{
		// hostHeader may carry a port such as "h:8080"; without one, create adds the scheme's
		// default.
		String host = Converter.idnDecode(hostHeader);
		HostAndPort hostPort = HostAndPort.fromString(host).requireBracketsForIPv6();
		HttpEndpointBinding endpoint = HttpEndpointBinding.create(scheme, hostPort);
		ResourcePath resourcePath = ResourcePath.parse(uri.getRawPath()).urlDecode();
		IQueryOptions queryOptions = QueryOptions.parseEncodedString(uri.getRawQuery());
		return new HttpAbsoluteUri(endpoint, resourcePath, queryOptions);
	}

	/**
	 * This method creates new HttpAbsoluteUri from string representation.
	 * Note that this method may throw IllegalArgumentException if string has invalid values.
	 *
	 * @param uriStr uri string to parse
	 * @return new instance of HttpAbsoluteUri
	 */
	public static HttpAbsoluteUri fromUriString(String uriStr)
	{
		try
		{
			URI uri = new URI(uriStr);
			return fromUri(uri);
		}
		catch (URISyntaxException e)
		{
			throw new IllegalArgumentException("Illegal URI syntax.", e);
		}
	}

	/**
	 * Creates new instance of HttpAbsoluteUri with specified binding endpoint, http resource path, query options.
	 *
	 * @param endpointBinding not null (endpoint) binding
	 * @param resourcePath    http resource path, not null
	 * @param queryOptions    http query options, not null
	 * @return new instance of HttpAbsoluteUri
	 */
	public static HttpAbsoluteUri create(HttpEndpointBinding endpointBinding, ResourcePath resourcePath, IQueryOptions queryOptions)
	{
		// The constructor also checks resourcePath and queryOptions.
		HttpCommonsPreconditions.checkArgument(endpointBinding != null, "endpointBinding should not be null");
		return new HttpAbsoluteUri(endpointBinding, resourcePath, queryOptions);
	}

	/**
	 * Construct new instance of HttpAbsoluteUri from some parts.
	 *
	 * @param endpointBinding endpoint binding, not null
	 * @param resourcePath    HTTP resource path, not null.
	 * @param queryOptions    HTTP query options, not null.
	 */
	private HttpAbsoluteUri(HttpEndpointBinding endpointBinding, ResourcePath resourcePath, IQueryOptions queryOptions)
	{
		HttpCommonsPreconditions.checkArgument(endpointBinding != null, "Scheme should not be null.");
		HttpCommonsPreconditions.checkArgument(resourcePath != null, "Resource path should not be null.");
		HttpCommonsPreconditions.checkArgument(queryOptions != null, "Query options should not be null.");

		this.endpointBinding = endpointBinding;
		this.resourcePath = resourcePath;
		this.queryOptions = queryOptions;
	}

	public HttpEndpointBinding endpointBinding()
	{
		return endpointBinding;
	}

	public Scheme scheme()
	{
		return endpointBinding.scheme();
	}

	public String host()
	{
		return endpointBinding.host();
	}

	@Nonnegative
	public int port()
	{
		return endpointBinding.port();
	}

	public ResourcePath resourcePath()
	{
		return resourcePath;
	}

	public IQueryOptions queryOptions()
	{
		return queryOptions;
	}

	/**
	 * Returns new instance of HttpAbsoluteUri with replaced binding endpoint. All others parts leaving without changes.
	 *
	 * @param newEndpoint new endpoint binding
	 * @return new instance of HttpAbsoluteUri
	 */
	public HttpAbsoluteUri replaceEndpointBinding(HttpEndpointBinding newEndpoint)
	{
		// A null newEndpoint is rejected by the constructor's checks, as with the other replace
		// methods.
		return new HttpAbsoluteUri(newEndpoint, resourcePath, queryOptions);
	}

	/**
	 * Returns new instance of HttpAbsoluteUri with appending specified resource path.
	 * In result resource path will be consist of old and resource path.
	 * All others parts leaving without changes.
	 *
	 * @param path resource path to append
	 * @return new instance of HttpAbsoluteUri
	 */
	public HttpAbsoluteUri appendPath(ResourcePath path)
	{
		return new HttpAbsoluteUri(endpointBinding, resourcePath.append(path), queryOptions);
	}

	/**
	 * Returns new instance of HttpAbsoluteUri with replacing resource path.
	 * All others parts leaving without changes.
	 *
	 * @param newPath resource path, not null
	 * @return new instance of HttpAbsoluteUri
	 */
	public HttpAbsoluteUri replacePath(ResourcePath newPath)
	{
		return new HttpAbsoluteUri(endpointBinding, newPath, queryOptions);
	}

	public HttpAbsoluteUri replaceQueryOptions(IQueryOptions newOptions)
	{
	    return new HttpAbsoluteUri(endpointBinding, resourcePath, newOptions);
	}

	/**
	 * Returns new instance of HttpAbsoluteUri with adding specified query options.
	 * All others parts leaving without changes.
	 *
	 * @param newOptions query options to add
	 * @return new instance of HttpAbsoluteUri
	 */
	public HttpAbsoluteUri addQueryOptions(IQueryOptions newOptions)
	{
		// Builds a new QueryOptions with the current options first and newOptions after; both
		// inputs stay unchanged.
		QueryOptions options = new QueryOptions();
		options.add(queryOptions);
		options.add(newOptions);
		return new HttpAbsoluteUri(endpointBinding, resourcePath, options);
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append(endpointBinding.toString());
		if (!resourcePath.isEmpty())
		{
			// This output is decoded and meant for reading; requests need toEncodedString.
			sb.append(resourcePath.toAbsolutePathString());
		}
		if (!queryOptions.isEmpty())
		{
			sb.append(queryOptions.toParametersString());
		}
		return sb.toString();
	}

	/**
	 * Returns string fully encoded http url. So this is can be safety used in http request.
	 *
	 * @return encoded url string
	 */
	public String toEncodedString()
	{
		StringBuilder sb = null;
		sb = new StringBuilder();
		sb.append(endpointBinding.toEncodedString());
		if (!resourcePath.isEmpty())
		{
			sb.append(resourcePath.urlEncode().toAbsolutePathString());
		}
		if (!queryOptions.isEmpty())
		{
			sb.append(queryOptions.toParametersEncodedString()); // it's encoded already
		}
		return sb.toString();
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		// Requires the exact class; a subclass never compares equal.
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}

		HttpAbsoluteUri that = (HttpAbsoluteUri) o;

		if (!endpointBinding.equals(that.endpointBinding))
		{
			return false;
		}
		if (!Objects.equals(resourcePath, that.resourcePath))
		{
			return false;
		}
		return Objects.equals(queryOptions, that.queryOptions);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(endpointBinding, resourcePath, queryOptions);
	}

	private static int resolvePort(Scheme scheme, int port)
	{
		// -1 is java.net.URI's "no port".
		if (port == -1)
		{
			if (scheme == Scheme.HTTP)
			{
				return 80;
			}
			else
			{
				// Any scheme other than HTTP gets 443.
				return 443;
			}
		}
		return port;
	}
}
