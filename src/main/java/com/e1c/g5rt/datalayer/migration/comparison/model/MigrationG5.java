/*
 * Binds the generic migration to table views and fields, a parameterised from-list item as the
 * source row source, and expressions for filters and field values. The constructor forwards the
 * target entity, source rows, source filter list and field-to-expression mapping to the base class
 * unchanged.
 */
package com.e1c.g5rt.datalayer.migration.comparison.model;

import com._1c.dmf.model.changes.Migration;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderImpl;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class MigrationG5
        extends Migration<
                ITableView,
                ITableField,
                IFromListItemParametersHolderImpl.FromListItemWithParams,
                IExpression,
                IExpression> {

    public MigrationG5(
            ITableView entity,
            IFromListItemParametersHolderImpl.FromListItemWithParams sourceRowSource,
            ImmutableList<IExpression> sourceFilters,
            ImmutableMap<ITableField, IExpression> attributesMapping) {

        super(entity, sourceRowSource, sourceFilters, attributesMapping);
    }
}
