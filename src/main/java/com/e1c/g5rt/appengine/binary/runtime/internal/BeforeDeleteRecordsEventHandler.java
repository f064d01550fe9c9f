/*
 * Before records of a key-hash entity type are deleted, unregisters their blob references with one
 * repository call that works from a query description rather than from loaded records. It builds
 * the record-set filter over the type's view, aliased EntityIds, plus an expression that computes
 * each record's entity id, and both share one parameter container. Types without a key-hash field
 * are ignored.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.treesql.ast.expressions.ConcatenationExpression;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression;
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression;
import com.e1c.g5.treesql.ast.statements.IFromListItem;
import com.e1c.g5.treesql.ast.statements.NamedFromListItem;
import com.e1c.g5.treesql.dsl.HostParameterContainer;
import com.e1c.g5rt.appengine.core.datalayer.runtime.treesql.MutableParameterContainer;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.runtime.NonObjectEntityUtil;
import com.e1c.g5rt.appengine.core.entity.runtime.events.BeforeDeleteRecordsEvent;
import com.e1c.g5rt.appengine.core.eventbus.IHandleEvents;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import javax.inject.Inject;

@RequestScope
public class BeforeDeleteRecordsEventHandler implements IHandleEvents<BeforeDeleteRecordsEvent> {

    /**
     * Alias shared by the from-list item, the filter and the key-hash field reference, so all
     * three resolve against the same view row.
     */
    private static final String ENTITY_IDS_ALIAS = "EntityIds";

    private final PersistentBlobRefRepository repository;
    private final IStructureLayoutExProvider structureLayoutProvider;
    private final IViewProvider viewProvider;

    @Inject
    BeforeDeleteRecordsEventHandler(PersistentBlobRefRepository repository,
                                    IStructureLayoutExProvider structureLayoutProvider,
                                    IViewProvider viewProvider) {
        this.repository = repository;
        this.structureLayoutProvider = structureLayoutProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public void handle(BeforeDeleteRecordsEvent event) {
        if (NonObjectEntityUtil.findKeyHashField(structureLayoutProvider, event.getEntityType()) != null) {
            // Collects the parameters added by both the filter and the entity id constant, and its
            // values are read only after both have been added.
            MutableParameterContainer parameters = new MutableParameterContainer();
            IExpression filterExpression = NonObjectEntityUtil.createFilterExpression(parameters,
                event.getRecordSetFilter(),
                ENTITY_IDS_ALIAS);
            ITableView view = NonObjectEntityUtil.getView(viewProvider, event.getEntityType());

            IFromListItem fromListItem = new NamedFromListItem(view.getQNames().en(), ENTITY_IDS_ALIAS);
            // Appended after each row's key hash: for example, key hash abc with type unique id T1
            // yields abc#T1. It is passed as a parameter, not inlined.
            String entityIdConstantPart = "#" + event.getEntityType().getUniqueId();
            // Entity id is the key hash followed by the constant entity type part
            IExpression entityIdValue = new ConcatenationExpression(
                new FieldExpression(ENTITY_IDS_ALIAS, EntityConstants.KEY_HASH_ATTRIBUTE_NAME.en()),
                new ParameterExpression(parameters.add(entityIdConstantPart), false));

            // parameters.getValues() is taken here, after both the filter and the constant were
            // added, so the host container holds every parameter that the expressions reference.
            repository.unregisterBlobIdsByEntityIdSource(HostParameterContainer.from(parameters.getValues()),
                fromListItem,
                filterExpression,
                entityIdValue);
        }
    }
}
