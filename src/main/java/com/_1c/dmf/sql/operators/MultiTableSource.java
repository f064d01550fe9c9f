/*
 * Immutable table source that wraps a non-empty, ordered list of other table sources. Equality and
 * hashing delegate to the list, so two instances are equal only when they hold equal sources in
 * the same order.
 */
package com._1c.dmf.sql.operators;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SupportedDatabases;
import com._1c.dmf.sql.TableSource;
import com.google.common.collect.ImmutableList;

/**
 * Container for several table source
 */
@SupportedDatabases({
    DatabaseType.MS_SQL_SERVER,
    DatabaseType.POSTGRESQL,
    DatabaseType.SQLITE,
    DatabaseType.DBENG8,
    DatabaseType.H2,
})
public final class MultiTableSource extends TableSource {

	private final ImmutableList<TableSource> tableSources;

	// A null list fails with NullPointerException and an empty list with IllegalArgumentException,
	// so getTableSources always returns at least one element.
	MultiTableSource(ImmutableList<TableSource> tableSources) {
		super();
		checkNotNull(tableSources, "tableSources must not be null");
		checkArgument(!tableSources.isEmpty(), "tableSources must not be empty");
		this.tableSources = tableSources;
	}

	public ImmutableList<TableSource> getTableSources() {
		return tableSources;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof MultiTableSource)) {
			return false;
		}

		MultiTableSource that = (MultiTableSource) o;

		return tableSources.equals(that.tableSources);

	}

	@Override
	public int hashCode() {
		return tableSources.hashCode();
	}
}
