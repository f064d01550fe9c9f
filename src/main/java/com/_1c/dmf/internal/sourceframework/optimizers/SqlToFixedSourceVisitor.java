/*
 * Turns SQL source wrappers back into fixed data sources while visiting a source tree, rewriting
 * the tree in place. A wrapper whose only column is the dummy column becomes a dual source if it
 * has no WHERE, and an empty source otherwise. Any other aliased source whose alias is in the
 * removed-sources map is swapped for that stored fixed source. Column marker expressions are
 * returned unchanged and not visited.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.source.AliasedSource;
import com._1c.dmf.source.source.FixedDataSource;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.sql.SqlIdentifier;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

class SqlToFixedSourceVisitor extends NonCloningSqlSourceVisitor {

	private final Map<SourceIdentifier, FixedDataSource> removedSources;

	SqlToFixedSourceVisitor(Map<SourceIdentifier, FixedDataSource> removedSources) {
		Preconditions.checkNotNull(removedSources, "removedSources must not be null");
		this.removedSources = removedSources;
	}

	static Map<SourceIdentifier, FixedDataSource> computeRemovedSources(List<FixedDataSource> removedSources) {
		Map<SourceIdentifier, FixedDataSource> result = Maps.newHashMap();

		for (FixedDataSource source : removedSources) {
			// Keyed by alias; when two sources share an alias, the later one wins.
			result.put(source.getAlias(), source);
		}

		return result;
	}

	@Override
	public Source visit(Source source) {
		if (source instanceof AliasedSource) {
			if (source instanceof SqlSourceWrapper) {
				SqlSourceWrapper sqlSource = (SqlSourceWrapper) source;
				List<SqlIdentifier> selectColumnsNames = sqlSource.getSelectColumnsNames();
				if (selectColumnsNames.size() == 1
						&& selectColumnsNames.get(0).equals(FixedToSqlSourceVisitor.DUMMY_COLUMN_NAME)) {
					// The empty source is built with no columns.
					return sqlSource.getWhereCondition() == null ?
							visitDualSource() :
							visitEmptySource(ImmutableList.of());
				}
			}

			FixedDataSource fixedDataSource = removedSources
					.get(((AliasedSource) source).getAlias());
			if (fixedDataSource != null) {
				return fixedDataSource;
			}
		}
		return super.visit(source);
	}

	@Override
	public SourceExpression visit(SourceExpression expression) {
		// Markers are returned as they are, so the SQL expressions inside them are not visited.
		if (expression instanceof ISqlExpressionMarker) {
			return expression;
		}
		return super.visit(expression);
	}

	@Override
	public BooleanSourceExpression visit(BooleanSourceExpression expression) {
		if (expression instanceof ISqlExpressionMarker) {
			return expression;
		}
		return super.visit(expression);
	}


}
