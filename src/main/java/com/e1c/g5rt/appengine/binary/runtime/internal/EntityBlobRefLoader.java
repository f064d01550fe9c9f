/*
 * Collects the binary-object (blob) references held by every stored entity of one type, either
 * into an in-memory map or into rows of the temp table BlobRefTemp. Both public entry points scan
 * the type's reference view first and then each of its inner views. For each view, columns whose
 * type set can carry binary-object references are picked, and a select is built with the owner id
 * aliased "reference" and the picked columns aliased "prop0", "prop1" and so on. Each row's values
 * are then expanded into BlobId entries. The copy path gathers parameter rows in one list shared
 * by all views, writes it to BlobRefTemp in the caller's temp-table scope when it grows large, and
 * writes the remainder at the end.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import static com.e1c.g5.treesql.dsl.QueryConstruct.columnTerms;
import static com.e1c.g5.treesql.dsl.QueryConstruct.field;
import static com.e1c.g5.treesql.dsl.QueryConstruct.from;
import static com.e1c.g5.treesql.dsl.QueryConstruct.insert;
import static com.e1c.g5.treesql.dsl.QueryConstruct.into;
import static com.e1c.g5.treesql.dsl.QueryConstruct.parameters;
import static com.e1c.g5.treesql.dsl.QueryConstruct.selectQuery;
import static com.e1c.g5.treesql.dsl.SelectList.select;
import static com.e1c.g5rt.appengine.binary.common.BinaryTableDescription.BLOB_ID_FIELD_NAME;
import static com.e1c.g5rt.appengine.binary.common.BinaryTableDescription.ENTITY_ID_FIELD_NAME;
import static com.e1c.g5rt.appengine.binary.common.BinaryTableDescription.ENTITY_TYPE_ID_FIELD_NAME;
import static com.e1c.g5rt.appengine.binary.common.BinaryTableDescription.PROPERTY_ID_FIELD_NAME;
import static com.e1c.g5rt.utils.common.Term.term;
import static dagger.internal.Preconditions.checkNotNull;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.views.IField;
import com.e1c.g5.datalayer.views.IInnerView;
import com.e1c.g5.datalayer.views.IReferenceView;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.statements.InsertValuesStatement;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.dsl.HostParameterContainer;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5.treesql.execution.ITreeSqlRow;
import com.e1c.g5.treesql.execution.ITreeSqlRowSet;
import com.e1c.g5.treesql.execution.ITreeSqlTempTablesScope;
import com.e1c.g5.treesql.execution.TreeSqlExecuteOptions;
import com.e1c.g5.treesql.parameters.IHostParameterContainer;
import com.e1c.g5rt.appengine.binary.common.BinaryObjectRefUtils;
import com.e1c.g5rt.appengine.binary.runtime.IPersistentBlobRefRepository.BlobIdWithProperty;
import com.e1c.g5rt.appengine.core.entity.common.IEntityId;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.model.IPropertyDescriptor;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityCollectionAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.exceptions.common.G5InterruptedException;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Class fills temp table containing entity blob refs.
 */
@RequestScope
public class EntityBlobRefLoader {

    /**
     * Row count at which copyBlobsRefs writes and clears the shared batch. The check runs once per
     * query, after all its rows are read, so a single view can push the list well past 10,000
     * before it is written.
     */
    private static final int BLOB_REFS_BATCH_SIZE = 10_000;

    /**
     * Inserts blob refs of entities into temp table {@code BlobRefTemp}.
     */
    public static final InsertValuesStatement FILL_EXISTING_BLOB_REFS =
            insert(into("BlobRefTemp"),
                    columnTerms(ImmutableList.of(
                            BLOB_ID_FIELD_NAME,
                            ENTITY_ID_FIELD_NAME,
                            PROPERTY_ID_FIELD_NAME,
                            ENTITY_TYPE_ID_FIELD_NAME,
                            term("PROPERTY_NAME"),
                            term("ENTITY_KEY"))),
                    parameters("blobId", "entityId", "propertyId", "typeId", "propertyName", "entityKey"));

    /**
     * Supplies the reference view of an entity type and the inner views listed under that view's
     * name.
     */
    private final IViewProvider viewProvider;
    /**
     * Runs both the select queries and the batched inserts into BlobRefTemp.
     */
    private final ITreeSqlExecutor executor;
    /**
     * Passed to containsBinaryObjectReferences when deciding whether a column's type set can hold
     * binary-object references.
     */
    private final IStructureLayoutExProvider structureLayoutProvider;

    /**
     * Request-scoped, so one loader serves a whole request. It keeps no per-call state, because
     * every result goes into a collection owned by the caller.
     */
    @Inject
    public EntityBlobRefLoader(
            IViewProvider viewProvider,
            ITreeSqlExecutor executor,
            IStructureLayoutExProvider structureLayoutProvider) {
        this.viewProvider = viewProvider;
        this.executor = executor;
        this.structureLayoutProvider = structureLayoutProvider;
    }

    /**
     * Select current attached blob ids in entity by entity type metadata.
     *
     * @param type     entity type.
     * @param metadata entity metadata.
     * @return map: entity id -> set of attached blob ids.
     */
    public Map<IEntityId, Set<BlobIdWithProperty>> getEntityBlobRefs(
            IEntityType type,
            RuntimeEntityMetadata metadata) {
        // One map is shared by the main view and every inner view, so blobs found in collection
        // rows merge into the same set as the entity's own blobs. An entity that holds no blob
        // never gets a key.
        Map<IEntityId, Set<BlobIdWithProperty>> result = new HashMap<>();

        // The main table is read first; inner views are then looked up by the main view's English
        // qualified name.
        IReferenceView view = viewProvider.getView(type.getTypePack().getReferenceType());
        fillBlobs(view, metadata, result);
        for (IInnerView view0 :viewProvider.getInnerViews(view.getQNames().en())) {
            fillBlobs(view0, metadata, result);
        }

        return result;
    }

    /**
     * Copy current attached blob ids in entity by entity type metadata into temp table {@code BlobRefTemp}.
     *
     * @param type     entity type.
     * @param metadata entity metadata.
     * @param scope    temp tables scope.
     */
    public void copyEntityBlobRefs(IEntityType type, RuntimeEntityMetadata metadata, ITreeSqlTempTablesScope scope) {
        // One list gathers parameter rows from all views. copyBlobsRefs writes and clears it once
        // it reaches BLOB_REFS_BATCH_SIZE, and whatever is left over is written below.
        List<IHostParameterContainer> batch = new ArrayList<>();

        IReferenceView view = viewProvider.getView(type.getTypePack().getReferenceType());
        copyBlobsRefs(view, metadata, scope, batch);
        for (IInnerView view0 :viewProvider.getInnerViews(view.getQNames().en())) {
            copyBlobsRefs(view0, metadata, scope, batch);
        }

        // Final write of the remainder. It runs even when the list is empty, for example when no
        // view has a binary-capable column.
        executor.executeDmlBatch(scope, FILL_EXISTING_BLOB_REFS, batch);
    }

    private void copyBlobsRefs(
            IReferenceView view,
            RuntimeEntityMetadata metadata,
            ITreeSqlTempTablesScope scope,
            List<IHostParameterContainer> batch) {
        // Kept parallel to the select list: the descriptor at index i belongs to the column
        // aliased "prop" + i. This is one position behind selectFields, whose index 0 is the
        // reference column.
        List<IPropertyDescriptor> blobProperties = new ArrayList<>();
        List<IExpression> selectFields = new ArrayList<>();
        // The entity's own id is read back through this alias and cast to IEntityId.
        selectFields.add(field(view.getReferenceField().getNameTerm()).as("reference"));
        boolean hasSomeBinaryObjectReferences = false;
        for (IField field : view.getFields()) {
            if (!(field instanceof ITableField)) {
                continue;
            }

            // Checked for each candidate column, so a long metadata scan can be interrupted.
            G5InterruptedException.throwOnThreadInterrupted();
            if (!BinaryObjectRefUtils.containsBinaryObjectReferences(
                    field.getTypeDomain().getTypesSet(),
                    structureLayoutProvider)) {
                continue;
            }
            hasSomeBinaryObjectReferences = true;

            // A binary-capable column must have metadata under the same English name; otherwise
            // checkNotNull throws with the field name in its message.
            IAttributeMetadata property = metadata.getProperty(field.getNameTerm().en());
            checkNotNull(property, "Property " + field.getNameTerm().en() + " not found");

            // The alias takes the list size before the add, so columns are numbered in order. For
            // example, the third binary column becomes prop2 and sits at index 2 of
            // blobProperties.
            selectFields.add(field(field.getNameTerm()).as("prop" + blobProperties.size()));
            blobProperties.add(property);
        }

        // With no binary-capable column there is nothing to select, and no query is run.
        if (!hasSomeBinaryObjectReferences) {
            return;
        }

        SelectStatement query = selectQuery(select(selectFields), from(view.getQNames()));
        // A null collection property marks these as the main table's own properties.
        copyBlobsRefs(query, blobProperties, null, scope, batch);
    }

    private void copyBlobsRefs(
            IInnerView view,
            RuntimeEntityMetadata metadata,
            ITreeSqlTempTablesScope scope,
            List<IHostParameterContainer> batch) {
        // Each inner view maps to the collection property named by the view's own name; a missing
        // entry throws.
        RuntimeEntityCollectionAttributeMetadata collectionProperty =
                metadata.getCollectionProperty(view.getOwnName().en());
        checkNotNull(collectionProperty, "Collection property " + view.getOwnName().en() + " not found");

        List<IPropertyDescriptor> propertiesWithBinaryRefs = new ArrayList<>();
        // Candidates here come from the collection's metadata rather than from the view's fields,
        // and there is no interrupt check per property.
        for (IPropertyDescriptor property : collectionProperty.properties()) {
            boolean containsRefs = BinaryObjectRefUtils.containsBinaryObjectReferences(
                    property.getTypeSet(),
                    structureLayoutProvider);
            if (!containsRefs) {
                continue;
            }

            propertiesWithBinaryRefs.add(property);
        }

        if (propertiesWithBinaryRefs.isEmpty()) {
            return;
        }

        List<IExpression> expressions = new ArrayList<>();
        // The owner field links each collection row back to its entity, so many rows can yield the
        // same entity id.
        expressions.add(field(view.getOwnerField().getNameTerm()).as("reference"));
        for (int i = 0; i < propertiesWithBinaryRefs.size(); i++) {
            IPropertyDescriptor property = propertiesWithBinaryRefs.get(i);
            expressions.add(field(property.getNameTerm()).as("prop" + i));
        }

        SelectStatement query = selectQuery(select(expressions), from(view.getQNames()));

        copyBlobsRefs(query, propertiesWithBinaryRefs, collectionProperty, scope, batch);
    }

    private void copyBlobsRefs(
            SelectStatement query,
            List<IPropertyDescriptor> blobProperties,
            @Nullable RuntimeEntityCollectionAttributeMetadata collectionProperty,
            ITreeSqlTempTablesScope scope,
            List<IHostParameterContainer> batch) {
        //Collection property can has no binary fields, but have item binary fields.
        List<IPropertyDescriptor> properties;
        if (blobProperties.isEmpty() && collectionProperty != null) {
            properties = Collections.singletonList(null);
        } else {
            properties = blobProperties;
        }

        G5InterruptedException.throwOnThreadInterrupted();
        // The try-with-resources block closes the row set even when an interrupt exception is
        // thrown partway through the rows.
        try (ITreeSqlRowSet rows = executor.executeQuery(query, TreeSqlExecuteOptions.NO_CURSOR)) {
            for (ITreeSqlRow row : rows) {
                G5InterruptedException.throwOnThreadInterrupted();

                // For inner views this column is the owner entity's id, not the collection row's
                // id.
                IEntityId entityId = (IEntityId) row.get("reference");

                for (int i = 0; i < properties.size(); i++) {

                    IPropertyDescriptor property;
                    // For collection rows, each BlobIdWithProperty carries only the collection
                    // metadata, whichever column the blob came from.
                    if (collectionProperty != null) {
                        //if collection property exists, then get ref by property id.
                        property = null;
                    } else {
                        property = properties.get(i);
                    }

                    Object value = row.get("prop" + i);
                    // One value may hold several references, and each one produces its own
                    // parameter row.
                    for (BlobId blobId : BinaryObjectRefUtils.extractBinaryObjectReferences(value)) {
                        BlobIdWithProperty blobIdWithProperty =
                                new BlobIdWithProperty(blobId, property, collectionProperty);

                        // These keys must match the parameter names in FILL_EXISTING_BLOB_REFS.
                        // The entity id is stored both serialized and through toString, and typeId
                        // is taken from the id's own entity type.
                        batch.add(HostParameterContainer.of(
                                "blobId", blobId.getBytes(),
                                "entityId", entityId.serializeToString(),
                                "propertyId", blobIdWithProperty.getPropertyId(),
                                "typeId", entityId.entityType().getUniqueId(),
                                "propertyName", blobIdWithProperty.getPropertyName().toString(),
                                "entityKey", entityId.toString()));
                    }
                }
            }
            // This runs after the whole row set is read but still inside the try. For example, a
            // query yielding 25,000 blob refs adds them all and then writes all 25,000 rows in one
            // batch.
            if (batch.size() >= BLOB_REFS_BATCH_SIZE) {
                executor.executeDmlBatch(scope, FILL_EXISTING_BLOB_REFS, batch);
                batch.clear();
            }
        }
    }

    /**
     * Works like the main-table copyBlobsRefs, but its result goes into the map instead of into
     * insert batches.
     */
    private void fillBlobs(
            IReferenceView view,
            RuntimeEntityMetadata metadata,
            Map<IEntityId, Set<BlobIdWithProperty>> ids) {
        List<IPropertyDescriptor> blobProperties = new ArrayList<>();
        List<IExpression> selectFields = new ArrayList<>();
        selectFields.add(field(view.getReferenceField().getNameTerm()).as("reference"));
        boolean hasSomeBinaryObjectReferences = false;
        for (IField field : view.getFields()) {
            if (!(field instanceof ITableField)) {
                continue;
            }

            G5InterruptedException.throwOnThreadInterrupted();
            if (!BinaryObjectRefUtils.containsBinaryObjectReferences(
                    field.getTypeDomain().getTypesSet(),
                    structureLayoutProvider)) {
                continue;
            }
            hasSomeBinaryObjectReferences = true;

            IAttributeMetadata property =
                    metadata.getProperty(field.getNameTerm().en());
            checkNotNull(property, "Property " + field.getNameTerm().en() + " not found");

            selectFields.add(field(field.getNameTerm()).as("prop" + blobProperties.size()));
            blobProperties.add(property);
        }

        if (!hasSomeBinaryObjectReferences) {
            return;
        }

        SelectStatement query = selectQuery(select(selectFields), from(view.getQNames()));
        fillBlobs(query, blobProperties, null, ids);
    }

    private void fillBlobs(
            IInnerView view,
            RuntimeEntityMetadata metadata,
            Map<IEntityId, Set<BlobIdWithProperty>> ids) {
        // A collection view whose name has no collection property throws here before any query
        // runs.
        RuntimeEntityCollectionAttributeMetadata collectionProperty =
                metadata.getCollectionProperty(view.getOwnName().en());
        checkNotNull(collectionProperty, "Collection property " + view.getOwnName().en() + " not found");

        List<IPropertyDescriptor> propertiesWithBinaryRefs = new ArrayList<>();
        for (IPropertyDescriptor property : collectionProperty.properties()) {
            boolean containsRefs = BinaryObjectRefUtils.containsBinaryObjectReferences(
                    property.getTypeSet(),
                    structureLayoutProvider);
            if (!containsRefs) {
                continue;
            }

            propertiesWithBinaryRefs.add(property);
        }

        // Skips the query when no item property can hold binary-object references.
        if (propertiesWithBinaryRefs.isEmpty()) {
            return;
        }

        List<IExpression> expressions = new ArrayList<>();
        expressions.add(field(view.getOwnerField().getNameTerm()).as("reference"));
        for (int i = 0; i < propertiesWithBinaryRefs.size(); i++) {
            IPropertyDescriptor property = propertiesWithBinaryRefs.get(i);
            expressions.add(field(property.getNameTerm()).as("prop" + i));
        }

        SelectStatement query = selectQuery(select(expressions), from(view.getQNames()));

        fillBlobs(query, propertiesWithBinaryRefs, collectionProperty, ids);
    }

    private void fillBlobs(
            SelectStatement query,
            List<IPropertyDescriptor> blobProperties,
            @Nullable RuntimeEntityCollectionAttributeMetadata collectionProperty,
            Map<IEntityId, Set<BlobIdWithProperty>> ids) {
        //Collection property can has no binary fields, but have item binary fields.
        List<IPropertyDescriptor> properties;
        if (blobProperties.isEmpty() && collectionProperty != null) {
            properties = Collections.singletonList(null);
        } else {
            properties = blobProperties;
        }

        G5InterruptedException.throwOnThreadInterrupted();
        // Rows are read through executeQuery with the NO_CURSOR option.
        try (ITreeSqlRowSet rows = executor.executeQuery(query, TreeSqlExecuteOptions.NO_CURSOR)) {
            for (ITreeSqlRow row : rows) {
                G5InterruptedException.throwOnThreadInterrupted();

                IEntityId entityId = (IEntityId) row.get("reference");
                // The set is looked up lazily, so a row whose columns hold no blob adds no map
                // entry.
                Set<BlobIdWithProperty> blobs = null;

                for (int i = 0; i < properties.size(); i++) {

                    IPropertyDescriptor property;
                    if (collectionProperty != null) {
                        //if collection property exists, then get ref by property id.
                        property = null;
                    } else {
                        property = properties.get(i);
                    }

                    Object value = row.get("prop" + i);
                    for (BlobId blobId : BinaryObjectRefUtils.extractBinaryObjectReferences(value)) {
                        if (blobs == null) {
                            // computeIfAbsent reuses the set created for the same entity by an
                            // earlier row or view.
                            blobs = ids.computeIfAbsent(entityId, id -> new HashSet<>());
                        }

                        // The set is a HashSet, so BlobIdWithProperty equality decides whether a
                        // repeated blob is counted once.
                        blobs.add(new BlobIdWithProperty(blobId, property, collectionProperty));
                    }
                }
            }
        }
    }

}
