/*
 * Base class for the JSON object readers and writers. It holds the BSL helper and converts values
 * to type names and back. serializeG5ObjectToTypeString gives STD_TYPE for any value that is
 * itself a type, and the serialized runtime type name otherwise. findTypeByString resolves such
 * names through the helper's type spec provider.
 */
package com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.utils.common.G5Preconditions;

/**
 * What reading and writing of JSON objects share: the BSL helper and the names of types in type
 * information ({@code {"@type": ..., "@value": ...}}).
 */
abstract class JsonObjectsHelperBase
{
	/**
	 * Type name written in the type information of a value that is itself a type. On reading it is
	 * accepted whatever type is expected, as the type argument of the value is not written.
	 */
	static final String STD_TYPE = G5GenType.makeRaw(TypeG5Type.INSTANCE).serializeByName();

	private final IBslHelper bslHelper;

	JsonObjectsHelperBase(IBslHelper bslHelper)
	{
		this.bslHelper = G5Preconditions.checkArgumentNotNull(bslHelper);
	}

	IBslHelper getBslHelper()
	{
		return bslHelper;
	}

	/**
	 * Resolves a type name written by {@link #serializeG5ObjectToTypeString(Object)}.
	 */
	IG5Type findTypeByString(String typeName)
	{
		// Resolution goes through the helper's provider, so which names resolve depends on the
		// types the host process knows.
		return IG5Type.deserializeByName(typeName, bslHelper.getTypeSpecProvider());
	}

	String serializeG5ObjectToTypeString(Object value)
	{
		return value instanceof IG5Type ? STD_TYPE : bslHelper.getObjectType(value).serializeByName();
	}
}
