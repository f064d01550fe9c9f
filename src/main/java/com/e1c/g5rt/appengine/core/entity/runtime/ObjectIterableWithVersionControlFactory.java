/*
 * Builds an entity iterable whose header and inner-view rows are copied into memory and then
 * checked against stored version stamps. createIterable buffers the initial header rows and loads
 * inner-view rows for every reference. When the view has a version stamp field, it compares
 * in-memory versions with storage through a temporary table, rereads only the changed objects and
 * splices them into the list by reference. Both merge steps are single ordered passes, so the
 * header list must be sorted the way the database sorts reference values.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import static com.e1c.g5.treesql.dsl.Expressions.namedParameter;
import static com.e1c.g5.treesql.dsl.QueryConstruct.columns;
import static com.e1c.g5.treesql.dsl.QueryConstruct.field;
import static com.e1c.g5.treesql.dsl.QueryConstruct.from;
import static com.e1c.g5.treesql.dsl.QueryConstruct.insert;
import static com.e1c.g5.treesql.dsl.QueryConstruct.into;
import static com.e1c.g5.treesql.dsl.QueryConstruct.parameters;
import static com.e1c.g5.treesql.dsl.QueryConstruct.selectQuery;
import static com.e1c.g5.treesql.dsl.QueryConstruct.where;
import static com.e1c.g5.treesql.dsl.SelectList.select;
import static com.e1c.g5.treesql.dsl.ViewWithoutAlias.view;
import static java8.util.stream.StreamSupport.stream;

import com.e1c.g5.datalayer.views.IField;
import com.e1c.g5.datalayer.views.IInnerView;
import com.e1c.g5.datalayer.views.IReferenceView;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.datalayer.views.impl.TempTableRegularFieldData;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.dsl.HostParameterContainer;
import com.e1c.g5.treesql.dsl.RowsSourcePlaceHolder;
import com.e1c.g5.treesql.execution.ITreeSqlConnectionTempTablesManager;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5.treesql.execution.ITreeSqlRow;
import com.e1c.g5.treesql.execution.ITreeSqlRowSet;
import com.e1c.g5.treesql.execution.ITreeSqlTempTablesScope;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.entity.runtime.persistence.ConcurrentEntityModificationException;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import java8.util.stream.Collectors;

import javax.inject.Inject;

/**
 * Iterable object factory. Strategy of versions control implemented in this factory:
 * 1. Load header fields rows from storage, copy inner field rows to java memory
 * 2. Load versions for header fields rows from storage
 * 3. Repeat actions 1,2 if difference count differs from expected difference count (no differences)
 * 4. Fail if can't get oneshot expected header fields versions
 */
public class ObjectIterableWithVersionControlFactory implements
    IObjectIterableWithVersionControlFactory {

  /**
   * Named parameter bound to the list of references that the inner-view query filters its owner
   * field by.
   */
  public static final String REFERENCES_PARAMETER = "references";

  private static final String VERSIONS_TABLE_NAME = "versions";
  private static final String VERSIONS_INDEX_NAME = "on_reference";
  private static final String REFERENCE_FIELD_NAME = "reference";
  private static final String VERSION_FIELD_NAME = "version";

  /**
   * Number of reread rounds after the first version check, so versions are compared at most four
   * times before failing.
   */
  private static final int OPTIMISTIC_LOCK_ITERATIONS = 3;

  private final IViewProvider viewProvider;
  private final ITreeSqlConnectionTempTablesManager tempTablesManager;
  private final ITreeSqlExecutor executor;

  @Inject
  public ObjectIterableWithVersionControlFactory(
      IViewProvider viewProvider,
      ITreeSqlConnectionTempTablesManager tempTablesManager,
      ITreeSqlExecutor executor
  ) {
    this.viewProvider = viewProvider;
    this.tempTablesManager = tempTablesManager;
    this.executor = executor;
  }

  @Override
  public <T> IObjectIterable<T> createIterable(
      IReferenceView view,
      ObjectInstantiator instantiator,
      ITreeSqlRowSet initialHeaderRowSet) {
    // The order of this list becomes the order of the result and of every merge pass below.
    List<ObjectIterableWithVersionControl.ObjectData> objectsData = new ArrayList<>();
    try {
      for (ITreeSqlRow row : initialHeaderRowSet) {
        objectsData.add(new ObjectIterableWithVersionControl.ObjectData(row));
      }
    } finally {
      // Already all data read from initialHeaderRowSet and we can close it now
      initialHeaderRowSet.close();
    }

    String referenceFieldAlias = view.getReferenceField().getNameTerm().en();
    // References keep the header order, and the cast assumes the reference field holds a
    // G5EntityReference.
    List<G5EntityReference> references = stream(objectsData)
        .map(objectData -> (G5EntityReference) objectData.header.get(referenceFieldAlias))
        .collect(Collectors.toList());
    loadInnerViewData(view, referenceFieldAlias, references, objectsData);

    // Version control applies only when the view declares the version stamp field; otherwise the
    // first load is returned unchecked.
    String versionFieldAlias =
        view.findField(EntityConstants.VERSION_STAMP_ATTRIBUTE_NAME.en()) != null
            ? EntityConstants.VERSION_STAMP_ATTRIBUTE_NAME.en()
            : null;
    if (versionFieldAlias != null) {
      // Subclass hook, called once before the first version comparison.
      beforeRereadVersions();
      int i = 1;
      // Returns fresh header rows, sorted by reference, for objects whose stored version differs
      // from the one held in memory.
      List<ObjectIterableWithVersionControl.ObjectData> changedObjects =
          getHeaderFieldDataWithChangedVersion(view, objectsData);
      // The loop ends early once a check finds no changes; after three rereads a nonempty result
      // leads to the exception below.
      while (i <= OPTIMISTIC_LOCK_ITERATIONS && !changedObjects.isEmpty()) {
        List<G5EntityReference> changedObjectReferences = stream(changedObjects)
            .map(objectData -> (G5EntityReference) objectData.header.get(referenceFieldAlias))
            .collect(Collectors.toList());

        // Inner-view rows are reloaded only for the changed objects, filling their fresh, empty
        // inner-view maps.
        loadInnerViewData(view, referenceFieldAlias, changedObjectReferences, changedObjects);

        // Both lists are ordered by reference, so changed objects are merged in one pass
        Iterator<ObjectIterableWithVersionControl.ObjectData> changedIterator =
            changedObjects.iterator();
        ObjectIterableWithVersionControl.ObjectData changedObjectData = null;
        // Example: current references A, B, C, D and changed B, D. At A the iterator yields B,
        // which does not match and is held. At B it replaces the entry. At C, D is taken and held,
        // and at D it replaces the entry. Objects not in the changed list keep their earlier
        // header and inner-view rows.
        for (int j = 0; j < objectsData.size(); j++) {
          Object currentReference = objectsData.get(j).header.get(referenceFieldAlias);

          if (changedObjectData != null) {
            if (changedObjectData.header.get(referenceFieldAlias).equals(currentReference)) {
              objectsData.set(j, changedObjectData);
              changedObjectData = null;
            }
          } else {
            if (changedIterator.hasNext()) {
              changedObjectData = changedIterator.next();
              if (changedObjectData.header.get(referenceFieldAlias).equals(currentReference)) {
                objectsData.set(j, changedObjectData);
                changedObjectData = null;
              }
            } else {
              // No changed objects remain, so the rest of the list needs no scan.
              break;
            }
          }
        }
        // Fails with IllegalStateException if a changed reference was never matched in the current
        // list, for example when the two orders disagree.
        Preconditions.checkState(!changedIterator.hasNext());
        Preconditions.checkState(changedObjectData == null);

        // The check runs again on the whole merged list, because objects that were unchanged in
        // one round can differ in the next.
        changedObjects = getHeaderFieldDataWithChangedVersion(view, objectsData);
        i++;
      }
      if (!changedObjects.isEmpty()) {
        throw ConcurrentEntityModificationException.onRead();
      }
    }

    return new ObjectIterableWithVersionControl<>(instantiator, objectsData);
  }

  protected void beforeRereadVersions() {
  }

  /**
   * For each inner view of the given view, runs one query for all given references and splits the
   * rows among objectsData in a single pass. It stores each object's rows under the inner view's
   * own name. references and objectsData must describe the same objects in the same order.
   */
  private void loadInnerViewData(
      IReferenceView view,
      String referenceFieldAlias,
      List<G5EntityReference> references,
      List<ObjectIterableWithVersionControl.ObjectData> objectsData) {
    List<IInnerView> innerViews = viewProvider.getInnerViews(view.getQNames().en());
    for (IInnerView innerView : innerViews) {
      try (ITreeSqlRowSet innerViewRows = executor.executeQuery(createInnerViewQuery(innerView),
          HostParameterContainer.of(REFERENCES_PARAMETER, references))) {
        // Rows are ordered by container and index, so they are split among objects in one pass
        Iterator<ITreeSqlRow> innerViewRowIterator = innerViewRows.iterator();
        // Holds one row already read that belongs to a later object. Example: objects A, B, C and
        // rows A0, A1, C0. A takes A0 and A1 and keeps C0. B sees that C0 is not its row, skips
        // fetching and gets an empty list. C takes C0 and then finds the iterator empty.
        ITreeSqlRow previousRow = null;
        for (ObjectIterableWithVersionControl.ObjectData currentObject : objectsData) {
          Object currentReference = currentObject.header.get(referenceFieldAlias);
          List<ITreeSqlRow> currentRows = new ArrayList<>();

          boolean fetchFromIterator = true;
          if (previousRow != null) {
            if (previousRow.get(ObjectIterableWithVersionControl.CONTAINER_FIELD_ALIAS)
                .equals(currentReference)) {
              currentRows.add(previousRow);
              previousRow = null;
            } else {
              fetchFromIterator = false;
            }
          }
          if (fetchFromIterator) {
            while (innerViewRowIterator.hasNext()) {
              ITreeSqlRow currentRow = innerViewRowIterator.next();
              if (currentRow.get(ObjectIterableWithVersionControl.CONTAINER_FIELD_ALIAS)
                  .equals(currentReference)) {
                currentRows.add(currentRow);
              } else {
                previousRow = currentRow;
                // A lookahead row starts a new owner, so its index must be zero; the check fails
                // if indexes do not start at zero or rows arrive out of order.
                Preconditions.checkState(previousRow.getNumber(
                    ObjectIterableWithVersionControl.INDEX_FIELD_ALIAS)
                    .compareTo(BigDecimal.ZERO) == 0);
                break;
              }
            }
          }

          // Objects without rows still get an empty list; an earlier entry for the same inner view
          // fails the check.
          List<ITreeSqlRow> old =
              currentObject.innerViews.put(innerView.getOwnName().en(), currentRows);
          Preconditions.checkState(old == null);
        }
        // Leftover rows or a pending lookahead mean some owner was never matched, which happens
        // when objects and rows are sorted differently.
        Preconditions.checkState(!innerViewRowIterator.hasNext());
        Preconditions.checkState(previousRow == null);
      }
    }
  }

  /**
   * Compares each object's in-memory reference and version with storage inside a temporary-table
   * scope that closes on return. The stored rows whose reference matches but whose version differs
   * come back as new ObjectData, sorted by reference, with empty inner-view maps.
   */
  private List<ObjectIterableWithVersionControl.ObjectData> getHeaderFieldDataWithChangedVersion(
      IReferenceView view, List<ObjectIterableWithVersionControl.ObjectData> currentObjectsData) {
    try (ITreeSqlTempTablesScope scope = tempTablesManager.createTempTablesScope()) {
      IField sourceReferenceField = view.getReferenceField();
      IField sourceVersionField = view.getField(
          EntityConstants.VERSION_STAMP_ATTRIBUTE_NAME.en());
      // Column types come from the view's reference and version fields, so the join compares
      // values of the same domains.
      executor.createTempTable(
          scope,
          VERSIONS_TABLE_NAME,
          ImmutableList.of(
              new TempTableRegularFieldData(
                  REFERENCE_FIELD_NAME,
                  sourceReferenceField.getTypeDomain(),
                  null
              ),
              new TempTableRegularFieldData(
                  VERSION_FIELD_NAME,
                  sourceVersionField.getTypeDomain(),
                  null
              )
          ));

      // Inserts one row per object, holding the values read earlier rather than current storage
      // values.
      List<HostParameterContainer> versions = stream(currentObjectsData)
          .map(objectData ->
              HostParameterContainer.of(
                  REFERENCE_FIELD_NAME,
                  objectData.header.get(sourceReferenceField.getNameTerm().en()),
                  VERSION_FIELD_NAME,
                  objectData.header.get(sourceVersionField.getNameTerm().en())
              ))
          .collect(Collectors.toList());

      executor.executeDmlBatch(
          scope,
          insert(into(VERSIONS_TABLE_NAME),
              columns(REFERENCE_FIELD_NAME, VERSION_FIELD_NAME),
              parameters(REFERENCE_FIELD_NAME, VERSION_FIELD_NAME)
          ),
          versions
      );
      executor.createTempTableIndex(scope, VERSIONS_INDEX_NAME, VERSIONS_TABLE_NAME,
          ImmutableList.of(REFERENCE_FIELD_NAME));

      List<ObjectIterableWithVersionControl.ObjectData> result = new ArrayList<>();
      // The inner join keeps only stored rows whose reference is in the temp table with a
      // different version, and a reference absent from the view yields no row. Every view field is
      // aliased by its en() name, matching the header keys used elsewhere.
      try (ITreeSqlRowSet rows = executor.executeQuery(scope, selectQuery(
          select(
              stream(view.getFields())
                  .map(f -> RowsSourcePlaceHolder.t1().field(f.getNameTerm().en())
                      .as(f.getNameTerm().en()))
                  .collect(Collectors.toList())
          ),
          from(
              view(view.getQNames())
                  .as(RowsSourcePlaceHolder.t1())
                  .innerJoin(view(VERSIONS_TABLE_NAME).as(RowsSourcePlaceHolder.t2()))
                  .on(RowsSourcePlaceHolder.t1().field(sourceReferenceField.getNameTerm())
                      .eq(RowsSourcePlaceHolder.t2().field(REFERENCE_FIELD_NAME))
                      .and(RowsSourcePlaceHolder.t1().field(sourceVersionField.getNameTerm())
                          .notEq(RowsSourcePlaceHolder.t2().field(VERSION_FIELD_NAME))
                      )
                  )
          )
      ).orderBy(RowsSourcePlaceHolder.t1().field(sourceReferenceField.getNameTerm())))) {
        for (ITreeSqlRow row : rows) {
          result.add(new ObjectIterableWithVersionControl.ObjectData(row));
        }
      }
      return result;
    }
  }

  /**
   * Selects the owner field under the container alias, the index field under the index alias and
   * every data field under its en() name. It filters owners by the references parameter and sorts
   * by owner, then index, which is the order the splitting in loadInnerViewData depends on.
   */
  private static SelectStatement createInnerViewQuery(IInnerView view) {
    List<IExpression> selectColumns = new ArrayList<>(view.getFields().size());
    selectColumns.add(
        field(view.getOwnerField().getNameTerm()).as(ObjectIterableWithVersionControl.CONTAINER_FIELD_ALIAS));
    selectColumns
        .add(field(view.getIndexField().getNameTerm()).as(ObjectIterableWithVersionControl.INDEX_FIELD_ALIAS));
    for (IField field : view.getFields()) {
      if (view.isDataField(field)) {
        selectColumns.add(field(field.getNameTerm()).as(field.getNameTerm().en()));
      }
    }

    return selectQuery(
        select(selectColumns),
        from(view.getQNames()),
        where(field(view.getOwnerField().getNameTerm()).in(namedParameter(REFERENCES_PARAMETER)))
    ).orderBy(field(view.getOwnerField().getNameTerm()), field(view.getIndexField().getNameTerm()));
  }
}
