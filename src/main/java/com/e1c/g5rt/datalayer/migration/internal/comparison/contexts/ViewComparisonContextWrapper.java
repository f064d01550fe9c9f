/*
 * Implements the view comparison context by pairing a wrapped entity comparison context with old
 * and new blueprint providers, type mappings and type-mirror registries. Model, index and
 * migration lookups go straight to the wrapped context, while blueprint, type-mirror and
 * slot-shift lookups use only the old or only the new component, as the method name says. The
 * constructor precomputes the old and new type sets from the registries, and later calls return
 * those sets as built. Index checks and casts translate types through a registry before validating
 * or building expressions.
 */
package com.e1c.g5rt.datalayer.migration.internal.comparison.contexts;

import com._1c.dmf.comparator.IConfigurationModelIndex;
import com._1c.dmf.comparator.contexts.IEntityComparisonContext;
import com.e1c.g5.datalayer.mapping.g5specific.IndexValidator;
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping;
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror;
import com.e1c.g5.datalayer.typemirrors.TypeMirror;
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain;
import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider;
import com.e1c.g5.datalayer.typemirrors.g5.StructuralTypeMirrorBlueprint;
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils;
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry;
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistryWithAllTypes;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5.datalayer.views.ITableIndex;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.treesql.ast.expressions.CastExpression;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.model.ConfigurationMigrationModel;
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.IG5SourceModelParametersHolder;
import com.e1c.g5rt.types.IG5Type;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class ViewComparisonContextWrapper
    implements IViewComparisonContext
{

    /**
     * Wrapped context for models, indices and migrations; the migration subclass passes its own
     * richer context here as well.
     */
    private final IEntityComparisonContext<ITableView, ITableField, ConfigurationMigrationModel, IG5SourceModelParametersHolder, INewViewParametersHolder, IG5MigrationComparisonContext> baseContext;
    private final IStructuralTypeMirrorBlueprintProvider oldBlueprintProvider;
    private final IStructuralTypeMirrorBlueprintProvider newBlueprintProvider;

    protected final ITypesMapping oldTypesMapping;
    protected final ITypesMapping newTypesMapping;
    protected final ITypeMirrorRegistryWithAllTypes<IG5Type> oldTypeMirrorRegistry;
    protected final ITypeMirrorRegistryWithAllTypes<IG5Type> newTypeMirrorRegistry;
    /**
     * Built once in the constructor; getOldTypes and getNewTypes return these same set instances
     * on every call.
     */
    private final Set<IG5Type> oldTypes;
    private final Set<IG5Type> newTypes;

    public ViewComparisonContextWrapper(
        IEntityComparisonContext<ITableView, ITableField, ConfigurationMigrationModel, IG5SourceModelParametersHolder, INewViewParametersHolder, IG5MigrationComparisonContext> baseContext,
        IStructuralTypeMirrorBlueprintProvider oldBlueprintProvider,
        IStructuralTypeMirrorBlueprintProvider newBlueprintProvider, ITypesMapping oldTypesMapping,
        ITypesMapping newTypesMapping,
        ITypeMirrorRegistryWithAllTypes<IG5Type> oldTypeMirrorRegistry,
        ITypeMirrorRegistryWithAllTypes<IG5Type> newTypeMirrorRegistry, List<IG5Type> oldTypeNumbers,
        List<IG5Type> newTypeNumbers)
    {
        this.baseContext = baseContext;
        this.oldBlueprintProvider = oldBlueprintProvider;
        this.newBlueprintProvider = newBlueprintProvider;
        this.oldTypesMapping = oldTypesMapping;
        this.newTypesMapping = newTypesMapping;
        this.oldTypeMirrorRegistry = oldTypeMirrorRegistry;
        this.newTypeMirrorRegistry = newTypeMirrorRegistry;
        // The registry fields must already be assigned here because the filter calls
        // findOldTypeMirror; null entries and types with no old mirror are dropped, and duplicates
        // collapse into one set element.
        this.oldTypes = StreamSupport.stream(oldTypeNumbers)
            .filter(type -> type != null && findOldTypeMirror(type) != null)
            .collect(Collectors.toSet());
        // Same filtering against the new registry, so a type can appear in one set and not the
        // other.
        this.newTypes = StreamSupport.stream(newTypeNumbers)
            .filter(type -> type != null && findNewTypeMirror(type) != null)
            .collect(Collectors.toSet());
    }

    /**
     * Source model, migrations, configuration models and their indices are returned from the
     * wrapped context unchanged.
     */
    @Override
    public IG5SourceModelParametersHolder getSourceModel()
    {
        return baseContext.getSourceModel();
    }

    @Override
    public Set<IG5MigrationComparisonContext> getMigrations(INewViewParametersHolder entity)
    {
        return baseContext.getMigrations(entity);
    }

    @Override
    public ConfigurationMigrationModel getOldConfigurationModel()
    {
        return baseContext.getOldConfigurationModel();
    }

    @Override
    public IConfigurationModelIndex<ITableView, ITableField> getOldConfigurationModelIndex()
    {
        return baseContext.getOldConfigurationModelIndex();
    }

    @Override
    public ConfigurationMigrationModel getNewConfigurationModel()
    {
        return baseContext.getNewConfigurationModel();
    }

    @Override
    public IConfigurationModelIndex<ITableView, ITableField> getNewConfigurationModelIndex()
    {
        return baseContext.getNewConfigurationModelIndex();
    }

    /**
     * Keeps each index of the new view whose fields fail validation; only the new types mapping
     * and new registry are consulted, never the old ones.
     */
    @Override
    public Set<ITableIndex> getIncorrectIndices(INewViewParametersHolder newView)
    {
        return StreamSupport.stream(newView.getView().getIndices())
            .filter(index -> isIncorrectIndex(newTypesMapping, newTypeMirrorRegistry, index))
            .collect(Collectors.toSet());
    }

    /**
     * Each find method asks only its own side's provider or registry, with no fallback to the
     * other side.
     */
    @Override
    public StructuralTypeMirrorBlueprint findOldBlueprint(IG5Type type)
    {
        return oldBlueprintProvider.findBlueprint(type);
    }

    @Override
    public StructuralTypeMirrorBlueprint findNewBlueprint(IG5Type type)
    {
        return newBlueprintProvider.findBlueprint(type);
    }

    @Override
    public TypeMirror findOldTypeMirror(IG5Type type)
    {
        return oldTypeMirrorRegistry.findTypeMirror(type);
    }

    @Override
    public TypeMirror findNewTypeMirror(IG5Type type)
    {
        return newTypeMirrorRegistry.findTypeMirror(type);
    }

    /**
     * Translates every index field's type domain through the given registry into a field-to-domain
     * map, then calls the index incorrect when IndexValidator reports at least one error.
     */
    private static boolean isIncorrectIndex(ITypesMapping typesMapping,
        ITypeMirrorRegistry<IG5Type> newTypeMirrorRegistry, ITableIndex indexData)
    {
        Map<ITableField, TypeMirrorDomain> fieldTypes = new HashMap<>();
        for (ITableField field : indexData.getFields())
        {
            fieldTypes.put(field, TypeDomainUtils.translateTypeDomain(newTypeMirrorRegistry, field.getTypeDomain()));
        }
        return !new IndexValidator(typesMapping).validateIndexFields(fieldTypes).getErrors().isEmpty();
    }

    /**
     * The registry is chosen by the type's serialized id: ids that TargetModelUtils marks as
     * target resolve in the new registry, all others in the old one. The cast wraps the result of
     * deepCopyRaw(false), not the caller's expression itself.
     */
    @Override
    public CastExpression cast(IExpression expression, IG5Type type)
    {
        TypeMirror typeMirror =
            TargetModelUtils.isTargetTypeId(type.serializeById()) ? newTypeMirrorRegistry.getTypeMirror(type)
                : oldTypeMirrorRegistry.getTypeMirror(type);
        return new CastExpression((IExpression) expression.deepCopyRaw(false), typeMirror, null);
    }

    @Override
    public Set<IG5Type> getOldTypes()
    {
        return oldTypes;
    }

    @Override
    public Set<IG5Type> getNewTypes()
    {
        return newTypes;
    }

    /**
     * Slot shifts come from the old or new types mapping, matching the method name.
     */
    @Override
    public int getOldStructureSlotsShift(StructuralTypeMirror typeMirror)
    {
        return oldTypesMapping.getSlotsShift(typeMirror);
    }

    @Override
    public int getNewStructureSlotsShift(StructuralTypeMirror typeMirror)
    {
        return newTypesMapping.getSlotsShift(typeMirror);
    }

}
