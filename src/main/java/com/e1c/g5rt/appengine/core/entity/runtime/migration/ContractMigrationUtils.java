/*
 * Compares the sets of contract implementations (CONTRACT_IMPLEMENTATIONS_PARAM) between the old
 * and new version of a view during migration. Set differences give removed and added
 * implementations. Further methods find implementations present in both versions whose
 * contract-derived fields (PROPERTY_FROM_CONTRACT_PARAM) changed in that implementation's own view
 * or in a matching inner view. Inner views are matched through their parent main view and
 * INNER_VIEW_OWN_NAME. Permission-computing field changes are delegated to
 * AccessPermissionsMigrationUtils for each kept implementation.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration;

import static com.e1c.g5rt.appengine.core.datalayer.runtime.migration.Parameters.INNER_VIEW_OWN_NAME;

import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.ISourceViewParametersHolder;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class ContractMigrationUtils {

    /**
     * Result holds reference types, not entity types. Example: old {A, B}, new {B, C} gives the
     * reference type of A only; no old view gives an empty set.
     */
    public static Set<IReferenceType> removedImplementations(IViewComparisonContext context, INewViewParametersHolder view) {
        ISourceViewParametersHolder oldView = Correlations.oldViewOrNull(context, view);
        if (oldView == null) {
            return Collections.emptySet();
        }
        Set<IEntityType> oldImpls = Parameters.CONTRACT_IMPLEMENTATIONS_PARAM.value(context, oldView);
        Set<IEntityType> newImpls = Parameters.CONTRACT_IMPLEMENTATIONS_PARAM.value(context, view);
        Set<IReferenceType> removedImpls = new HashSet<>();

        for (IEntityType type : oldImpls) {
            if (newImpls.contains(type)) {
                continue;
            }
            removedImpls.add(type.getTypePack().getReferenceType());
        }
        return removedImpls;
    }

    /**
     * If the new view lacks the parameter nothing is added. If there is no old view, or it lacks
     * the parameter, every new implementation counts as added.
     */
    public static Set<IEntityType> addedImplementations(IViewComparisonContext context, INewViewParametersHolder view) {
        if (!Parameters.CONTRACT_IMPLEMENTATIONS_PARAM.isPresent(context, view)) {
            return Collections.emptySet();
        }
        Set<IEntityType> newImpls = Parameters.CONTRACT_IMPLEMENTATIONS_PARAM.value(context, view);

        ISourceViewParametersHolder oldView = Correlations.oldViewOrNull(context, view);
        if (oldView == null || !Parameters.CONTRACT_IMPLEMENTATIONS_PARAM.isPresent(context, oldView)) {
            return newImpls;
        }
        Set<IEntityType> oldImpls = Parameters.CONTRACT_IMPLEMENTATIONS_PARAM.value(context, oldView);

        // Example: old {A, B}, new {B, C} gives {C}.
        Set<IEntityType> addedImpls = StreamSupport.stream(newImpls)
            .filter(t -> !oldImpls.contains(t))
            .collect(Collectors.toSet());

        return addedImpls;
    }

    /**
     * Only for a main view: a view with a parent makes checkArgument throw
     * IllegalArgumentException. Added implementations are filtered out, so only implementations
     * found in both versions can appear.
     */
    public static Set<IEntityType> implsWithChangedContractFieldsForMain(IViewComparisonContext context, INewViewParametersHolder mainView) {
        Preconditions.checkArgument(mainView.getParent(context) == null);
        // Empty when the main view has no old counterpart, so a newly created view always yields
        // an empty result.
        Set<IEntityType> newImpls = getImplTypes(context, mainView);
        if (newImpls.isEmpty()) {
            return Collections.emptySet();
        }
        Set<IEntityType> addedImpls = addedImplementations(context, mainView);
        return StreamSupport.stream(newImpls)
            .filter(t -> hasChangedFieldsFromContractForMain(context, mainView, t))
            .filter(t -> !addedImpls.contains(t))
            .collect(Collectors.toSet());
    }

    /**
     * Requires a parent; the implementation list and the added set both come from the parent main
     * view, because only the main view carries the contract parameter.
     */
    public static Set<IEntityType> implsWithChangedContractFieldsForInner(IG5MigrationComparisonContext context, INewViewParametersHolder innerView) {
        Preconditions.checkArgument(innerView.getParent(context) != null);
        Set<IEntityType> newImpls = getImplTypes(context, innerView.getParent(context));
        if (newImpls.isEmpty()) {
            return Collections.emptySet();
        }
        Set<IEntityType> addedImpls = addedImplementations(context, innerView.getParent(context));
        return StreamSupport.stream(newImpls)
            .filter(t -> !addedImpls.contains(t))
            .filter(t -> hasChangedFieldsFromContractForInner(context, innerView, t))
            .collect(Collectors.toSet());
    }

    /**
     * Unlike addedImplementations, this returns nothing when the view has no old version, even if
     * the new view lists implementations.
     */
    private static Set<IEntityType> getImplTypes(IViewComparisonContext context, INewViewParametersHolder mainView) {
        ISourceViewParametersHolder oldView = Correlations.oldViewOrNull(context, mainView);
        if (oldView == null) {
            return Collections.emptySet();
        }
        return Parameters.CONTRACT_IMPLEMENTATIONS_PARAM.value(context, mainView);
    }

    /**
     * Finds the implementation's entity view in the new model by its entity view name. True if any
     * of that view's migrations changes its contract-derived fields.
     */
    private static boolean hasChangedFieldsFromContractForMain(IViewComparisonContext context, INewViewParametersHolder view, IEntityType entityType) {
        INewViewParametersHolder mainImplView = view.getModel(context).getView(entityType.getTypePack().getEntityViewName());
        var allMigrations = context.getMigrations(mainImplView);
        for (IG5MigrationComparisonContext migration : allMigrations) {
            if (hasChangedFields(context, migration, mainImplView)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasChangedFieldsFromContractForInner(IG5MigrationComparisonContext context, INewViewParametersHolder innerView, IEntityType entityType) {
        INewViewParametersHolder mainImplView = innerView.getModel(context).getView(entityType.getTypePack().getEntityViewName());
        // The inner view is located in the implementation by the same own name as the contract's
        // inner view, both in the new model here and in the old model below.
        INewViewParametersHolder innerImplView = mainImplView.findInner(context,
            INNER_VIEW_OWN_NAME, INNER_VIEW_OWN_NAME.value(context, innerView));

        ISourceViewParametersHolder oldImplView = Correlations.oldView(context, mainImplView);
        ISourceViewParametersHolder oldInnerView = oldImplView.tryFindInner(context,
            INNER_VIEW_OWN_NAME, INNER_VIEW_OWN_NAME.value(context, innerView));
        // The implementation had no such inner view before, so there is no old data to compare and
        // it is not reported.
        if (oldInnerView == null) {
            return false;
        }
        // Kept to detect an inner migration that reads from a different old inner view than the
        // one matched by name.
        String oldInnerId = Parameters.VIEW_ID.value(context, oldInnerView);
        for (var migration : context.getMigrations(mainImplView)) {
            Set<IG5MigrationComparisonContext> innerMigrations = migration.getMigrationsForInner(innerImplView);
            // A main migration with no migration for this inner view means the inner data is not
            // carried over, which counts as a change.
            if (innerMigrations.isEmpty()) {
                return true;
            }
            for (var innerMigration : innerMigrations) {
                if (hasChangedFields(context, innerMigration, innerImplView)) {
                    return true;
                }
                // Same fields but a different source inner view still counts as a change.
                if (!Parameters.VIEW_ID.value(context, innerMigration.getRowSource()).equals(oldInnerId)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Collects the fields carrying PROPERTY_FROM_CONTRACT_PARAM on the migration's row source and
     * on the target view. The context then classifies the differences between the two lists, and
     * any kind other than NOTHING is a change.
     */
    private static boolean hasChangedFields(IViewComparisonContext context, IG5MigrationComparisonContext migrationContext, INewViewParametersHolder view) {
        List<IFromListItemFieldParametersHolder> sourceKeyFields = migrationContext.getRowSource().getFields()
            .filter(f -> f.hasParameter(context, Parameters.PROPERTY_FROM_CONTRACT_PARAM.getName()))
            .collect(Collectors.toList());
        List<INewFieldParametersHolder> targetKeyFields = view.getFields()
            .filter(f -> f.hasParameter(context, Parameters.PROPERTY_FROM_CONTRACT_PARAM.getName()))
            .collect(Collectors.toList());
        IG5MigrationComparisonContext.ChangesKind kind = migrationContext.getPatternOfChanges(sourceKeyFields, targetKeyFields);
        return !kind.equals(IG5MigrationComparisonContext.ChangesKind.NOTHING);
    }

    /**
     * Only implementations listed in both the old and new view are checked. Example: old {A, B},
     * new {B, C} checks only B. A missing old view or a missing parameter on either side gives an
     * empty set.
     */
    public static Set<IEntityType> implementationsWithChangedPermissionsComputeDataFields(IViewComparisonContext context, INewViewParametersHolder view) {
        if (!Parameters.CONTRACT_IMPLEMENTATIONS_PARAM.isPresent(context, view)) {
            return Collections.emptySet();
        }
        Set<IEntityType> newImpls = Parameters.CONTRACT_IMPLEMENTATIONS_PARAM.value(context, view);

        ISourceViewParametersHolder oldView = Correlations.oldViewOrNull(context, view);
        if (oldView == null || !Parameters.CONTRACT_IMPLEMENTATIONS_PARAM.isPresent(context, oldView)) {
            return Collections.emptySet();
        }
        Set<IEntityType> oldImpls = Parameters.CONTRACT_IMPLEMENTATIONS_PARAM.value(context, oldView);

        Set<IEntityType> savedImpls = StreamSupport.stream(newImpls)
            .filter(oldImpls::contains)
            .collect(Collectors.toSet());
        HashSet<IEntityType> implsWithChangedFields = new HashSet<>();
        for (IEntityType savedImpl : savedImpls) {
            // Each kept implementation is judged on its own main entity view, using every
            // migration the context holds for that view.
            INewViewParametersHolder mainImplView = view.getModel(context).getView(savedImpl.getTypePack().getEntityViewName());
            if (AccessPermissionsMigrationUtils.permissionsComputeDataFieldsWereChanged(context, mainImplView)) {
                implsWithChangedFields.add(savedImpl);
            }
        }
        return implsWithChangedFields;
    }

    /**
     * Static helpers only; the private constructor blocks instantiation.
     */
    private ContractMigrationUtils() {
    }
}
