/*
 * HTTP methods as an enum whose serialized form is the constant name.
 */
package com.e1c.g5.rt.http;

import com.e1c.g5rt.utils.common.ISerializableEnum;

/**
 * The methods of HTTP requests. Run-time metadata stores a method by its constant name.
 */
public enum HttpMethod implements ISerializableEnum
{
	GET, HEAD, POST, PUT, DELETE, PATCH, OPTIONS, TRACE, CONNECT;

	@Override
	public String getSerializationName()
	{
		// Renaming a constant therefore changes what is stored and what can be read back.
		return name();
	}
}
