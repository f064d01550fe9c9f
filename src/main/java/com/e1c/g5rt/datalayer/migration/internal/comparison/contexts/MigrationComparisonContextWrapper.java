/*
 * Adds migration queries to the view comparison wrapper. Most calls are passed straight to the
 * wrapped migration context. getPatternOfChanges classifies how a target field tuple relates to a
 * source tuple, using the base context's convert expressions for targets and ExpressionAnalyzer
 * constant and dependency results for both sides. The single-field overload wraps its arguments in
 * lists and reuses the tuple version, and forQuery binds a new FromMigrationContextQuery to this
 * wrapper.
 */
package com.e1c.g5rt.datalayer.migration.internal.comparison.contexts;

import com._1c.dmf.comparator.contexts.IMigrationComparisonContext;
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping;
import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider;
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistryWithAllTypes;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.facades.ExpressionAnalyzer;
import com.e1c.g5.treesql.facades.FunctionalDependencyInfo;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.model.ConfigurationMigrationModel;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IFromMigrationContextQueryBuilder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.IG5SourceModelParametersHolder;
import com.e1c.g5rt.datalayer.migration.internal.comparison.parameterholders.FromMigrationContextQuery;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import java8.lang.Iterables;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class MigrationComparisonContextWrapper
    extends ViewComparisonContextWrapper
    implements IG5MigrationComparisonContext
{

    /**
     * Same object the constructor also hands to the superclass; kept here with its full migration
     * type so the migration-only calls can be delegated to it.
     */
    private final IMigrationComparisonContext<IExpression, IExpression, ITableView, ITableField, IG5MigrationComparisonContext, ConfigurationMigrationModel, IG5SourceModelParametersHolder, INewViewParametersHolder, INewFieldParametersHolder, IFromListItemParametersHolder> baseContext;

    public MigrationComparisonContextWrapper(
        IMigrationComparisonContext<IExpression, IExpression, ITableView, ITableField, IG5MigrationComparisonContext, ConfigurationMigrationModel, IG5SourceModelParametersHolder, INewViewParametersHolder, INewFieldParametersHolder, IFromListItemParametersHolder> baseContext,
        IStructuralTypeMirrorBlueprintProvider oldBlueprintProvider,
        IStructuralTypeMirrorBlueprintProvider newBlueprintProvider, ITypesMapping oldTypesMapping,
        ITypesMapping newTypesMapping,
        ITypeMirrorRegistryWithAllTypes<IG5Type> oldTypeMirrorRegistry,
        ITypeMirrorRegistryWithAllTypes<IG5Type> newTypeMirrorRegistry, List<IG5Type> oldTypeNumbers,
        List<IG5Type> newTypeNumbers)
    {
        super(baseContext, oldBlueprintProvider, newBlueprintProvider, oldTypesMapping, newTypesMapping,
            oldTypeMirrorRegistry, newTypeMirrorRegistry, oldTypeNumbers, newTypeNumbers);
        this.baseContext = baseContext;
    }

    @Override
    public IExpression getConvertExpression(INewFieldParametersHolder field)
    {
        // The tuple classifier below calls the base context's getConvertExpression directly rather
        // than going through this override.
        return baseContext.getConvertExpression(field);
    }

    @Override
    public ChangesKind getPatternOfChanges(List<IFromListItemFieldParametersHolder> sourceTuple,
        List<INewFieldParametersHolder> targetTuple)
    {
        // An empty target tuple skips all analysis: it is NOTHING when the source is empty too,
        // otherwise ARBITRARY.
        if (targetTuple.isEmpty())
        {
            return sourceTuple.isEmpty() ? ChangesKind.NOTHING : ChangesKind.ARBITRARY;
        }
        // Targets are compared through their conversion expressions, while sources below use their
        // own getExpression.
        List<IExpression> targetExpressions =
            StreamSupport.stream(targetTuple).map(baseContext::getConvertExpression).toList();

        // The target tuple is known to be non-empty here, so allMatch cannot be vacuously true;
        // all-constant targets give CONSTANT whatever the source holds.
        if (StreamSupport.stream(targetExpressions).allMatch(ExpressionAnalyzer.INSTANCE::isConst))
        {
            return ChangesKind.CONSTANT;
        }

        List<FunctionalDependencyInfo> targetDeps = StreamSupport.stream(targetExpressions)
            .map(
                ExpressionAnalyzer.INSTANCE::analyzeDependencies)
            .toList();

        // Collected into a mutable ArrayList because the loop further down removes matched entries
        // from it.
        ArrayList<FunctionalDependencyInfo> sourceDeps = StreamSupport.stream(sourceTuple)
            .map(IFromListItemFieldParametersHolder::getExpression)
            .map(ExpressionAnalyzer.INSTANCE::analyzeDependencies)
            .collect(Collectors.toCollection(ArrayList::new));

        // Checked before the dependant sets are built, so a position-by-position match with
        // nothing changeable returns NOTHING straight away.
        if (checkNoChanges(sourceDeps, targetDeps))
        {
            return ChangesKind.NOTHING;
        }

        Set<IExpression> targetDependants = StreamSupport.stream(targetDeps)
            .map(FunctionalDependencyInfo::getDependants)
            .flatMap(StreamSupport::stream)
            .collect(Collectors.toSet());
        Set<IExpression> sourceDependants = StreamSupport.stream(sourceDeps)
            .map(FunctionalDependencyInfo::getDependants)
            .flatMap(StreamSupport::stream)
            .collect(Collectors.toSet());

        // If any expression the targets depend on is missing from the sources' dependants, the
        // result is ARBITRARY.
        if (!sourceDependants.containsAll(targetDependants))
        {
            return ChangesKind.ARBITRARY;
        }

        // A target dep that lost uniqueness gives FUNCTION at once; otherwise every source dep
        // with equal dependants that kept uniqueness is removed. Example with no uniqueness lost:
        // sources {a},{b} and target {a} leave {b}, so FUNCTION; sources {a},{b} and targets
        // {b},{a} fail the positional no-change check, then both sources are removed, so
        // INJECTION.
        for (FunctionalDependencyInfo targetDep : targetDeps)
        {
            if (targetDep.getLostUniqueness())
            {
                return ChangesKind.FUNCTION;
            }
            Iterables.removeIf(sourceDeps,
                sourceDep -> targetDep.getDependants().equals(sourceDep.getDependants())
                    && !sourceDep.getLostUniqueness());
        }

        // Any source dep left unmatched gives FUNCTION; only when all were matched is the result
        // INJECTION.
        if (!sourceDeps.isEmpty())
        {
            return ChangesKind.FUNCTION;
        }

        return ChangesKind.INJECTION;
    }

    /**
     * True only for equal sizes and, at each index, equal dependants with neither side able to
     * change; order matters, so the same deps in another order return false, and two empty lists
     * return true.
     */
    private boolean checkNoChanges(List<FunctionalDependencyInfo> sourceDeps,
        List<FunctionalDependencyInfo> targetDeps)
    {
        if (sourceDeps.size() != targetDeps.size())
        {
            return false;
        }
        for (int i = 0; i < targetDeps.size(); i++)
        {
            FunctionalDependencyInfo source = sourceDeps.get(i);
            FunctionalDependencyInfo target = targetDeps.get(i);

            if (!source.getDependants().equals(target.getDependants())
                || target.getCanBeChanged()
                || source.getCanBeChanged())
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public ChangesKind getPatternOfChanges(IFromListItemFieldParametersHolder source,
        INewFieldParametersHolder target)
    {
        // One-element immutable lists make a single field pair follow exactly the tuple rules,
        // including the empty and constant cases.
        return getPatternOfChanges(ImmutableList.of(source), ImmutableList.of(target));
    }

    /**
     * Filters, row source and inner migrations come unchanged from the wrapped migration context.
     */
    @Override
    public Set<IExpression> getFilters()
    {
        return baseContext.getFilters();
    }

    @Override
    public IFromListItemParametersHolder getRowSource()
    {
        return baseContext.getRowSource();
    }

    @Override
    public IFromMigrationContextQueryBuilder forQuery()
    {
        // Each call creates a fresh query builder bound to this wrapper.
        return new FromMigrationContextQuery(this);
    }

    @Override
    public Set<IG5MigrationComparisonContext> getMigrationsForInner(INewViewParametersHolder view)
    {
        return baseContext.getMigrationsForInner(view);
    }

}
