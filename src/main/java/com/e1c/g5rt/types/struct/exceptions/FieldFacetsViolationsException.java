/*
 * Collects the facet messages of one or more fields into an unchecked exception whose text has one
 * line per field. The builder gathers messages per field, in the order fields are first added.
 * build passes that map to the main constructor, which formats the message from it and also keeps
 * an immutable copy of the map in violations.
 */
package com.e1c.g5rt.types.struct.exceptions;

import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.StructureLayout;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Thrown when the values of fields break the fields' facets; holds the messages of each field.
 */
public class FieldFacetsViolationsException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public final Map<IStructureLayout.Field, List<String>> violations;

	public FieldFacetsViolationsException(Map<IStructureLayout.Field, List<String>> violations) {
		// The message is built from the map as given, so its lines follow the map's iteration
		// order; an empty map gives an empty message.
		super(getMessageByViolations(violations));
		this.violations = ImmutableMap.copyOf(violations);
	}

	public FieldFacetsViolationsException(IStructureLayout.Field field, List<String> violations) {
		this(ImmutableMap.of(field, violations));
	}

	/**
	 * One line a field: its names and its messages.
	 */
	public static String getMessageByViolations(Map<IStructureLayout.Field, List<String>> violations) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<IStructureLayout.Field, List<String>> entry : violations.entrySet()) {
			if (sb.length() > 0)
				sb.append('\n');
			// For a field with the English-only name Qty and the messages "too big" and
			// "negative", the line is "Qty: too big; negative"; lines after the first are preceded
			// by a newline, and none trails.
			sb.append(StructureLayout.formatFieldName(entry.getKey().names())).append(": ") //$NON-NLS-1$
					.append(String.join("; ", entry.getValue())); //$NON-NLS-1$
		}
		return sb.toString();
	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private final Map<IStructureLayout.Field, List<String>> violations = new LinkedHashMap<>();

		private Builder() {
		}

		public Builder add(IStructureLayout.Field field, String violation) {
			// A message for a field that is already present is appended to that field's list, so a
			// field never gets two lines.
			violations.computeIfAbsent(field, f -> new ArrayList<>()).add(violation);
			return this;
		}

		public Builder addAll(IStructureLayout.Field field, List<String> fieldViolations) {
			violations.computeIfAbsent(field, f -> new ArrayList<>()).addAll(fieldViolations);
			return this;
		}

		/**
		 * Lets a caller check for messages before building and throwing.
		 */
		public boolean isEmpty() {
			return violations.isEmpty();
		}

		public FieldFacetsViolationsException build() {
			return new FieldFacetsViolationsException(violations);
		}
	}
}
