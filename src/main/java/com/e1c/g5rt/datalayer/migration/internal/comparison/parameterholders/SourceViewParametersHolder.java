/*
 * Represents a table view of the old configuration during comparison. Model, index and owner
 * lookups go to the old side of the context, and fields and related views it creates are wrapped
 * in source holders. With SourceFieldParametersHolder and SourceModelParametersHolder it forms a
 * field, view and model chain in which each getOwner call builds a fresh holder one level up.
 */
package com.e1c.g5rt.datalayer.migration.internal.comparison.parameterholders;

import com._1c.dmf.comparator.IConfigurationModelIndex;
import com._1c.dmf.comparator.contexts.IComparisonContext;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.model.ConfigurationMigrationModel;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.IG5SourceModelParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.ISourceFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.ISourceViewParametersHolder;
import com.e1c.g5rt.types.utils.QName;

public final class SourceViewParametersHolder
	extends ViewParametersHolder<ISourceViewParametersHolder, ISourceFieldParametersHolder>
	implements ISourceViewParametersHolder
{

	public SourceViewParametersHolder(ITableView view)
	{
		super(view);
	}

	@Override
	protected IConfigurationModelIndex<ITableView, ITableField> getModelIndex(IG5ComparisonContext ctx)
	{
		return ctx.getOldConfigurationModelIndex();
	}

	@Override
	protected ConfigurationMigrationModel getModel(IComparisonContext<?, ?, ?> ctx)
	{
		return (ConfigurationMigrationModel)ctx.getOldConfigurationModel();
	}

	@Override
	protected ISourceFieldParametersHolder createFieldParametersHolder(ITableField field)
	{
		// The created field holder resolves its own lookups against the old side, matching this
		// view.
		return new SourceFieldParametersHolder(field);
	}

	@Override
	protected ISourceViewParametersHolder createViewParametersHolder(ITableView view)
	{
		return new SourceViewParametersHolder(view);
	}

	@Override
	QName getViewNameForFromListItem()
	{
		// The from-list item name is taken from the en() entry of the view's qualified names.
		return tableView.getQNames().en();
	}

	@Override
	public IG5SourceModelParametersHolder getOwner(IViewComparisonContext ctx)
	{
		// The owner is built from the old configuration's entities model, not from state kept in
		// this view. The context must implement IG5ComparisonContext, otherwise the cast throws.
		return new SourceModelParametersHolder(
			((IG5ComparisonContext)ctx).getOldConfigurationModel().getEntitiesModel());
	}

}
