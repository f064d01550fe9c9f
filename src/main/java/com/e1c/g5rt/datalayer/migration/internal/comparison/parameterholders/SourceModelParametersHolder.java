/*
 * Provides the model-level parameters holder for the old (source) configuration. Its overrides
 * take the model and the model index from the old side of the context. Each table view is wrapped
 * in a SourceViewParametersHolder, so views reached through this holder stay on the source side.
 */
package com.e1c.g5rt.datalayer.migration.internal.comparison.parameterholders;

import com._1c.dmf.comparator.IConfigurationModelIndex;
import com._1c.dmf.comparator.contexts.IComparisonContext;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.model.ConfigurationMigrationModel;
import com.e1c.g5rt.datalayer.migration.comparison.model.ViewsModel;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.IG5SourceModelParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.ISourceViewParametersHolder;

public final class SourceModelParametersHolder
	extends ModelParametersHolder<ISourceViewParametersHolder> implements IG5SourceModelParametersHolder
{

	public SourceModelParametersHolder(ViewsModel viewsModel)
	{
		super(viewsModel);
	}

	@Override
	protected ConfigurationMigrationModel getModel(IComparisonContext<?, ?, ?> ctx)
	{
		// Same cast as in the view and field holders: the old configuration model must be a
		// ConfigurationMigrationModel.
		return (ConfigurationMigrationModel)ctx.getOldConfigurationModel();
	}

	@Override
	protected IConfigurationModelIndex<ITableView, ITableField> getModelIndex(IG5ComparisonContext ctx)
	{
		return ctx.getOldConfigurationModelIndex();
	}

	@Override
	protected ISourceViewParametersHolder createViewParameterHolder(ITableView view)
	{
		// SourceViewParametersHolder.getOwner creates this class in turn, so model and view
		// holders reach each other by building new instances rather than keeping references.
		return new SourceViewParametersHolder(view);
	}

}
