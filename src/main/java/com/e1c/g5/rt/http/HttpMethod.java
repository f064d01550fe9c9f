package com.e1c.g5.rt.http;

/**
 * The methods of HTTP requests.
 */
public enum HttpMethod
{
	GET, HEAD, POST, PUT, DELETE, PATCH, OPTIONS, TRACE, CONNECT;
}
