/*
 * Fixes the comparison framework's generic converter storage to the G5 types. These are table
 * views and fields, tree SQL expressions for both expression parameters, from-items with their
 * parameters, G5 controls, and the G5 view and migration comparison contexts. Each getter
 * re-declares an inherited getter with a G5 converter interface as its element type. Code holding
 * this interface therefore receives view, inner view, filter, field and control converters without
 * casting.
 */
package com.e1c.g5rt.datalayer.migration.comparison;

import com._1c.dmf.comparator.converters.IConverterStorage;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IControlG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFieldConverter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IInnerViewConverter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IViewConverter;
import com.e1c.g5rt.datalayer.migration.comparison.model.ConfigurationMigrationModel;
import com.e1c.g5rt.datalayer.migration.comparison.model.ControlG5;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderImpl;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;

import java.util.Set;

public interface IG5ConverterStorage
        extends IConverterStorage<ConfigurationMigrationModel,
        IExpression,
        IExpression,
        ITableView,
        ITableField,
        IFromListItemParametersHolderImpl.FromListItemWithParams,
        ControlG5,
        IViewComparisonContext,
        IG5MigrationComparisonContext,
        INewViewParametersHolder,
        INewFieldParametersHolder,
        IFromListItemParametersHolder> {

    /**
     * Entity converters work on whole views, and converters for inner views are kept in a separate
     * set.
     */
    @Override
    Set<IViewConverter> getEntityConverters();

    @Override
    Set<IInnerViewConverter> getInnerEntityConverters();

    @Override
    Set<IFilterG5Converter> getFilterConverters();

    /**
     * Attribute converters of the generic storage are the G5 field converters.
     */
    @Override
    Set<IFieldConverter> getAttributeConverters();

    /**
     * The control converter type matches the ControlG5 type argument given to the generic storage
     * above.
     */
    @Override
    Set<IControlG5Converter> getControlConverters();

}
