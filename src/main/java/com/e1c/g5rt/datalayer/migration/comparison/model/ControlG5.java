/*
 * Describes a data control as a SELECT statement, wrapped as a sub-query row source aliased
 * "control". A ControlG5Builder either takes a complete query or assembles one from columns, an
 * optional FROM item and a WHERE condition, but not both. build then adds the row limit and packs
 * criticality, code and static parameters into ControlStaticInfo. It also seals a deep copy of the
 * query inside a row source that has an empty host parameter container.
 */
package com.e1c.g5rt.datalayer.migration.comparison.model;

import com._1c.dmf.model.ControlStaticInfo;
import com._1c.dmf.model.changes.Control;
import com.e1c.g5.treesql.ast.IQueryNodeKt;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.misc.DeepCopyableKt;
import com.e1c.g5.treesql.ast.statements.IFromListItem;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.ast.statements.SubQueryFromListItem;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5.treesql.dsl.HostParameterContainer;
import com.e1c.g5.treesql.dsl.QueryConstruct;
import com.e1c.g5.treesql.dsl.SelectList;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderImpl;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

import java8.util.stream.IntStreams;
import java8.util.stream.Stream;

public final class ControlG5 extends Control<IFromListItemParametersHolderImpl.FromListItemWithParams> {

    public static ControlG5Builder criticalControl(String code, String uniqueCode) {
        return control(true, code, uniqueCode);
    }

    public static ControlG5Builder infoControl(String code, String uniqueCode) {
        return control(false, code, uniqueCode);
    }

    public static ControlG5Builder control(boolean critical, String code, String uniqueCode) {
        return new ControlG5Builder(critical, code, uniqueCode);
    }

    public static class ControlG5Builder {

        private final boolean critical;
        private final String code;
        private final String uniqueCode;
        /**
         * Static parameters keep insertion order, and Guava's ImmutableList.Builder rejects null
         * elements with NullPointerException.
         */
        private final ImmutableList.Builder<Object> parameters = ImmutableList.builder();
        private final ImmutableList.Builder<IExpression> controlColumns = ImmutableList.builder();
        private boolean distinct = false;
        private IExpression controlCondition;
        /**
         * Zero means no FETCH limit, but createQuery forces 1 when no columns were given.
         */
        private long maxRowsInControlResult = 0;
        private IFromListItem from;
        /**
         * Set either by query() or by build() through createQuery. While it is set, the column,
         * condition and from setters throw.
         */
        private SelectStatement query = null;

        private ControlG5Builder(boolean critical, String code, String uniqueCode) {
            this.critical = critical;
            this.code = code;
            this.uniqueCode = uniqueCode;
        }

        public ControlG5Builder staticParameter(Object parameter) {
            parameters.add(parameter);
            return this;
        }

        public ControlG5Builder staticParameters(Collection<?> parameters) {
            this.parameters.addAll(parameters);
            return this;
        }

        public ControlG5Builder staticParameters(Stream<?> parameters) {
            this.parameters.addAll(parameters.iterator());
            return this;
        }

        public ControlG5Builder distinct() {
            this.distinct = true;
            return this;
        }

        /**
         * Throws IllegalArgumentException once an explicit query was supplied, because the columns
         * would otherwise be silently ignored; the same guard applies to condition and from.
         */
        public ControlG5Builder column(IExpression expression) {
            Preconditions.checkArgument(query == null);
            this.controlColumns.add(expression);
            return this;
        }

        public ControlG5Builder columns(Collection<? extends IExpression> expressions) {
            Preconditions.checkArgument(query == null);
            this.controlColumns.addAll(expressions);
            return this;
        }

        public ControlG5Builder columns(Stream<? extends IExpression> expressions) {
            Preconditions.checkArgument(query == null);
            this.controlColumns.addAll(expressions.iterator());
            return this;
        }

        public ControlG5Builder condition(IExpression condition) {
            Preconditions.checkArgument(query == null);
            this.controlCondition = condition;
            return this;
        }

        public ControlG5Builder maxRowsInControlResult(long maxRows) {
            this.maxRowsInControlResult = maxRows;
            return this;
        }

        public ControlG5Builder from(IFromListItem from) {
            Preconditions.checkArgument(query == null);
            this.from = from;
            return this;
        }

        /**
         * Accepts a full statement only if no columns, condition or FROM item were set. Building
         * controlColumns here only tests emptiness and leaves the builder usable.
         */
        public ControlG5Builder query(SelectStatement select) {
            Preconditions.checkArgument(controlColumns.build().isEmpty());
            Preconditions.checkArgument(controlCondition == null);
            Preconditions.checkArgument(from == null);
            query = select;
            return this;
        }

        public ControlG5 build() {
            if (query == null) {
                query = createQuery();
            }

            // createQuery must run before this check because it may set the limit to 1. A nonzero
            // limit becomes a FETCH on either the generated or the supplied query.
            if (maxRowsInControlResult != 0) {
                query = query.fetch(maxRowsInControlResult);
            }

            // Static parameters become an array in the order they were added.
            ControlStaticInfo info = ControlStaticInfo.staticInfo(critical, code, parameters.build().toArray());
            return new ControlG5(
                    info,
                    uniqueCode,
                    new IFromListItemParametersHolderImpl.FromListItemWithParams(
                            IQueryNodeKt.sealDeep(new SubQueryFromListItem(DeepCopyableKt.deepCopy(query, false), "control")),
                            HostParameterContainer.empty()));
        }

        /**
         * Builds SELECT [DISTINCT] columns, FROM and WHERE only when set (null otherwise), then
         * ORDER BY positions 1 to n for n columns. For example, columns a and b give ORDER BY 1,
         * 2.
         */
        private SelectStatement createQuery() {
            ImmutableList<IExpression> controlColumns = this.controlColumns.build();
            if (controlColumns.isEmpty()) {
                // without columns the control only checks whether any row exists
                controlColumns = ImmutableList.of(Expressions.constant(1));
                // With no columns the query becomes SELECT 1 ORDER BY 1, and build then adds FETCH
                // 1.
                maxRowsInControlResult = 1;
            }

            return QueryConstruct.selectQuery(
                            distinct ? SelectList.selectDistinct(controlColumns) : SelectList.select(controlColumns),
                            from != null ? QueryConstruct.from(from) : null,
                            controlCondition != null ? QueryConstruct.where(controlCondition) : null)
                    .orderBy(IntStreams.rangeClosed(1, controlColumns.size()).mapToObj(Expressions::constant).toList());
        }
    }

    private ControlG5(
            ControlStaticInfo controlStaticInfo,
            String uniqueCode,
            IFromListItemParametersHolderImpl.FromListItemWithParams controlRowSource) {
        super(controlStaticInfo, uniqueCode, controlRowSource);
    }
}
