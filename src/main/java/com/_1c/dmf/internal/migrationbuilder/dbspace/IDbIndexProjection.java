/*
 * Models an index projection: ordered key columns and separately held included columns, unique and
 * clustered flags, mutators that add or remap columns, and a comparison with another index that
 * ignores names.
 */
package com._1c.dmf.internal.migrationbuilder.dbspace;

import java.util.Collection;
import java.util.List;

import java8.util.function.UnaryOperator;

public interface IDbIndexProjection extends IDbObjectProjection
{
	List<IDbColumn> getColumns();

	List<IDbColumn> getIncludedColumns();

	boolean isUnique();

	boolean isClustered();

	void setUnique(boolean unique);

	void setClustered(boolean clustered);

	void addAll(Collection<IDbColumn> dbColumns);

	void add(IDbColumn dbColumn);

	void addIncluded(IDbColumn dbColumn);

	void replaceAllColumns(UnaryOperator<IDbColumn> mapper);

	boolean equalsExceptNames(IDbIndexProjection other);
}
