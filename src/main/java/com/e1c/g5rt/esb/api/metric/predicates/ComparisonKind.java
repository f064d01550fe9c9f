/*
 * Lists the eight comparison operators a simple predicate can apply. Each constant's serialization
 * name is exactly its constant name, so renaming a constant does not change what is written out.
 */
package com.e1c.g5rt.esb.api.metric.predicates;

import com.e1c.g5rt.utils.common.ISerializableEnum;

public enum ComparisonKind implements ISerializableEnum {

	EQUALS("EQUALS"), NOT_EQUALS("NOT_EQUALS"), GREATER("GREATER"), GREATER_OR_EQUAL("GREATER_OR_EQUAL"), LESS("LESS"),
	LESS_OR_EQUAL("LESS_OR_EQUAL"), CONTAINS("CONTAINS"), NOT_CONTAINS("NOT_CONTAINS");

	ComparisonKind(String serializationName) {
		this.serializationName = serializationName;
	}

	private final String serializationName;

	@Override
	public String getSerializationName() {
		return serializationName;
	}
}
