/*
 * A 405 failure whose Allow header lists the enum names of the allowed methods, in the
 * collection's order, joined by ", ".
 */
package com.e1c.g5.rt.http.errors;

import com.e1c.g5.rt.http.HttpHeaders;
import com.e1c.g5.rt.http.HttpMethod;

import java.util.Collection;
import java.util.stream.Collectors;

/**
 * The resource does not take the method of the request. The answer is status 405 with the methods
 * it takes in the Allow header.
 */
public class MethodNotAllowedException
	extends HttpErrorException
{
	private static final long serialVersionUID = 1L;

	public MethodNotAllowedException(Collection<HttpMethod> allowedMethods)
	{
		// For GET and POST the header reads "GET, POST"; an empty collection gives an empty value.
		super(405, null, null, new HttpHeaders().set("Allow", //$NON-NLS-1$
			allowedMethods.stream().map(HttpMethod::name).collect(Collectors.joining(", ")))); //$NON-NLS-1$
	}
}
