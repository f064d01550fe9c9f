/*
 * Supplies field-level parameters for the source (old) side of a configuration comparison. Each
 * configuration-dependent lookup goes to the context's old data: old model, old type mirrors, old
 * blueprints, old type set. The base FieldParametersHolder is parameterised with the source view
 * holder and the view comparison context, and these overrides pin every lookup to the old side.
 */
package com.e1c.g5rt.datalayer.migration.internal.comparison.parameterholders;

import com._1c.dmf.comparator.contexts.IComparisonContext;
import com._1c.dmf.model.configuration.ParameterCollection;
import com.e1c.g5.datalayer.typemirrors.TypeMirror;
import com.e1c.g5.datalayer.typemirrors.g5.StructuralTypeMirrorBlueprint;
import com.e1c.g5.datalayer.types.TypeDomain;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.model.ConfigurationMigrationModel;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.ISourceFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.ISourceViewParametersHolder;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;

import java.util.Set;

public final class SourceFieldParametersHolder
	extends FieldParametersHolder<ISourceViewParametersHolder, IViewComparisonContext>
	implements ISourceFieldParametersHolder
{

	public SourceFieldParametersHolder(ITableField field)
	{
		super(field);
	}

	@Override
	protected ConfigurationMigrationModel getModel(IComparisonContext<?, ?, ?> ctx)
	{
		// The cast assumes the context's old model is a ConfigurationMigrationModel; any other
		// model class fails with ClassCastException.
		return (ConfigurationMigrationModel)ctx.getOldConfigurationModel();
	}

	@Override
	public TypeDomain getTypeDomain()
	{
		return tableField.getTypeDomain();
	}

	@Override
	public TypeMirror findTypeMirror(IViewComparisonContext ctx, IG5Type type)
	{
		return ctx.findOldTypeMirror(type);
	}

	@Override
	public StructuralTypeMirrorBlueprint findBlueprint(IViewComparisonContext ctx, IG5StructuralType structuralType)
	{
		return ctx.findOldBlueprint(structuralType);
	}

	@Override
	public ParameterCollection getParametersForStructuralTypeField(IViewComparisonContext ctx,
		IG5StructuralType structuralType, String fieldName)
	{
		// This lookup needs IG5ComparisonContext, so the view context is cast, and a context
		// without it throws ClassCastException. Parameters are keyed by the structural type plus
		// the field name.
		return ((IG5ComparisonContext)ctx).getOldConfigurationModel().getParameters(structuralType, fieldName);
	}

	@Override
	public Set<IG5Type> getSupportedTypesForTypeG5Type(IViewComparisonContext ctx)
	{
		return ctx.getOldTypes();
	}

	@Override
	public ISourceViewParametersHolder getOwner(IViewComparisonContext ctx)
	{
		// A new owner is built on every call from the field's own view, so repeated calls return
		// distinct objects. The context argument is not used.
		return new SourceViewParametersHolder(tableField.getView());
	}

}
