/*
 * Decides whether a migration changes the fields of a view that carry
 * PARTICIPATE_IN_PERMISSIONS_COMPUTING_FOR_OBJECTS_PARAM. The per-migration check compares how
 * many such fields the old and new view have. It also requires each flagged new field to be filled
 * straight from a flagged old field of the same name. The context-level overload applies that
 * check to every migration of the view, and a separate method only tests whether any flagged field
 * exists in the new view.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration;

import com.e1c.g5.treesql.ast.expressions.value.FieldExpression;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.ISourceFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.ISourceViewParametersHolder;

import java.util.Set;

public final class AccessPermissionsMigrationUtils {

    /**
     * Returns true as soon as one migration reports a change; if the context has no migrations for
     * the view, the result is false.
     */
    public static Boolean permissionsComputeDataFieldsWereChanged(IViewComparisonContext context, INewViewParametersHolder view) {
        Set<IG5MigrationComparisonContext> allMigrations = context.getMigrations(view);
        for (IG5MigrationComparisonContext migration : allMigrations) {
            if (permissionsComputeDataFieldsWereChanged(migration, view)) {
                return true;
            }
        }
        return false;
    }

    public static Boolean permissionsComputeDataFieldsWereChanged(IG5MigrationComparisonContext migrationContext, INewViewParametersHolder view) {
        // A null old view means the view has no source counterpart, so the old count stays 0 and
        // any flagged new field makes the result true.
        ISourceViewParametersHolder oldView = Correlations.oldViewOrNull(migrationContext, view);
        int oldPermCompFieldNumber = 0;
        int newPermCompFieldNumber = 0;
        if (oldView != null) {
            for (ISourceFieldParametersHolder oldField : oldView.getFields().toList()) {
                if (Parameters.PARTICIPATE_IN_PERMISSIONS_COMPUTING_FOR_OBJECTS_PARAM.isPresent(migrationContext, oldField)) {
                    oldPermCompFieldNumber++;
                }
            }
        }

        for (INewFieldParametersHolder field : view.getFields().toList()) {
            // The convert expression is how the migration fills this new field; it is compared
            // with the old field name below.
            var fieldExpression = migrationContext.getConvertExpression(field);
            var oldField = Correlations.fieldFromSourceOrNull(migrationContext, field);
            if (Parameters.PARTICIPATE_IN_PERMISSIONS_COMPUTING_FOR_OBJECTS_PARAM.isPresent(migrationContext, field)) {
                newPermCompFieldNumber++;
                if (oldField != null &&
                    Parameters.PARTICIPATE_IN_PERMISSIONS_COMPUTING_FOR_OBJECTS_PARAM.isPresent(migrationContext, oldField)) {
                    // Unchanged only when the expression is a plain FieldExpression naming the
                    // correlated old field; a computed expression or a different field name counts
                    // as a change.
                    if (fieldExpression instanceof FieldExpression
                        && ((FieldExpression) fieldExpression).getField().equals(oldField.getName())) {
                        continue;
                    } else {
                        return true;
                    }
                } else {
                    // Reached when a flagged new field has no correlated old field, or the old
                    // field was not flagged.
                    return true;
                }
            }
        }

        // Catches flags removed from old fields. Example: old view has 3 flagged fields, new view
        // keeps 2 that map directly, so 2 != 3 gives true.
        return newPermCompFieldNumber != oldPermCompFieldNumber;
    }

    /**
     * Looks only at the new view and ignores the migration history; true if at least one field is
     * flagged.
     */
    public static Boolean checkIfPermissionsComputeDataFieldsArePresented(IG5MigrationComparisonContext migrationContext,
                                                                          INewViewParametersHolder view) {
        for (INewFieldParametersHolder field : view.getFields().toList()) {
            if (Parameters.PARTICIPATE_IN_PERMISSIONS_COMPUTING_FOR_OBJECTS_PARAM.isPresent(migrationContext, field)) {
                return true;
            }
        }
        return false;
    }
}
