/*
 * Clone visitor that rewrites references specific to the database space into ordinary SQL. A table
 * reference becomes a table under its before-commit name with a fresh alias, and a column
 * reference becomes a column of the table reference being visited. Every table visited is recorded
 * so the caller can read the set after the visit.
 */
package com._1c.dmf.internal.migrationbuilder.dbspaceconvertor;

import com._1c.dmf.internal.migrationbuilder.dbspace.DbPosition;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.internal.migrationbuilder.specialsql.SpecialCloneSqlVisitor;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.TableSource;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.operators.SqlOperators;
import com._1c.dmf.sql.operators.TableReference;
import com.google.common.collect.ImmutableSet;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Replaces references to tables and columns of the database space with plain SQL tables and columns under
 * their names before the commit, and collects the tables it met. Each table reference gets its own alias.
 */
class TerminateSqlVisitor extends SpecialCloneSqlVisitor
{
	private final NamesMap namesMap;
	/**
	 * Keeps insertion order without duplicates, so a table read twice is listed once, at the place
	 * it was first met.
	 */
	private final Set<IDbTable> usedDbTables = new LinkedHashSet<>();
	/**
	 * Grows for the whole life of the visitor, so aliases run t1, t2, and so on across everything
	 * this instance visits.
	 */
	private int aliasCounter;

	TerminateSqlVisitor(NamesMap namesMap)
	{
		this.namesMap = namesMap;
	}

	Set<IDbTable> getUsedDbTables()
	{
		// Returns a snapshot, so later visits do not change it.
		return ImmutableSet.copyOf(usedDbTables);
	}

	@Override
	protected SqlExpression visitDbColumnExpression(TableSource visitedTableReference, IDbColumn dbColumn)
	{
		// The cast requires the enclosing table source to be a TableReference, as built by
		// visitDbTableReference. Any other table source throws ClassCastException.
		return SqlExpressions.column((TableReference) visitedTableReference, namesMap.beforeCommit(dbColumn));
	}

	@Override
	protected TableSource visitDbTableReference(DbPosition position, IDbTable dbTable)
	{
		usedDbTables.add(dbTable);
		// The pre-increment gives t1 to the first reference. A table read twice gets two aliases,
		// for example t1 and t2.
		return SqlOperators.table(SqlIdentifier.name("t" + ++aliasCounter), namesMap.beforeCommit(dbTable));
	}
}
