/*
 * Describes a view field of the new configuration in a migration comparison. It wraps an
 * ITableField and converts its type domain and default value through TargetModelUtils. Type
 * mirrors, blueprints, structural-field parameters and supported types are resolved from the
 * new-model side of the comparison context. The target type domain is computed once at
 * construction, while the default value and the owner view holder are recomputed on every call.
 */
package com.e1c.g5rt.datalayer.migration.internal.comparison.parameterholders;

import com._1c.dmf.comparator.contexts.IComparisonContext;
import com._1c.dmf.model.configuration.ParameterCollection;
import com.e1c.g5.datalayer.typemirrors.TypeMirror;
import com.e1c.g5.datalayer.typemirrors.g5.StructuralTypeMirrorBlueprint;
import com.e1c.g5.datalayer.types.TypeDomain;
import com.e1c.g5.datalayer.views.DefaultFieldValue;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.model.ConfigurationMigrationModel;
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;

import java.util.Set;

public final class NewFieldParametersHolder extends
        FieldParametersHolder<INewViewParametersHolder, IViewComparisonContext>
        implements INewFieldParametersHolder {

    private final TypeDomain targetTypeDomain;

    public NewFieldParametersHolder(ITableField tableField) {
        super(tableField);
        // Converted once here, so getTypeDomain returns the target domain rather than the field's
        // own getTypeDomain.
        this.targetTypeDomain = TargetModelUtils.targetTypeDomain(tableField.getTypeDomain());
    }

    @Override
    protected ConfigurationMigrationModel getModel(IComparisonContext<?, ?, ?> context) {
        return (ConfigurationMigrationModel) context.getNewConfigurationModel();
    }

    @Override
    public Object getDefaultValue() {
        // Only a DefaultFieldValue.Value carries a computable value, and any other kind of default
        // yields null without conversion.
        if (!(this.tableField.getDefaultValue() instanceof DefaultFieldValue.Value)) {
            return null;
        }
        // The computed value goes through TargetModelUtils.targetTypeValue, so callers receive it
        // in target-model form.
        return TargetModelUtils.targetTypeValue(
                ((DefaultFieldValue.Value) this.tableField.getDefaultValue()).compute()
        );
    }

    @Override
    public String getFullFieldName() {
        // Joins the view's full English name and the field name with a dot, so view
        // "Catalog.Items" and field "Code" give "Catalog.Items.Code".
        return getField().getView().getQNames().getFullNameEn() + "." + getName();
    }

    @Override
    public ITableField getField() {
        return this.tableField;
    }

    @Override
    public ITableField getAttribute() {
        return this.tableField;
    }

    @Override
    public TypeDomain getTypeDomain() {
        return this.targetTypeDomain;
    }

    @Override
    public TypeMirror findTypeMirror(IViewComparisonContext context, IG5Type baseType) {
        // The base type is unwrapped before the lookup, which runs against the new configuration's
        // type mirrors.
        return context.findNewTypeMirror(TargetModelUtils.unwrapType(baseType));
    }

    @Override
    public StructuralTypeMirrorBlueprint findBlueprint(IViewComparisonContext context, IG5StructuralType baseType) {
        return context.findNewBlueprint(TargetModelUtils.unwrapType(baseType));
    }

    @Override
    public ParameterCollection getParametersForStructuralTypeField(IViewComparisonContext context,
            IG5StructuralType structuralType, String fieldName) {
        // The cast requires the view comparison context to also be an IG5ComparisonContext, or a
        // ClassCastException follows.
        return ((IG5ComparisonContext) context).getNewConfigurationModel().getParameters(structuralType, fieldName);
    }

    @Override
    public Set<IG5Type> getSupportedTypesForTypeG5Type(IViewComparisonContext context) {
        return context.getNewTypes();
    }

    @Override
    public INewViewParametersHolder getOwner(IViewComparisonContext context) {
        // Each call builds a fresh view holder for the field's view instead of returning a shared
        // one.
        return new NewViewParametersHolder(this.tableField.getView());
    }
}
