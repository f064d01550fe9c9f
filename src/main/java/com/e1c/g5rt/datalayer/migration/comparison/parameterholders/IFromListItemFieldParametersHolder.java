/*
 * Describes one field of a from-list item for migration comparison: it is both a row-source item
 * and a field holder owned by an IFromListItemParametersHolder, so source-field predicates such as
 * patternOfChanges' selector test it.
 */
package com.e1c.g5rt.datalayer.migration.comparison.parameterholders;

import com._1c.dmf.comparator.parametersholders.IRowSourceItemParametersHolder;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IFieldParametersHolder;

/**
 * FromList item field parameter holder interface
 */
public interface IFromListItemFieldParametersHolder
        extends
        IRowSourceItemParametersHolder<IExpression, IFromListItemParametersHolder,
        IG5MigrationComparisonContext, IG5ComparisonContext>,
        IFieldParametersHolder<IFromListItemParametersHolder, IG5MigrationComparisonContext>
{

    /**
     * Pins the inherited accessor to the tree-SQL expression type already named as the first type
     * argument.
     */
    @Override
    IExpression getExpression();
}
