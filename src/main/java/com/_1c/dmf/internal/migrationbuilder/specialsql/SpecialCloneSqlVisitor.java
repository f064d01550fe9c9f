/*
 * Extends the generic clone visitor so db-space column and table nodes are copied too. A column
 * expression is cloned by first cloning its table reference, then rebuilding the column on that
 * clone. Table references are memoized per visitor, so all columns sharing one reference end up
 * sharing one cloned table.
 */
package com._1c.dmf.internal.migrationbuilder.specialsql;

import com._1c.dmf.internal.migrationbuilder.dbspace.DbPosition;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.TableSource;
import com._1c.dmf.sqlframework.visitor.CloneSqlVisitor;
import com.e1c.annotations.Nullable;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * Special implementation of {@link CloneSqlVisitor},
 * which is capable of visiting {@link DbColumnExpression} and {@link DbTableReference}.
 * Each {@link DbTableReference} is cloned once and the clone is reused for repeated visits.
 */
public abstract class SpecialCloneSqlVisitor extends CloneSqlVisitor {
	/**
	 * Cache from original reference to its clone; it lives as long as the visitor, so reusing a
	 * visitor across trees reuses earlier clones.
	 */
	private final Map<DbTableReference, TableSource> dbTableReferences = Maps.newHashMap();

	@Override
	public SqlExpression visit(@Nullable SqlExpression sqlExpression) {
		if (sqlExpression instanceof DbColumnExpression) {
			DbColumnExpression ce = (DbColumnExpression) sqlExpression;
			// Going through visit rather than calling visitDbTableReference directly routes the
			// reference through the cache.
			return visitDbColumnExpression(visit(ce.getTableReference()), ce.getDbColumn());
		} else {
			return super.visit(sqlExpression);
		}
	}

	@Override
	public TableSource visit(@Nullable TableSource tableSource) {
		if (tableSource instanceof DbTableReference) {
			DbTableReference dbTableReference = (DbTableReference) tableSource;
			if (!dbTableReferences.containsKey(tableSource)) {
				dbTableReferences.put(dbTableReference, visitDbTableReference(dbTableReference.getPosition(),
					dbTableReference.getDbTable()));
			}
			return dbTableReferences.get(tableSource);
		} else {
			return super.visit(tableSource);
		}
	}

	/**
	 * The default rebuild casts the visited table back to DbTableReference, so a subclass whose
	 * visitDbTableReference returns another kind of table source must override this too.
	 */
	protected SqlExpression visitDbColumnExpression(TableSource visitedTableReference, IDbColumn dbColumn) {
		return new DbColumnExpression((DbTableReference) visitedTableReference, dbColumn);
	}

	protected TableSource visitDbTableReference(DbPosition position, IDbTable dbTable) {
		return new DbTableReference(position, dbTable);
	}
}
