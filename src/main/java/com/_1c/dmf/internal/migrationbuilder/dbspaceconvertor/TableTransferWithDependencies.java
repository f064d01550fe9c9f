/*
 * Immutable holder built only through the static factory, which checks both arguments and copies
 * the dependency set.
 */
package com._1c.dmf.internal.migrationbuilder.dbspaceconvertor;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.model.migration.DataTransfer.TableTransfer;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * A table transfer and the tables it reads, which must be filled before it runs.
 */
final class TableTransferWithDependencies
{
	private final TableTransfer tableTransfer;
	private final ImmutableSet<IDbTable> dependencies;

	/**
	 * Private, so every instance passes through the null checks in the factory.
	 */
	private TableTransferWithDependencies(TableTransfer tableTransfer, ImmutableSet<IDbTable> dependencies)
	{
		this.tableTransfer = tableTransfer;
		this.dependencies = dependencies;
	}

	static TableTransferWithDependencies tableTransferWithDependencies(TableTransfer tableTransfer,
		Set<IDbTable> dependencies)
	{
		Preconditions.checkNotNull(tableTransfer, "tableTransfer must not be null");
		Preconditions.checkNotNull(dependencies, "dependencies must not be null");
		// The dependencies are copied into an ImmutableSet, so later changes to the caller's set
		// do not reach this object and the set returned by the getter cannot be modified.
		return new TableTransferWithDependencies(tableTransfer, ImmutableSet.copyOf(dependencies));
	}

	TableTransfer getTableTransfer()
	{
		return tableTransfer;
	}

	Set<IDbTable> getDependencies()
	{
		return dependencies;
	}
}
