/*
 * Names the two languages a Term holds, with English as the default. The serialization name is the
 * constant's own name, so renaming a constant changes the stored text.
 */
package com.e1c.g5rt.utils.common;

import java.util.List;

/**
 * The languages that names are written in.
 */
public enum LangAlias implements ISerializableEnum
{
	English, Russian;

	public static final LangAlias DEFAULT = English;

	private static final List<LangAlias> VALUES = List.of(values());

	/**
	 * The constants in declaration order, without the copy that values() makes.
	 */
	public static List<LangAlias> cachedValues()
	{
		return VALUES;
	}

	@Override
	public String getSerializationName()
	{
		return name();
	}
}
