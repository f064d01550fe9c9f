/*
 * Adds the row-source implementation contract to the from-list item holder. Its payload type is
 * the nested pair of a tree-SQL from-list item and its host parameter container.
 */
package com.e1c.g5rt.datalayer.migration.comparison.parameterholders;

import com._1c.dmf.comparator.parametersholders.IRowSourceParametersHolderImpl;
import com.e1c.g5.treesql.ast.statements.IFromListItem;
import com.e1c.g5.treesql.parameters.IHostParameterContainer;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;

/**
 * FromList item parameter holder implementation interface
 */
public interface IFromListItemParametersHolderImpl
        extends IFromListItemParametersHolder,
        IRowSourceParametersHolderImpl<IFromListItemParametersHolderImpl.FromListItemWithParams,
                IFromListItemParametersHolder, IFromListItemFieldParametersHolder, IG5MigrationComparisonContext, IG5ComparisonContext>
{

    /**
     * FromList item combined with its host parameter container.
     */
    class FromListItemWithParams {

        /**
         * Both references are final and stored as given, with no null check, so a pair never
         * changes after construction.
         */
        private final IFromListItem fromListItem;
        private final IHostParameterContainer parameterContainer;

        public FromListItemWithParams(final IFromListItem fromListItem, final IHostParameterContainer parameterContainer) {
            this.fromListItem = fromListItem;
            this.parameterContainer = parameterContainer;
        }

        /**
         * Returns the stored reference itself, as does the parameter container getter.
         */
        public IFromListItem getFromListItem() {
            return fromListItem;
        }

        public IHostParameterContainer getParameterContainer() {
            return parameterContainer;
        }
    }
}
