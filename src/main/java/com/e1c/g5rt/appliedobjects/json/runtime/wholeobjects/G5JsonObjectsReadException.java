/*
 * Reader exception for whole-object reading that can carry the JsonLocation of the failure. The
 * shorter constructors leave the cause, the location or both null.
 */
package com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appliedobjects.json.runtime.G5JsonReaderException;
import com.fasterxml.jackson.core.JsonLocation;

/**
 * JSON that cannot be read as the requested G5 objects; a syntax error keeps its position.
 */
public class G5JsonObjectsReadException extends G5JsonReaderException
{
	private static final long serialVersionUID = 1L;

	@Nullable
	private final transient JsonLocation location;

	public G5JsonObjectsReadException(String message)
	{
		this(message, null, null);
	}

	public G5JsonObjectsReadException(String message, @Nullable Throwable cause)
	{
		this(message, cause, null);
	}

	public G5JsonObjectsReadException(String message, @Nullable Throwable cause, @Nullable JsonLocation location)
	{
		super(message, cause);
		this.location = location;
	}

	@Nullable
	public JsonLocation getLocation()
	{
		return location;
	}
}
