/*
 * Enumerates the two project kinds. Each one serializes under its constant name, so renaming a
 * constant changes its serialized form.
 */
package com.e1c.g5rt.types.utils;

import com.e1c.g5rt.utils.common.ISerializableEnum;

/**
 * The kind of a project: an application, or a library that applications use.
 */
public enum ProjectKind implements ISerializableEnum {
	APPLICATION,
	LIBRARY;

	@Override
	public String getSerializationName() {
		return name();
	}
}
