/*
 * Wraps a schema id string and converts type strings between the bare form and the form prefixed
 * by that id and "@". Composite type lists are handled member by member through forEachType, which
 * splits on commas, maps each part and rejoins the parts in order. Instances compare by the id
 * string and serialize to it as a plain JSON value.
 */
package com.e1c.g5rt.ans.core.common.schema;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class SchemaId implements Serializable {
	private static final String EMPTY_VALUE = "";
	private final String id;

	/**
	 * A null id fails the check with IllegalStateException, so the id field is never null and
	 * equals can call id.equals directly.
	 */
	public SchemaId(String id) {
		Preconditions.checkState(Objects.nonNull(id));

		this.id = id;
	}

	public static SchemaId fromString(@Nonnull String id) {
		Preconditions.checkState(Objects.nonNull(id));

		return new SchemaId(id);
	}

	public static SchemaId empty() {
		return SchemaId.fromString(EMPTY_VALUE);
	}

	public static String key() {
		return "schemaId";
	}

	public static String excludeFrom(String value) {
		return forEachType(value, type -> {
			if (type.contains(Constants.SCHEMA_ID_SEPARATOR)) {
				return type.split(Constants.SCHEMA_ID_SEPARATOR)[1];
			}

			return type;
		});
	}

	public static String extractSchemaId(String value) {
		if (value.contains(Constants.SCHEMA_ID_SEPARATOR)) {
			return value.split(Constants.SCHEMA_ID_SEPARATOR)[0];
		}

		return EMPTY_VALUE;
	}

	public static String extractDataSourceId(String value) {
		if (value.contains(Constants.SCHEMA_ID_SEPARATOR)) {
			return value.split(Constants.SCHEMA_ID_SEPARATOR)[1];
		}

		return value;
	}

	@Nullable
	public String appendTo(String value) {
		if (Objects.isNull(value)) {
			return null;
		}

		if (isEmpty()) {
			return value;
		}

		if (value.contains(Constants.SCHEMA_ID_SEPARATOR)) {
			return value;
		}

		return forEachType(value, type -> {
			if (Constants.PRIMITIVE_TYPES.contains(type)) {
				return type;
			}

			return String.format("%s%s%s", id, Constants.SCHEMA_ID_SEPARATOR, type);

		});
	}

	private static String forEachType(String fieldType, Function<String, String> cb) {
		return Arrays.stream(fieldType.split(Constants.COMPOSITE_SEPARATOR)).map(cb).collect(Collectors.joining(Constants.COMPOSITE_SEPARATOR));
	}

	@Override
	public int hashCode() {
		return Objects.hash(id);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		SchemaId that = (SchemaId) o;
		return id.equals(that.id);
	}

	@Override
	@JsonValue
	public String toString() {
		return id;
	}

	public String value() { return id; }

	public boolean isEmpty() {
		return Objects.equals(this.id, EMPTY_VALUE);
	}
}
