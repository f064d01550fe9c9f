/*
 * Describes a control tied to an attribute as parts rather than as a finished query: columns, a
 * distinct flag, a required condition and a row limit, all handed to the ControlOnAttribute base.
 * ControlG5OnFieldBuilder collects them in any order. build checks the condition, substitutes a
 * constant column with a one-row limit when no columns exist, and packs criticality, code and
 * static parameters into ControlStaticInfo.
 */
package com.e1c.g5rt.datalayer.migration.comparison.model;

import com._1c.dmf.comparator.converters.ControlOnAttribute;
import com._1c.dmf.model.ControlStaticInfo;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.dsl.Expressions;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

import java8.util.stream.Stream;

public final class ControlG5OnField extends ControlOnAttribute<IExpression, IExpression> {

    public static ControlG5OnFieldBuilder criticalControl(String code, String uniqueCode) {
        return control(true, code, uniqueCode);
    }

    public static ControlG5OnFieldBuilder infoControl(String code, String uniqueCode) {
        return control(false, code, uniqueCode);
    }

    public static ControlG5OnFieldBuilder control(boolean critical, String code, String uniqueCode) {
        return new ControlG5OnFieldBuilder(critical, code, uniqueCode);
    }

    public static class ControlG5OnFieldBuilder {

        private final boolean critical;
        private final String code;
        private final String uniqueCode;
        /**
         * Static parameters keep insertion order, and a null element throws NullPointerException.
         */
        private final ImmutableList.Builder<Object> parameters = ImmutableList.builder();
        private final ImmutableList.Builder<IExpression> controlColumns = ImmutableList.builder();
        private boolean distinct = false;
        private IExpression controlCondition;
        /**
         * Zero is passed through unchanged unless no columns were given.
         */
        private long maxRowsInControlResult = 0;

        private ControlG5OnFieldBuilder(boolean critical, String code, String uniqueCode) {
            this.critical = critical;
            this.code = code;
            this.uniqueCode = uniqueCode;
        }

        public ControlG5OnFieldBuilder staticParameter(Object parameter) {
            parameters.add(parameter);
            return this;
        }

        public ControlG5OnFieldBuilder staticParameters(Collection<?> parameters) {
            this.parameters.addAll(parameters);
            return this;
        }

        public ControlG5OnFieldBuilder staticParameters(Stream<?> parameters) {
            this.parameters.addAll(parameters.iterator());
            return this;
        }

        public ControlG5OnFieldBuilder distinct() {
            this.distinct = true;
            return this;
        }

        /**
         * Unlike ControlG5's builder, there is no full-query alternative, so the column and
         * condition setters have no ordering guard.
         */
        public ControlG5OnFieldBuilder column(IExpression expression) {
            this.controlColumns.add(expression);
            return this;
        }

        public ControlG5OnFieldBuilder columns(Collection<? extends IExpression> expressions) {
            this.controlColumns.addAll(expressions);
            return this;
        }

        public ControlG5OnFieldBuilder columns(Stream<? extends IExpression> expressions) {
            this.controlColumns.addAll(expressions.iterator());
            return this;
        }

        public ControlG5OnFieldBuilder condition(IExpression condition) {
            this.controlCondition = condition;
            return this;
        }

        public ControlG5OnFieldBuilder maxRowsInControlResult(long maxRows) {
            this.maxRowsInControlResult = maxRows;
            return this;
        }

        public ControlG5OnField build() {
            ImmutableList<IExpression> controlColumns = this.controlColumns.build();
            // Throws IllegalStateException if condition was never set or was set to null.
            Preconditions.checkState(controlCondition != null);
            // Example: a builder with only a condition yields columns [1] and a limit of 1,
            // overriding any limit set earlier.
            if (controlColumns.isEmpty()) {
                // without columns the control only checks whether any row exists
                controlColumns = ImmutableList.of(Expressions.constant(1));
                maxRowsInControlResult = 1;
            }

            ImmutableList<Object> params = parameters.build();
            ControlStaticInfo info = ControlStaticInfo.staticInfo(
                    critical, code, params.toArray());
            return new ControlG5OnField(
                    info, uniqueCode, controlColumns, distinct, controlCondition, maxRowsInControlResult);
        }

        /**
         * Returns an immutable one-element list for callers that expect a list of controls.
         */
        public List<ControlG5OnField> buildAsSingletonList() {
            return ImmutableList.of(build());
        }
    }

    private ControlG5OnField(
            ControlStaticInfo controlStaticInfo,
            String controlUniqueCode,
            List<IExpression> controlColumns,
            boolean distinct,
            IExpression controlCondition,
            long maxRowsInControlResult) {

        super(
                controlStaticInfo,
                controlColumns,
                distinct,
                controlCondition,
                controlUniqueCode,
                maxRowsInControlResult);
    }
}
