/*
 * Binds the generic changes model to views models, table views, migrations and controls; the
 * source and target views models, the migration set and the ordered control list go straight to
 * the base class.
 */
package com.e1c.g5rt.datalayer.migration.comparison.model;

import com._1c.dmf.model.changes.ChangesModel;
import com.e1c.g5.datalayer.views.ITableView;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public final class ChangesG5Model extends ChangesModel<ViewsModel, ITableView, MigrationG5, ControlG5> {

    public ChangesG5Model(
            ViewsModel source,
            ViewsModel target,
            ImmutableSet<MigrationG5> migrations,
            ImmutableList<ControlG5> controls) {
        super(source, target, migrations, controls);
    }
}
