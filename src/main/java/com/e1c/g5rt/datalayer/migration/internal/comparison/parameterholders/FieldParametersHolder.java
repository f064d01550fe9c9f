/*
 * Exposes a table field's name and the migration parameters attached to it. Subclasses decide
 * through getModel which ConfigurationMigrationModel to read. Each parameter query looks up the
 * collection stored for the field's view and the field itself in that model.
 */
package com.e1c.g5rt.datalayer.migration.internal.comparison.parameterholders;

import com._1c.dmf.comparator.contexts.IComparisonContext;
import com._1c.dmf.comparator.parametersholders.IParametersHolder;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.model.ConfigurationMigrationModel;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IFieldParametersHolder;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.Term;

public abstract class FieldParametersHolder<View extends IParametersHolder, Context extends IG5ComparisonContext>
		implements IFieldParametersHolder<View, Context>
{
	protected final ITableField tableField;

	protected FieldParametersHolder(ITableField tableField)
	{
		this.tableField = tableField;
	}

	@Override
	public String getName()
	{
		// The name is the English form of the table field's name term.
		return getNameTerm().en();
	}

	@Override
	public Term getNameTerm()
	{
		return tableField.getNameTerm();
	}

	@Override
	public boolean hasParameter(IComparisonContext<?, ?, ?> context, String name)
	{
		// Rejects a null context and a null or empty name before querying the model.
		G5Preconditions.checkArgumentNotNull(context);
		G5Preconditions.checkIsNotNullOrEmpty(name);
		return getModel(context).getParameters(tableField.getView(), tableField).has(name);
	}

	@Override
	public <V> V getParameterValue(IComparisonContext<?, ?, ?> context, String name)
	{
		// Uses the same checks as hasParameter. The value then comes from the same model
		// collection.
		G5Preconditions.checkArgumentNotNull(context);
		G5Preconditions.checkIsNotNullOrEmpty(name);
		return getModel(context).getParameters(tableField.getView(), tableField).getValue(name);
	}

	protected abstract ConfigurationMigrationModel getModel(IComparisonContext<?, ?, ?> context);
}
