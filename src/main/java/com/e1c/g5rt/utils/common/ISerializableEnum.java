/*
 * Each constant supplies its stored text; LangAlias uses name().
 */
package com.e1c.g5rt.utils.common;

/**
 * An enumeration whose constants are written and read back by their serialization names.
 */
public interface ISerializableEnum
{
	String getSerializationName();
}
