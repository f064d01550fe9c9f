package com._1c.dmf.migrationbuilder.mapping;

import com.google.common.base.Preconditions;

/**
 * The description of a column from a mapping that is linked to attribute by its id in mapping.
 *
 * @param <Attribute>
 *            type for attributes
 * @param <ColumnIdInMapping>
 *            type for provider specific column id
 */
public class ColumnIdInModel<Attribute, ColumnIdInMapping> {
	private final ColumnIdInMapping idInMapping;
	private final Attribute attribute;

	/**
	 * Constructs the object with required parameters.
	 *
	 * @param attribute
	 *            the attribute whose column has this id
	 * @param idInMapping
	 *            the id of the column in the mapping
	 */
	public ColumnIdInModel(Attribute attribute, ColumnIdInMapping idInMapping) {
		// Both parts are required, so equals and hashCode can dereference idInMapping without a
		// null check.
		Preconditions.checkNotNull(attribute, "serviceKind must not be null");
		Preconditions.checkNotNull(idInMapping, "idInMapping must not be null");
		this.idInMapping = idInMapping;
		this.attribute = attribute;
	}

	/**
	 * The id of the column from the mapping.
	 *
	 * @return the id of the column from the mapping
	 */
	public ColumnIdInMapping getColumnIdInMapping() {
		return idInMapping;
	}

	/**
	 * Returns the attribute that is related to that column.
	 *
	 * @return the attribute that is related to that column
	 */
	public Attribute getAttribute() {
		// The constructor rejects a null attribute, so this check passes for every instance.
		Preconditions.checkState(attribute != null, "Column is not attribute column");
		return attribute;
	}

	@Override
	public String toString() {
		return "(Column for attribute " + attribute + ": id in mapping " + idInMapping + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		ColumnIdInModel<?, ?> that = (ColumnIdInModel<?, ?>) o;

		// idInMapping is never null, so it is compared first without a null guard.
		if (!idInMapping.equals(that.idInMapping)) {
			return false;
		}

		return attribute != null ? attribute.equals(that.attribute) : that.attribute == null;
	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals, which keeps hash codes equal for equal objects.
		int result = idInMapping.hashCode();
		result = 31 * result + (attribute != null ? attribute.hashCode() : 0);
		return result;
	}
}
