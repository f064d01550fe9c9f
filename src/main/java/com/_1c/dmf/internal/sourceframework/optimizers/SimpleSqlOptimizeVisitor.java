/*
 * Rewrites a source tree bottom-up, folding operations applied to an SqlSourceWrapper child
 * (filter, distinct, limit, offset, order, projection, union, temporary table creation) into that
 * wrapper's SQL query. Each visit method receives already-visited children. When a child is a
 * wrapper and the operation can be expressed in SQL, the wrapper is changed in place and returned;
 * otherwise the superclass builds the generic node. MarkVisitor turns source expressions into
 * markers that carry SQL expressions. It reads the alias-to-source map, which projections and
 * unions extend with new wrappers, and the canAddColumns flag, which visit toggles inside distinct
 * and union subtrees.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.internal.sourceframework.AndExpressionSplitterBase;
import com._1c.dmf.internal.sourceframework.ISourceBaseContext;
import com._1c.dmf.internal.sourceframework.optimizers.mark.MarkVisitor;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.source.AliasedSource;
import com._1c.dmf.source.source.DistinctSource;
import com._1c.dmf.source.source.FilteredSource;
import com._1c.dmf.source.source.OrderedSource;
import com._1c.dmf.source.source.RowNumeratorSource;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.Sources;
import com._1c.dmf.source.source.SqlSource;
import com._1c.dmf.source.source.UnionSource;
import com._1c.dmf.sourceframework.visitor.AbstractSourceVisitor;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.operators.ColumnDefinition;
import com._1c.dmf.sql.operators.CombinationQuery;
import com._1c.dmf.sql.operators.OrderItem;
import com._1c.dmf.sql.operators.SortOrder;
import com._1c.dmf.sql.operators.SqlOperators;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Визитор, преобразующий дерево Source-ов, с задачей объединения sql-поддеревьев,
 * запускаемых в одной базе, в единый sql-запрос со сведением части команд в where/having/limit/order by.
 */
public class SimpleSqlOptimizeVisitor extends NonCloningSqlSourceVisitor implements IAliasToSourceDependent {

	/**
	 * Result of convertSourceCombination: the wrapper holding the combined query, plus the
	 * wrappers left out of it because their parameter bindings conflicted.
	 */
	private static final class ConvertedCombination {
		private final SqlSourceWrapper convertedSource;
		private final List<Source> otherSources;

		private ConvertedCombination(SqlSourceWrapper convertedSource, List<Source> otherSources) {
			Preconditions.checkNotNull(convertedSource, "convertedSource must not be null");
			Preconditions.checkNotNull(otherSources, "otherSources must not be null");
			this.convertedSource = convertedSource;
			this.otherSources = otherSources;
		}

		public SqlSourceWrapper getConvertedSource() {
			return convertedSource;
		}

		public List<Source> getOtherSources() {
			return otherSources;
		}
	}

	/**
	 * Supplies the database type for each SqlSourceId and the SQL names of temporary tables.
	 */
	private final ISourceBaseContext context;

	/**
	 * May be null; it is passed to every MarkVisitor this class creates.
	 */
	private final SourceIdentifier externalSourceAlias;

	/**
	 * Null until setAliasToSource is called, and visitProjectionSource and visitUnionSource call
	 * put on it, so the setter must run before visiting.
	 */
	private Map<SourceIdentifier, SqlSourceWrapper> aliasToSource;

    /**
     * True outside distinct and union subtrees; the ordered and filtered visits pass it to
     * MarkVisitor, while the projection visit always passes false.
     */
    private boolean canAddColumns;

	public SimpleSqlOptimizeVisitor(ISourceBaseContext context,
			@com.e1c.annotations.Nullable SourceIdentifier externalSourceAlias) {
		Preconditions.checkNotNull(context, "context must not be null");

		this.context = context;
		this.externalSourceAlias = externalSourceAlias;
        this.canAddColumns = true;
	}

    /**
     * Цепочка вложенных {@link FilteredSource} собирается в один список фильтров.
     * Внутри {@link DistinctSource} и {@link UnionSource} добавление колонок в sql-запрос запрещается,
     * а {@link AliasedSource} (кроме {@link RowNumeratorSource} и {@link UnionSource}) снова его разрешает.
     */
    @Override
    public Source visit(Source source) {
        if (source instanceof FilteredSource) {
            FilteredSource filteredSource = (FilteredSource) source;
            // Filters are collected from the outermost node inward, so Filter(a, Filter(b, S))
            // gives [a, b], and only S itself is visited as a source.
            List<BooleanSourceExpression> filters = Lists.newArrayList(visit(filteredSource.getFilter()));
            while (filteredSource.getSource() instanceof FilteredSource) {
                filteredSource = (FilteredSource) filteredSource.getSource();
                filters.add(visit(filteredSource.getFilter()));
            }
            // visitFilteredSource rewraps any unconverted filters in reverse order, which restores
            // the original nesting.
            return visitFilteredSource(visit(filteredSource.getSource()), filters);
        } else if ((source instanceof DistinctSource || source instanceof UnionSource) && canAddColumns) {
            // The flag is cleared only when it was true and is restored after the subtree, so a
            // distinct nested inside a union keeps it false until the outer node finishes.
            canAddColumns = false;
            Source result = super.visit(source);
            canAddColumns = true;
            return result;
        } else if (!canAddColumns && source instanceof AliasedSource && !(source instanceof RowNumeratorSource)
                && !(source instanceof UnionSource)) {
            // An aliased node inside a distinct or union re-enables column addition just for its
            // own subtree and then clears it again.
            canAddColumns = true;
            Source result = super.visit(source);
            canAddColumns = false;
            return result;
        } else {
            return super.visit(source);
        }
    }

    @Override
	public SourceExpression visit(SourceExpression expression) {
		// Expressions already converted to markers are returned unchanged so the superclass does
		// not rebuild them.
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

	@Override
	protected Source visitCreateTemporaryTableSource_(Source visitedData, SourceIdentifier tableName,
			@com.e1c.annotations.Nullable SqlSourceId sqlSourceId,
			@com.e1c.annotations.Nullable List<ColumnDefinition> sqlColumns) {
		// Only folds when the wrapper runs on the same SqlSourceId as the temporary table: every
		// clause of the wrapped query is copied into a new select that is given the table name
		// from context.
		if (visitedData instanceof SqlSourceWrapper) {
			SqlSourceWrapper sqlSource = (SqlSourceWrapper) visitedData;
			if (sqlSource.getSqlSourceId().equals(sqlSourceId)) {
				Source resultSource = Sources.createTemporarySqlTable(
						SqlOperators.select(sqlSource.getSelectList(),
								context.getSqlTemporaryTableName(tableName, sqlSourceId), sqlSource.getTableSource(),
								sqlSource.getWhereCondition(), SqlOperators.groupBy(sqlSource.getGroupBy()),
								sqlSource.getHaving(), sqlSource.getOrderBy(), sqlSource.isDistinct(),
								sqlSource.getLimit(), sqlSource.getSkip()),
						sqlSourceId);
				return resultSource;
			}
		}
		return super.visitCreateTemporaryTableSource_(visitedData, tableName, sqlSourceId, sqlColumns);
	}

	@Override
	protected Source visitDistinctSource(Source visitedSource) {
		if (visitedSource instanceof SqlSourceWrapper) {
			SqlSourceWrapper sqlSource = (SqlSourceWrapper) visitedSource;
			// The wrapped query is simplified with these flags before DISTINCT is set on it.
			sqlSource.simplifyQuery(true, true, false);
			sqlSource.makeDistinct();
			return sqlSource;
		} else {
			return super.visitDistinctSource(visitedSource);
		}
	}

	@Override
	protected Source visitLimitedSource(Source visitedSource, int limit) {
		if (visitedSource instanceof SqlSourceWrapper) {
			SqlSourceWrapper sqlSource = (SqlSourceWrapper) visitedSource;
			// Keeps the smaller limit: an existing limit of 10 with a new one of 20 stays 10,
			// while an existing 20 with a new 5 becomes 5.
			if (sqlSource.getLimit() == null || sqlSource.getLimit() > limit) {
				sqlSource.setLimit(limit);
			}

			return sqlSource;
		} else {
			return super.visitLimitedSource(visitedSource, limit);
		}
	}

	@Override
	protected Source visitOrderedSource(Source visitedSource,
			List<AbstractSourceVisitor.VisitedOrderBy<SourceExpression>> visitedOrder) {
		if (visitedSource instanceof SqlSourceWrapper) {
			SqlSourceWrapper sqlSource = (SqlSourceWrapper) visitedSource;

			// Every order expression must become a column marker of this same wrapper; one that
			// does not sends the whole ordering to the superclass, and the partly built list is
			// dropped.
			MarkVisitor markVisitor = new MarkVisitor(sqlSource, context, aliasToSource, externalSourceAlias,
                    canAddColumns);
            List<OrderItem> newOrderBy = Lists.newArrayList();

			for (AbstractSourceVisitor.VisitedOrderBy<SourceExpression> orderBy : visitedOrder) {
				SourceExpression expression = markVisitor.visit(orderBy.getVisitedColumn());
				if (expression instanceof ISqlColumnMarker) {
                    ISqlColumnMarker expressionMarker = (ISqlColumnMarker) expression;
                    // A column marker that belongs to another wrapper throws IllegalStateException
                    // instead of falling back.
                    Preconditions.checkState(expressionMarker.getSqlSource() == sqlSource,
							"OrderBy should refer to source");
					newOrderBy.add(SqlOperators.order(expressionMarker.getSqlExpression(),
							convertOrder(orderBy.getOrder())));
				} else {
					return super.visitOrderedSource(visitedSource, visitedOrder);
				}
			}
			// Replaces any ORDER BY the query already had.
			sqlSource.setOrderBy(newOrderBy);

			return sqlSource;
		} else {
			return super.visitOrderedSource(visitedSource, visitedOrder);
		}
	}

	@Override
	protected Source visitProjectionSource(SourceIdentifier alias, Source visitedSource,
			AbstractSourceVisitor.VisitedOrderedColumns<SourceExpression> columns) {
		if (visitedSource instanceof SqlSourceWrapper) {
			SqlSourceWrapper sqlSource = (SqlSourceWrapper) visitedSource;
            // A distinct query is simplified before its select list is replaced.
            if (sqlSource.isDistinct()) {
                sqlSource.simplifyQuery(false, false);
            }

            MarkVisitor markVisitor = new MarkVisitor(sqlSource, context, aliasToSource, externalSourceAlias,
                    false);
            List<ISqlColumnMarker> markers = Lists.newArrayList();
            boolean allMarkers = true;

			for (SourceExpression columnExpression : columns.getVisitedColumnExpressions()) {
				SourceExpression visitedExpression = markVisitor.visit(columnExpression);
                if (visitedExpression instanceof ISqlExpressionMarker) {
                    if (visitedExpression instanceof ISqlColumnMarker) {
                        ISqlColumnMarker marker = (ISqlColumnMarker) visitedExpression;
                        // A column from another wrapper cannot be selected in this query, so the
                        // projection falls back to the generic node.
                        if (marker.getSqlSource() != sqlSource) {
                            allMarkers = false;
                            break;
                        } else {
                            markers.add(marker);
                        }
                    } else {
                        ISqlExpressionMarker marker = (ISqlExpressionMarker) visitedExpression;
                        // A computed SQL expression is rewrapped as a column marker bound to this
                        // wrapper, with -1 as its index.
                        markers.add((ISqlColumnMarker) Markers.createMarker(marker.getSqlExpression(),
                                marker.getResultType(), sqlSource, -1, marker.getSourceExpression()));
                    }
                } else {
                    allMarkers = false;
                    break;
                }
            }

            if (allMarkers) {
				// Names and markers line up by position; registering the alias lets later
				// MarkVisitors resolve references to this projection.
				List<SqlIdentifier> newNames = StreamSupport.stream(columns.getColumnNames())
						.map(SourceIdentifier::toSqlName).collect(Collectors.toList());
				sqlSource.setSelectList(newNames, markers);
                sqlSource.setRealAlias(alias);
                aliasToSource.put(alias, sqlSource);
                return sqlSource;
            }
        }

		return super.visitProjectionSource(alias, visitedSource, columns);
	}

    @Override
    protected Source visitSourceWithOffset(Source visitedSource, int offset) {
        if (visitedSource instanceof SqlSourceWrapper) {
            SqlSourceWrapper sqlSource = (SqlSourceWrapper) visitedSource;
            // Offsets are folded only for PostgreSQL. Skip accumulates and the limit shrinks by
            // the offset, clamped at zero: skip 5 and limit 10 with offset 3 become skip 8 and
            // limit 7, and an offset of 15 gives limit 0.
            if (context.getDbType(sqlSource.getSqlSourceId()) == DatabaseType.POSTGRESQL) {
                Integer skip = sqlSource.getSkip();
                sqlSource.setSkip(skip == null ? offset : skip + offset);
                if (sqlSource.getLimit() != null) {
                    sqlSource.setLimit(Math.max(sqlSource.getLimit() - offset, 0));
                }
                return sqlSource;
            }
        }
        return super.visitSourceWithOffset(visitedSource, offset);
    }

    /**
     * Only ASC and DESC are mapped; any other value throws SourceException.
     */
    private static SortOrder convertOrder(OrderedSource.Order order) {
        switch (order) {
            case ASC:return SortOrder.ASC;
            case DESC:return SortOrder.DESC;
            default:throw new SourceException(String.format("Unable to convert order %s", order));
        }
    }

	/**
	 * Called from visit with the already-visited inner source and the filters in outer-to-inner
	 * order.
	 */
	public Source visitFilteredSource(Source source, List<BooleanSourceExpression> filters) {
        List<BooleanSourceExpression> filtersLeft;

        if (source instanceof SqlSourceWrapper) {
            SqlSourceWrapper sqlSource = (SqlSourceWrapper) source;
            sqlSource.simplifyQuery(true, true);

            MarkVisitor markVisitor = new MarkVisitor(sqlSource, context, aliasToSource, externalSourceAlias,
                    canAddColumns);
            // Each filter is fed to the processor, which records the parts it can convert to SQL
            // in its transformed list and the rest in its left list.
            ConvertFilterProcessor convertFilterProcessor = new ConvertFilterProcessor(markVisitor, sqlSource);
			for (BooleanSourceExpression filter : filters) {
                convertFilterProcessor.process(filter);
			}

            if (!convertFilterProcessor.getTransformedExpressions().isEmpty()) {
                // With a GROUP BY the converted conditions go to HAVING, otherwise to WHERE, and
                // they are ANDed onto any existing condition.
                SqlExpression condition = sqlSource.getGroupBy().isEmpty() ? sqlSource.getWhereCondition() :
                        sqlSource.getHaving();
                SqlExpression finalCondition = condition == null ?
                        ApplyAndHelper.applyAndSql(convertFilterProcessor.getTransformedExpressions()) :
                        SqlExpressions
                                .and(condition, ApplyAndHelper.applyAndSql(convertFilterProcessor.getTransformedExpressions()));

                if (sqlSource.getGroupBy().isEmpty()) {
                    sqlSource.setWhereCondition(finalCondition);
                } else {
                    sqlSource.setHaving(finalCondition);
                }
            }

            filtersLeft = convertFilterProcessor.getLeftExpressions();
        } else {
            filtersLeft = filters;
        }

        // Iterating from the last index wraps the innermost filter first: [a, b] yields Filter(a,
        // Filter(b, source)).
        for (int i = filtersLeft.size() - 1; i >= 0; i--) {
            source = Sources.filteredSource(source, filtersLeft.get(i));
        }

		return source;
	}

	@com.e1c.annotations.Nullable
	private static SqlSourceId getCommonId(Iterable<SqlSourceWrapper> sqlSources) {
		// Returns the id shared by all wrappers, or null when any two differ or the input is
		// empty.
		SqlSourceId result = null;
		for (SqlSourceWrapper sqlSource : sqlSources) {
			if (result == null) {
				result = sqlSource.getSqlSourceId();
			} else if (!result.equals(sqlSource.getSqlSourceId())) {
				return null;
			}
		}

		return result;
	}

	@Override
	protected Source visitUnionSource(SourceIdentifier alias, boolean isAll, List<Source> visitedSources) {
		// Children are split into wrappers, which may be merged, and other sources, which stay as
		// union branches.
		List<SqlSourceWrapper> sqlSources = Lists.newArrayList();
		List<Source> otherSources = Lists.newArrayList();

        for (Source source : visitedSources) {
            if (source instanceof SqlSourceWrapper) {
                sqlSources.add((SqlSourceWrapper) source);
            } else {
                otherSources.add(source);
            }
        }

        // Merging needs at least two wrappers. The merged query keeps the union's alias only when
        // it will replace the whole union; otherwise it becomes one branch and gets a random
        // identifier.
        if (sqlSources.size() > 1) {
            ConvertedCombination convertedCombination =
                    convertSourceCombination(otherSources.isEmpty() ? alias : SourceIdentifier.randomIdentifier(),
                            sqlSources, isAll ? SqlQuery::unionAll : SqlQuery::union);
            if (convertedCombination != null) {
                AliasedSource result;
                // Wrappers excluded for parameter conflicts are returned to the generic union as
                // separate branches.
                otherSources.addAll(convertedCombination.getOtherSources());
                aliasToSource.put(convertedCombination.getConvertedSource().getAlias(),
                        convertedCombination.getConvertedSource());
                if (otherSources.isEmpty()) {
                    result = convertedCombination.getConvertedSource();
                } else {
                    otherSources.add(convertedCombination.getConvertedSource());
                    // The union is rebuilt from the other branches plus the merged wrapper.
                    result = (AliasedSource) super.visitUnionSource(alias, isAll, otherSources);
                }
                return result;
            }
        }

        // Different source ids or too few mergeable wrappers leave the union as the superclass
        // builds it.
        return super.visitUnionSource(alias, isAll, visitedSources);
	}

	@com.e1c.annotations.Nullable
	private ConvertedCombination convertSourceCombination(SourceIdentifier alias, List<SqlSourceWrapper> sqlSources,
														  IQueryCombinator queryCombinator) {
		SqlQuery newSelect = null;
		List<Source> otherSources = Lists.newArrayList();
		ImmutableList.Builder<SqlSource.ParamInfo> newParams = ImmutableList.builder();
		Map<SqlIdentifier, SourceExpression> nameToParam = Maps.newHashMap();
		List<SqlIdentifier> columnNames = null;
		List<Class<?>> columnClasses = null;

        // Queries on different source ids cannot be combined into one SQL statement.
        SqlSourceId commonId = getCommonId(sqlSources);
        if (commonId == null) {
            return null;
        }

        for (SqlSourceWrapper sqlSource : sqlSources) {
			boolean canMergeParams = true;
			// A wrapper is excluded when one of its parameter names is already bound to a
			// different expression: if p1 maps to x and a later wrapper maps p1 to y, that wrapper
			// goes to otherSources.
			for (int i = 0; i < sqlSource.getParamNames().size(); i++) {
				SourceExpression param = nameToParam.get(sqlSource.getParamNames().get(i));
				if (param != null && !param.equals(sqlSource.getParamExpressions().get(i))) {
					canMergeParams = false;
					break;
				}
			}
			if (!canMergeParams) {
				otherSources.add(sqlSource);
			} else {
				// Each parameter name is added to the merged parameter list only once, on first
				// sight.
				for (int i = 0; i < sqlSource.getParamNames().size(); i++) {
                    SqlIdentifier paramName = sqlSource.getParamNames().get(i);
                    if (nameToParam.get(paramName) == null) {
                        SourceExpression paramExpression = sqlSource.getParamExpressions().get(i);
                        newParams.add(Sources.paramInfo(paramName, paramExpression));
                        nameToParam.put(paramName, paramExpression);
                    }
                }
				List<SqlIdentifier> currentColumnNames = sqlSource.getSelectColumnsNames();
				if (columnNames == null) {
					columnNames = Lists.newArrayList(currentColumnNames);
					columnClasses = Lists.newArrayList(sqlSource.getColumnClasses());
				} else {
					// Column names must match exactly and classes must be compatible; otherwise
					// SourceException is thrown rather than falling back.
					if (!columnNames.equals(currentColumnNames)
							|| !mergeColumnClasses(columnClasses, sqlSource.getColumnClasses())) {
						throw new SourceException(
								String.format("Can't perform UNION on column lists %s(%s) and %s(%s)", columnNames,
										columnClasses, currentColumnNames, sqlSource.getColumnClasses()));
					}
				}
				// On databases other than PostgreSQL, a branch with ORDER BY is simplified before
				// it joins the union.
				if (!sqlSource.getOrderBy().isEmpty() && !context.getDbType(sqlSource.getSqlSourceId())
						.equals(DatabaseType.POSTGRESQL)) {
					sqlSource.simplifyQuery(true, true);
				}
				// Queries are combined left to right, so three branches give combine(combine(q1,
				// q2), q3).
				newSelect = newSelect == null ?
						sqlSource.getSelectQuery() :
						queryCombinator.combineQueries(newSelect, sqlSource.getSelectQuery());
			}
		}
        // If fewer than two wrappers were merged, the caller treats the union generically.
        if (sqlSources.size() - otherSources.size() < 2) {
            return null;
        }

		// A random identifier is used when excluded wrappers remain, because the merged query then
		// sits beside them inside a union.
		SqlSourceWrapper sqlSourceWrapper = SqlSourceWrapper.wrap(
				Sources.sqlSource(otherSources.isEmpty() ? alias : SourceIdentifier.randomIdentifier(),
						newSelect,
						columnClasses,
						newParams.build(),
						commonId),
				context.getDbType(commonId));

		return new ConvertedCombination(sqlSourceWrapper, otherSources);
	}

	/**
	 * Void.class stands for an unknown type and takes the other list's class; the first list is
	 * changed in place. For example, [Void, String] with [Integer, Void] becomes [Integer, String]
	 * and returns true, while [String] with [Integer] returns false.
	 */
	private static boolean mergeColumnClasses(List<Class<?>> columnClasses,
			ImmutableList<Class<?>> otherColumnClasses) {
		if (columnClasses.size() != otherColumnClasses.size()) {
			return false;
		}
		for (int i = 0; i < columnClasses.size(); i++) {
			Class<?> columnClass = columnClasses.get(i);
			Class<?> otherColumnClass = otherColumnClasses.get(i);
			if (columnClass == Void.class) {
				columnClasses.set(i, otherColumnClass);
			} else if (otherColumnClass != Void.class) {
				if (columnClass != otherColumnClass) {
					return false;
				}
			}
		}

		return true;
	}

	@Override
	public void setAliasToSource(Map<SourceIdentifier, SqlSourceWrapper> aliasToSource) {
		// The map is stored as given, so entries put here are visible to whoever supplied it.
		this.aliasToSource = aliasToSource;
	}

    /**
     * Implemented by the SqlQuery::union and SqlQuery::unionAll references chosen in
     * visitUnionSource.
     */
    private interface IQueryCombinator {
        CombinationQuery combineQueries(SqlQuery q1, SqlQuery q2);
    }

    /**
     * Converts filter parts into SQL conditions for one wrapper.
     */
    private static final class ConvertFilterProcessor extends AndExpressionSplitterBase<SqlExpression> {
        private final MarkVisitor markVisitor;
        private final SqlSourceWrapper sqlSource;

        private ConvertFilterProcessor(MarkVisitor markVisitor, SqlSourceWrapper sqlSource) {
            this.markVisitor = markVisitor;
            this.sqlSource = sqlSource;
        }

        @Override
        protected SqlExpression tryTransform(BooleanSourceExpression expression) {
            BooleanSourceExpression filter = markVisitor.visit(expression);

            if (filter instanceof ISqlExpressionMarker) {
                ISqlExpressionMarker expressionMarker = (ISqlExpressionMarker) filter;
                // A marker tied to no wrapper, or to this one, yields its SQL expression; a marker
                // tied to another wrapper, or a non-marker, returns null, which signals the part
                // could not be converted.
                if (expressionMarker.getSqlSource() == null || expressionMarker.getSqlSource() == sqlSource) {
                    return expressionMarker.getSqlExpression();
                }
            }
            return null;
        }
    }
}
