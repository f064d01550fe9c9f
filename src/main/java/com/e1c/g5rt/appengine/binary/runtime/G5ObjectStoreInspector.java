/*
 * Checks that the blob records, the persistent blob references, the blob references held in entity
 * data and the objects present in each content storage agree, and reports mismatches to an
 * optional error handler and to the log. check() runs a fixed sequence inside one temp-table
 * scope. It creates two temp tables and fills the storage-object table by scanning every available
 * storage. It then hands each entity type with the scope to the ref loader, recording types and
 * metadata in two maps, optionally writes missing storage metadata, and runs the Queries
 * statements that join the temp tables with the blob and blob-reference views. The
 * unavailable-storage list is instance state filled by the scan and read by later queries, so the
 * steps must keep this order.
 */
package com.e1c.g5rt.appengine.binary.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.types.QualifiedType;
import com.e1c.g5.datalayer.types.StringTypeQualifier;
import com.e1c.g5.datalayer.types.TypeDomain;
import com.e1c.g5.datalayer.views.impl.TempTableRegularFieldData;
import com.e1c.g5.treesql.ast.statements.InsertValuesStatement;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5.treesql.dsl.HostParameterContainer;
import com.e1c.g5.treesql.dsl.QueryConstruct;
import com.e1c.g5.treesql.dsl.RowsSourcePlaceHolder;
import com.e1c.g5.treesql.dsl.SelectList;
import com.e1c.g5.treesql.dsl.ViewWithoutAlias;
import com.e1c.g5.treesql.execution.ITreeSqlConnectionTempTablesManager;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5.treesql.execution.ITreeSqlRow;
import com.e1c.g5.treesql.execution.ITreeSqlRowSet;
import com.e1c.g5.treesql.execution.ITreeSqlTempTablesScope;
import com.e1c.g5.treesql.execution.TreeSqlExecuteOptions;
import com.e1c.g5rt.appengine.binary.common.BinaryTableDescription;
import com.e1c.g5rt.appengine.binary.runtime.internal.BlobRepository;
import com.e1c.g5rt.appengine.binary.runtime.internal.EntityBlobRefLoader;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IProjectTypeProvider;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.blobstorage.api.BlobMetadata;
import com.e1c.g5rt.blobstorage.api.ContentId;
import com.e1c.g5rt.blobstorage.api.ContentStorageId;
import com.e1c.g5rt.blobstorage.api.IContentStorage;
import com.e1c.g5rt.blobstorage.api.IContentStorageIterator;
import com.e1c.g5rt.blobstorage.api.IContentStorageProvider;
import com.e1c.g5rt.blobstorage.api.IObjectStoreInspector;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.exceptions.common.G5InterruptedException;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Implements the inspector entry point; the instance carries the unavailable-storage list from the
 * storage scan to the report queries within check.
 */
@RequestScope
public final class G5ObjectStoreInspector implements IObjectStoreInspector {

    /**
     * Rows gathered per storage before one batched insert into BlobMetadataTemp; a storage with
     * 250,000 objects that have content ids is written in inserts at 100,000, 200,000 and a final
     * 50,000.
     */
    private static final int BATCH_SIZE = 100_000;
    /**
     * Passed as the page size when each storage iterator is created; each next() call hands back
     * one list of entries.
     */
    private static final int ITERATOR_PAGE_SIZE = 1000;

    /**
     * Supplies the ids of the storages scanned in copyBlobData.
     */
    private final BlobRepository blobRepository;
    /**
     * Turns storage ids into storages, both for scanning and for naming the storage in handler
     * calls or writing metadata back to it.
     */
    private final IContentStorageProvider storageProvider;
    /**
     * Source of the runtime entity metadata objects walked by copyBlobRefs.
     */
    private final IRtMetadataProvider metadataProvider;
    /**
     * Resolves the last path segment of each metadata object to a project type.
     */
    private final IProjectTypeProvider typeProvider;

    /**
     * Receives each entity type, its metadata and the temp-table scope; BlobRefTemp is not written
     * anywhere else in this class.
     */
    private final EntityBlobRefLoader blobRefLoader;
    /**
     * Creates the temp tables, runs the batched inserts and executes every query of this class
     * within the given scope.
     */
    private final ITreeSqlExecutor executor;
    /**
     * Opens the scope that owns both temp tables for the duration of check.
     */
    private final ITreeSqlConnectionTempTablesManager tempTablesManager;
    /**
     * Ids of storages found unavailable during the scan; the queries built in
     * checkUnavailableOrCorruptedBlobs take this list to report references into those storages
     * separately and to keep them out of the not-found checks.
     */
    private final List<UUID> unavailableStorages = new ArrayList<>();

    /**
     * Stores the injected collaborators; no work happens until check is called.
     */
    @Inject
    G5ObjectStoreInspector(
            BlobRepository blobRepository,
            IContentStorageProvider storageProvider,
            IRtMetadataProvider metadataProvider,
            IProjectTypeProvider typeProvider,
            EntityBlobRefLoader blobRefLoader,
            ITreeSqlExecutor executor,
            ITreeSqlConnectionTempTablesManager tempTablesManager) {
        this.blobRepository = blobRepository;
        this.storageProvider = storageProvider;
        this.metadataProvider = metadataProvider;
        this.typeProvider = typeProvider;
        this.blobRefLoader = blobRefLoader;
        this.executor = executor;
        this.tempTablesManager = tempTablesManager;
    }

    /**
     * Runs the whole inspection and returns false when at least one entity reference and
     * persistent reference disagree. When checkSignatures is set, the storage iterators also
     * supply content signatures, missing storage metadata is written back, and two signature
     * comparisons run. A null handler leaves only the log output.
     */
    @Override
    public boolean check(boolean checkSignatures, @Nullable IErrorHandler errorHandler) {
        // Both temp tables live in this scope, so every step that reads them, including the
        // metadata write-back, has to finish before the block closes it.
        try (ITreeSqlTempTablesScope scope = tempTablesManager.createTempTablesScope()) {

            // Keyed by entity type unique id; filled by copyBlobRefs and read by the report code
            // to turn type ids from query rows into qualified names.
            Map<String, IEntityType> types = new HashMap<>();
            // Same key as types; checkBlobRefs uses it to resolve property ids to property names.
            Map<String, RuntimeEntityMetadata> typeMetadata = new HashMap<>();

            // Must come first, because every later insert and query names BlobRefTemp or
            // BlobMetadataTemp.
            createTempTables(scope);

            // Besides filling BlobMetadataTemp, this fills unavailableStorages, which the later
            // queries take as a parameter.
            copyBlobData(scope, checkSignatures, errorHandler);

            // Must precede the checks, since their report code calls types.get with the type ids
            // found in the rows.
            copyBlobRefs(types, typeMetadata, scope);

            // The storage iterators were asked for signatures with this same flag, so computed
            // signatures to write back exist only in this mode.
            if (checkSignatures) {
                createMissingMetadata(scope);
            }

            // Findings here go only to the handler and the log; they do not change the value
            // returned below.
            checkUnavailableOrCorruptedBlobs(scope, checkSignatures, errorHandler, types);

            // The returned value comes only from the two reference queries.
            return checkBlobRefs(scope, errorHandler, types, typeMetadata);
        }
    }

    /**
     * Builds BlobRefTemp from the four blob-reference view columns with the view's own types plus
     * two 100-character string columns for entity key and property name. It builds
     * BlobMetadataTemp from the blob view's content id, signature and length, each made nullable,
     * plus a nullable metadata signature and a 200-character name column. Nullable types are
     * needed because copyBlobData inserts rows whose content id and signatures are null.
     */
    private void createTempTables(ITreeSqlTempTablesScope scope) {

        List<TempTableRegularFieldData> fields = StreamSupport.stream(Queries.BLOB_REFS_TEMP_TABLE_FIELDS)
                .map(field -> new TempTableRegularFieldData(field.en(),
                        BinaryTableDescription.BLOB_REF_VIEW_MD.getField(field.en()).getTypeDomain(), null))
                .collect(Collectors.toList());
        // Entity key column; the report queries read it back through ENTITY_KEY_FIELD.
        fields.add(
                new TempTableRegularFieldData(Queries.ENTITY_KEY_FIELD,
                        TypeDomain.create(StringG5Type.typeSet(),
                                Collections.singletonMap(QualifiedType.String, StringTypeQualifier.create(100))),
                        null));
        // Property name column, read by the report queries through PROPERTY_NAME_FIELD.
        fields.add(
                new TempTableRegularFieldData(Queries.PROPERTY_NAME_FIELD,
                        TypeDomain.create(StringG5Type.typeSet(),
                                Collections.singletonMap(QualifiedType.String, StringTypeQualifier.create(100))),
                        null));

        executor.createTempTable(scope, Queries.BLOB_REFS_TEMP_TABLE, fields);

        // makeNullable lets rows for objects without a content id be stored with null content id
        // and signature.
        List<TempTableRegularFieldData> blobMetadataTempFields = StreamSupport.stream(
                Queries.BLOB_METADATA_TEMP_TABLE_FIELDS)
                .map(field -> new TempTableRegularFieldData(field.en(),
                        BinaryTableDescription.BLOB_VIEW_MD.getField(field.en()).getTypeDomain().makeNullable(), null))
                .collect(Collectors.toList());
        // Holds the signature already kept in the storage's own metadata, beside the signature
        // computed by the iterator in CONTENT_SIGNATURE; SELECT_MISSING_METADATA looks for rows
        // where this one is null.
        blobMetadataTempFields.add(new TempTableRegularFieldData(Queries.CONTENT_SIGNATURE_METADATA_FIELD_NAME,
                BinaryTableDescription.BLOB_VIEW_MD.getField(
                        BinaryTableDescription.CONTENT_SIGNATURE_FIELD_NAME.en()).getTypeDomain()
                        .makeNullable(), null));
        // This column also carries the storage object name: OBJECT_NAME_FIELD has the same string
        // value as PROPERTY_NAME_FIELD, and INSERT_BLOB_METADATA_TEMP writes the objectName
        // parameter here.
        blobMetadataTempFields.add(new TempTableRegularFieldData(Queries.PROPERTY_NAME_FIELD,
                TypeDomain.create(
                        StringG5Type.typeSet(),
                        Collections.singletonMap(
                                QualifiedType.String, StringTypeQualifier.create(200))),
                null));

        executor.createTempTable(scope, Queries.BLOB_METADATA_TEMP, blobMetadataTempFields);
    }

    /**
     * Lists every object of every available storage into BlobMetadataTemp, one row per iterator
     * entry, and records unavailable storages instead of scanning them. Each storage gets its own
     * batch list, so a storage's rows are flushed before the next storage starts.
     */
    private void copyBlobData(
            ITreeSqlTempTablesScope scope,
            boolean checkSignatures,
            @Nullable IErrorHandler errorHandler) {

        // Storages are taken from the blob repository, so a storage it does not list is never
        // scanned.
        List<ContentStorageId> storageIds = blobRepository.getStorageIds();

        storageIds.forEach(storageId -> {

            // The same provider is asked again later by storage id when reporting, so both lookups
            // refer to one storage.
            IContentStorage storage = storageProvider.getStorage(storageId);

            // For an unavailable storage, the handler call and the warning log both happen only
            // with a non-null handler, while the id is recorded in every case. Its objects never
            // reach the temp table, and references to its blobs are then reported by
            // unavailableStoragesQuery rather than as missing blobs.
            if (!storage.isAvailable()) {
                if (errorHandler != null) {
                    errorHandler.storageNotAvailable(storage);
                    G5ObjectStore.LOGGER.warn("Storage not available - storage id: {}, storage {}", storageId, storage);
                }
                // The recorded value is the storage's own id as a UUID, the form expected by the
                // inValues and notInValues filters.
                unavailableStorages.add(storage.getId().toUUID());
                return;
            }

            // Created per storage inside the lambda, so leftover rows never carry over between
            // storages.
            List<HostParameterContainer> batch = new ArrayList<>();

            // The iterator is closed by this try block even when an insert fails; the flag decides
            // whether entries carry computed signatures.
            try (IContentStorageIterator iterator = storage.createIterator(ITERATOR_PAGE_SIZE,
                    checkSignatures)) {
                while (iterator.hasNext()) {
                    // Checked per page and again per entry below, so a long scan stops soon after
                    // the thread is interrupted.
                    G5InterruptedException.throwOnThreadInterrupted();
                    List<IContentStorageIterator.BlobInternalMetadata> objectsData = iterator.next();
                    for (IContentStorageIterator.BlobInternalMetadata entry : objectsData) {
                        G5InterruptedException.throwOnThreadInterrupted();

                        // An entry without a content id keeps only its length and object name;
                        // INCORRECT_OBJECT_NAME reports it when both are non-null. The batch-size
                        // check sits only in the other branch, so these rows are written by the
                        // next flush triggered by a content entry or by the final flush.
                        if (entry.getContentId() == null) {
                            batch.add(
                                    (HostParameterContainer) HostParameterContainer.ofNullable(
                                            "contentId", null,
                                            "contentSignature", null,
                                            "contentSignatureMetadata", null,
                                            "contentLength", entry.getContentLength(),
                                            "objectName", entry.getObjectName()));
                        } else {
                            // One metadata lookup per content entry; a null result becomes a null
                            // metadata signature in the row.
                            BlobMetadata storedMetadata = storage.getMetadata(entry.getContentId());
                            batch.add(
                                    (HostParameterContainer) HostParameterContainer.ofNullable(
                                            "contentId", entry.getContentId().getBytes(),
                                            "contentSignature", entry.getSignature(),
                                            "contentSignatureMetadata",
                                            storedMetadata == null ? null : storedMetadata.getSignature(),
                                            "contentLength", entry.getContentLength(),
                                            "objectName", entry.getObjectName()));

                            // Flushing at BATCH_SIZE and clearing keeps the list from growing
                            // beyond one batch during a large scan.
                            if (batch.size() >= BATCH_SIZE) {
                                executor.executeDmlBatch(scope, Queries.INSERT_BLOB_METADATA_TEMP,
                                        batch);
                                batch.clear();
                            }
                        }
                    }
                }

                // Writes the remainder for this storage; an empty list is skipped, so no empty
                // batch is sent.
                if (!batch.isEmpty()) {
                    executor.executeDmlBatch(scope, Queries.INSERT_BLOB_METADATA_TEMP, batch);
                }
            } catch (Exception e) {
                // Every exception from the scan, the metadata lookup or an insert is wrapped and
                // ends the storage loop and with it check; the scope in check is still closed by
                // its try block.
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * Writes storage metadata for objects that have a computed signature and a length equal to
     * their blob record's length, but no signature in the storage's own metadata. The new metadata
     * combines the computed signature with the length and content type from the blob record, and
     * goes to the storage named by that record.
     */
    private void createMissingMetadata(ITreeSqlTempTablesScope scope) {
        try (ITreeSqlRowSet rows = executor.executeQuery(scope, Queries.SELECT_MISSING_METADATA,
                TreeSqlExecuteOptions.NO_CURSOR)) {
            for (ITreeSqlRow row : rows) {
                ContentId contentId = ContentId.fromBytes(
                        row.getBytes(BinaryTableDescription.CONTENT_ID_FIELD_NAME.en()));
                // The storage id comes from the blob record (t2 in SELECT_MISSING_METADATA), not
                // from the storage that was scanned.
                UUID storageId = row.getUuid(BinaryTableDescription.STORAGE_ID_FIELD_NAME.en());
                // The length equals the blob record's length, because the query only keeps rows
                // where both lengths match.
                long contentLength = row.getNumber(BinaryTableDescription.CONTENT_LENGTH_FIELD_NAME.en()).longValue();
                String contentType = row.getString(BinaryTableDescription.CONTENT_TYPE_FIELD_NAME.en());
                // CONTENT_SIGNATURE is selected from BlobMetadataTemp, so this is the signature
                // computed during the scan, not the blob record's signature.
                ByteString signature = row.getBytes(BinaryTableDescription.CONTENT_SIGNATURE_FIELD_NAME.en());
                storageProvider.getStorage(ContentStorageId.fromUUID(storageId))
                        .setMetadata(new BlobMetadata(signature, contentLength, contentType), contentId);
            }
        }
    }

    /**
     * Runs up to nine report queries in a fixed order, calling the handler when one is given and
     * writing an info log line for each row. Where the entity columns come from an outer-joined
     * BlobRefTemp, a null type id is shown as "missing". Where BlobRefTemp drives the query, the
     * type lookup has no such fallback.
     */
    private void checkUnavailableOrCorruptedBlobs(ITreeSqlTempTablesScope scope, boolean checkSignatures,
            IErrorHandler errorHandler, Map<String, IEntityType> types) {

        // Every reference whose blob record lives in a storage recorded as unavailable.
        try (ITreeSqlRowSet rows = executor.executeQuery(scope,
                Queries.unavailableStoragesQuery(unavailableStorages), TreeSqlExecuteOptions.NO_CURSOR)) {
            for (ITreeSqlRow row : rows) {
                BlobId blobId = BlobId.fromBytes(row.getBytes(BinaryTableDescription.BLOB_ID_FIELD_NAME.en()));
                String entityId = row.getString(BinaryTableDescription.ENTITY_ID_FIELD_NAME.en());
                UUID propertyId = row.getUuid(BinaryTableDescription.PROPERTY_ID_FIELD_NAME.en());
                String entityTypeId = row.getString(BinaryTableDescription.ENTITY_TYPE_ID_FIELD_NAME.en());
                String propertyName = row.getString(Queries.PROPERTY_NAME_FIELD);
                String key = row.getString(Queries.ENTITY_KEY_FIELD);
                // The entity columns here come from BlobRefTemp as the driving table, and the
                // lookup has no null fallback.
                String entityType = types.get(entityTypeId).getQNames().toString();

                String msg = "Entity blob not found in storage - entity {} ({}), property: {} ({}), key: {} ({}), blob id: {}";

                if (errorHandler != null) {
                    errorHandler.entityBlobNotFoundInStorage(entityType, entityTypeId, propertyName,
                            propertyId.toString(), key, entityId, blobId);
                }
                G5ObjectStore.LOGGER.info(msg, entityType, entityTypeId, propertyName, propertyId, key, entityId,
                        blobId.getBytes().toHexString());
            }
        }

        // Blob records with a signature whose content id has no storage-object row with a length,
        // excluding unavailable storages. References are outer-joined, so a record with no
        // reference still appears, with null entity columns.
        try (ITreeSqlRowSet rows = executor.executeQuery(scope,
                Queries.blobNotFoundQuery(unavailableStorages), TreeSqlExecuteOptions.NO_CURSOR)) {
            for (ITreeSqlRow row : rows) {
                BlobId blobId = BlobId.fromBytes(row.getBytes(BinaryTableDescription.BLOB_ID_FIELD_NAME.en()));
                String entityId = row.getString(BinaryTableDescription.ENTITY_ID_FIELD_NAME.en());
                UUID propertyId = row.getUuid(BinaryTableDescription.PROPERTY_ID_FIELD_NAME.en());
                String entityTypeId = row.getString(BinaryTableDescription.ENTITY_TYPE_ID_FIELD_NAME.en());
                String propertyName = row.getString(Queries.PROPERTY_NAME_FIELD);
                String key = row.getString(Queries.ENTITY_KEY_FIELD);
                ContentId contentId = ContentId.fromBytes(
                        row.getBytes(BinaryTableDescription.CONTENT_ID_FIELD_NAME.en()));
                UUID storageId = row.getUuid(BinaryTableDescription.STORAGE_ID_FIELD_NAME.en());
                // The entity columns come from the outer-joined reference table and can be null,
                // hence the "missing" text.
                String entityType = entityTypeId == null ? "missing" : types.get(entityTypeId).getQNames().toString();

                String msg = "Blob not found in storage - entity {} ({}), property: {} ({}), key: {} ({}), blob id: {}";

                if (errorHandler != null) {
                    // The handler is given the storage from the blob record and the block file
                    // name derived from its content id.
                    errorHandler.blobNotFoundInStorage(blobId,
                            storageProvider.getStorage(ContentStorageId.fromUUID(storageId)),
                            contentId.getBlockFileName());
                }
                G5ObjectStore.LOGGER.info(msg, entityType, entityTypeId, propertyName, propertyId, key, entityId,
                        blobId.getBytes().toHexString());
            }
        }

        // The same absence seen from the reference side: each reference whose blob record has a
        // signature but whose content was not listed by an available storage.
        try (ITreeSqlRowSet rows = executor.executeQuery(scope, Queries.entityBlobNotFoundQuery(unavailableStorages),
                TreeSqlExecuteOptions.NO_CURSOR)) {
            for (ITreeSqlRow row : rows) {
                BlobId blobId = BlobId.fromBytes(row.getBytes(BinaryTableDescription.BLOB_ID_FIELD_NAME.en()));
                String entityId = row.getString(BinaryTableDescription.ENTITY_ID_FIELD_NAME.en());
                UUID propertyId = row.getUuid(BinaryTableDescription.PROPERTY_ID_FIELD_NAME.en());
                String entityTypeId = row.getString(BinaryTableDescription.ENTITY_TYPE_ID_FIELD_NAME.en());
                String propertyName = row.getString(Queries.PROPERTY_NAME_FIELD);
                String key = row.getString(Queries.ENTITY_KEY_FIELD);
                String entityType = types.get(entityTypeId).getQNames().toString();

                String msg = "Entity blob not found in storage - entity {} ({}), property: {} ({}), key: {} ({}), blob id: {}";

                if (errorHandler != null) {
                    errorHandler.entityBlobNotFoundInStorage(entityType, entityTypeId, propertyName,
                            propertyId.toString(), key, entityId, blobId);
                }
                G5ObjectStore.LOGGER.info(msg, entityType, entityTypeId, propertyName, propertyId, key, entityId,
                        blobId.getBytes().toHexString());
            }
        }

        // Objects whose scanned length differs from the blob record's length. Length -1 is left to
        // the access-error query, and records without a signature are skipped.
        try (ITreeSqlRowSet rows = executor.executeQuery(scope, Queries.LENGTH_NOT_EQ_QUERY,
                TreeSqlExecuteOptions.NO_CURSOR)) {
            for (ITreeSqlRow row : rows) {
                BlobId blobId = BlobId.fromBytes(row.getBytes(BinaryTableDescription.BLOB_ID_FIELD_NAME.en()));
                // The length passed to the handler is the blob record's (t2): a record of 2048
                // bytes with a scanned object of 2000 bytes reports 2048.
                long contentLength = row.getNumber(BinaryTableDescription.CONTENT_LENGTH_FIELD_NAME.en()).longValue();
                String entityId = row.getString(BinaryTableDescription.ENTITY_ID_FIELD_NAME.en());
                UUID propertyId = row.getUuid(BinaryTableDescription.PROPERTY_ID_FIELD_NAME.en());
                String entityTypeId = row.getString(BinaryTableDescription.ENTITY_TYPE_ID_FIELD_NAME.en());
                String propertyName = row.getString(Queries.PROPERTY_NAME_FIELD);
                String key = row.getString(Queries.ENTITY_KEY_FIELD);
                ContentId contentId = ContentId.fromBytes(
                        row.getBytes(BinaryTableDescription.CONTENT_ID_FIELD_NAME.en()));
                UUID storageId = row.getUuid(BinaryTableDescription.STORAGE_ID_FIELD_NAME.en());
                String entityType = entityTypeId == null ? "missing" : types.get(entityTypeId).getQNames().toString();

                String msg = "Blob length not equal metadata - entity {} ({}), property: {} ({}), key: {} ({}), blob id: {}";

                if (errorHandler != null) {
                    errorHandler.blobLengthNotEqualMetadata(blobId,
                            storageProvider.getStorage(ContentStorageId.fromUUID(storageId)),
                            contentId.getBlockFileName(), contentLength);
                }
                G5ObjectStore.LOGGER.info(msg, entityType, entityTypeId, propertyName, propertyId, key, entityId,
                        blobId.getBytes().toHexString());
            }
        }

        // The reference-side counterpart of the length check, one row per reference whose record
        // and scanned object lengths differ.
        try (ITreeSqlRowSet rows = executor.executeQuery(scope, Queries.ENTITY_BLOB_LENGTH_NOT_EQ_QUERY,
                TreeSqlExecuteOptions.NO_CURSOR)) {
            for (ITreeSqlRow row : rows) {
                BlobId blobId = BlobId.fromBytes(row.getBytes(BinaryTableDescription.BLOB_ID_FIELD_NAME.en()));
                String entityId = row.getString(BinaryTableDescription.ENTITY_ID_FIELD_NAME.en());
                UUID propertyId = row.getUuid(BinaryTableDescription.PROPERTY_ID_FIELD_NAME.en());
                String entityTypeId = row.getString(BinaryTableDescription.ENTITY_TYPE_ID_FIELD_NAME.en());
                String propertyName = row.getString(Queries.PROPERTY_NAME_FIELD);
                String key = row.getString(Queries.ENTITY_KEY_FIELD);
                String entityType = types.get(entityTypeId).getQNames().toString();

                String msg = "Entity blob length not equal metadata - entity {} ({}), property: {} ({}), key: {} ({}), blob id: {}";

                // The handler has no entity-side length callback; content of another length has
                // another signature too.
                if (errorHandler != null) {
                    errorHandler.entityBlobSignatureNotEqualMetadata(entityType, entityTypeId, propertyName,
                            propertyId.toString(), key, entityId, blobId);
                }
                G5ObjectStore.LOGGER.info(msg, entityType, entityTypeId, propertyName, propertyId, key, entityId,
                        blobId.getBytes().toHexString());
            }
        }

        // Objects stored with length -1, the value both length queries exclude, are reported as
        // access errors by content id.
        try (ITreeSqlRowSet rows = executor.executeQuery(scope, Queries.NO_ACCESS_TO_OBJECT,
                TreeSqlExecuteOptions.NO_CURSOR)) {
            for (ITreeSqlRow row : rows) {
                ContentId contentId = ContentId.fromBytes(
                        row.getBytes(BinaryTableDescription.CONTENT_ID_FIELD_NAME.en()));

                String msg = "Blob access denied {}";

                if (errorHandler != null) {
                    errorHandler.blobAccessError(contentId);
                }
                G5ObjectStore.LOGGER.info(msg, contentId);
            }
        }

        // Objects that were inserted without a content id but with a length and a name.
        try (ITreeSqlRowSet rows = executor.executeQuery(scope, Queries.INCORRECT_OBJECT_NAME,
                TreeSqlExecuteOptions.NO_CURSOR)) {
            for (ITreeSqlRow row : rows) {
                // OBJECT_NAME_FIELD and PROPERTY_NAME_FIELD hold the same column name, so this
                // reads the object name stored by the scan.
                String objectName = row.getString(Queries.OBJECT_NAME_FIELD);

                String msg = "Unexpected blob name {}";

                if (errorHandler != null) {
                    errorHandler.blobNameError(objectName);
                }
                G5ObjectStore.LOGGER.info(msg, objectName);
            }
        }

        // Signature comparisons only run when the scan computed signatures.
        if (checkSignatures) {
            // Equal lengths are required, so a blob already reported by the length check is not
            // reported again for its signature.
            try (ITreeSqlRowSet rows = executor.executeQuery(scope, Queries.SIGNATURE_NOT_EQ_QUERY,
                    TreeSqlExecuteOptions.NO_CURSOR)) {
                for (ITreeSqlRow row : rows) {
                    BlobId blobId = BlobId.fromBytes(row.getBytes(BinaryTableDescription.BLOB_ID_FIELD_NAME.en()));
                    String entityId = row.getString(BinaryTableDescription.ENTITY_ID_FIELD_NAME.en());
                    UUID propertyId = row.getUuid(BinaryTableDescription.PROPERTY_ID_FIELD_NAME.en());
                    String entityTypeId = row.getString(BinaryTableDescription.ENTITY_TYPE_ID_FIELD_NAME.en());
                    String propertyName = row.getString(Queries.PROPERTY_NAME_FIELD);
                    String key = row.getString(Queries.ENTITY_KEY_FIELD);
                    ContentId contentId = ContentId.fromBytes(
                            row.getBytes(BinaryTableDescription.CONTENT_ID_FIELD_NAME.en()));
                    UUID storageId = row.getUuid(BinaryTableDescription.STORAGE_ID_FIELD_NAME.en());
                    String entityType = entityTypeId == null ? "missing" : types.get(entityTypeId).getQNames().toString();

                    String msg = "Blob signature not equal metadata - entity {} ({}), property: {} ({}), key: {} ({}), blob id: {}";

                    if (errorHandler != null) {
                        errorHandler.blobSignatureNotEqualMetadata(blobId,
                                storageProvider.getStorage(ContentStorageId.fromUUID(storageId)),
                                contentId.getBlockFileName());
                    }
                    G5ObjectStore.LOGGER.info(msg, entityType, entityTypeId, propertyName, propertyId, key, entityId,
                            blobId.getBytes().toHexString());
                }
            }

            // The reference-side counterpart of the signature check, reported through the
            // entity-level handler callback.
            try (ITreeSqlRowSet rows = executor.executeQuery(scope,
                    Queries.ENTITY_BLOB_SIGNATURE_NOT_EQ_QUERY, TreeSqlExecuteOptions.NO_CURSOR)) {
                for (ITreeSqlRow row : rows) {
                    BlobId blobId = BlobId.fromBytes(row.getBytes(BinaryTableDescription.BLOB_ID_FIELD_NAME.en()));
                    String entityId = row.getString(BinaryTableDescription.ENTITY_ID_FIELD_NAME.en());
                    UUID propertyId = row.getUuid(BinaryTableDescription.PROPERTY_ID_FIELD_NAME.en());
                    String entityTypeId = row.getString(BinaryTableDescription.ENTITY_TYPE_ID_FIELD_NAME.en());
                    String propertyName = row.getString(Queries.PROPERTY_NAME_FIELD);
                    String key = row.getString(Queries.ENTITY_KEY_FIELD);
                    String entityType = types.get(entityTypeId).getQNames().toString();

                    String msg = "Entity blob signature not equal metadata - entity {} ({}), property: {} ({}), key: {} ({}), blob id: {}";

                    if (errorHandler != null) {
                        errorHandler.entityBlobSignatureNotEqualMetadata(entityType, entityTypeId, propertyName,
                                propertyId.toString(), key, entityId, blobId);
                    }
                    G5ObjectStore.LOGGER.info(msg, entityType, entityTypeId, propertyName, propertyId, key, entityId,
                            blobId.getBytes().toHexString());
                }
            }
        }
    }

    /**
     * Walks every runtime entity metadata object, keeps those whose type resolves to an entity
     * type, records the type and its metadata under the type's unique id, and passes both with the
     * scope to the ref loader.
     */
    private void copyBlobRefs(Map<String, IEntityType> types, Map<String, RuntimeEntityMetadata> typeMetadata,
            ITreeSqlTempTablesScope scope) {

        Collection<RtMetadataObject<RuntimeEntityMetadata>> entitiesMetadata = metadataProvider
                .getChildObjects(RuntimeEntityMetadata.MD_KEY);

        for (RtMetadataObject<RuntimeEntityMetadata> mdObject : entitiesMetadata) {
            G5InterruptedException.throwOnThreadInterrupted();

            // The type is found by the last segment of the metadata object's path.
            IG5ProjectType type = typeProvider.findByIdentifier(mdObject.getPath().getLastSegment());

            // An unresolved type fails instanceof as null and is skipped like any non-entity type;
            // skipped types never enter the maps, so rows naming them show "missing" in
            // checkBlobRefs.
            if (!(type instanceof IEntityType)) {
                continue;
            }

            IEntityType entityType = (IEntityType) type;
            // HashMap.put means a later metadata object with the same unique id replaces the
            // earlier entry.
            types.put(entityType.getUniqueId(), entityType);
            typeMetadata.put(entityType.getUniqueId(), mdObject.getMetadata());

            // Called for each recorded entity type, after both map entries are in place.
            blobRefLoader.copyEntityBlobRefs(entityType, mdObject.getMetadata(), scope);
        }
    }

    /**
     * Compares entity references with persistent references in both directions and returns false
     * as soon as either query yields a row, after reporting every row. An unknown type or property
     * is reported as "missing".
     */
    private boolean checkBlobRefs(ITreeSqlTempTablesScope scope, IErrorHandler errorHandler,
            Map<String, IEntityType> types, Map<String, RuntimeEntityMetadata> typeMetadata) {
        boolean result = true;

        // Entity references lacking a matching persistent reference or a blob record.
        try (ITreeSqlRowSet rows = executor.executeQuery(scope, Queries.SELECT_MISSING_REFS,
                TreeSqlExecuteOptions.NO_CURSOR)) {

            for (ITreeSqlRow row : rows) {

                BlobId blobId = BlobId.fromBytes(row.getBytes(BinaryTableDescription.BLOB_ID_FIELD_NAME.en()));
                String entityId = row.getString(BinaryTableDescription.ENTITY_ID_FIELD_NAME.en());
                UUID propertyId = row.getUuid(BinaryTableDescription.PROPERTY_ID_FIELD_NAME.en());
                String entityTypeId = row.getString(BinaryTableDescription.ENTITY_TYPE_ID_FIELD_NAME.en());
                // True when no blob record has this blob id; the handler receives the negation,
                // and the log line gets a " - blob not found" suffix.
                boolean noBlob = row.getBoolean("noBlob");
                IEntityType entityType = types.get(entityTypeId);
                RuntimeEntityMetadata metadata = typeMetadata.get(entityTypeId);
                // With no metadata for the type, or no property with this id, the property is
                // reported as "missing".
                IAttributeMetadata property = metadata == null ? null : metadata.getAnyProperty(propertyId);

                if (errorHandler != null) {
                    errorHandler.entityBlobPersistentReferenceNotFound((entityType == null ? "missing"
                            : entityType.getQNames().toString()), entityTypeId,
                            property == null ? "missing" : property.getNameTerm().toString(), propertyId.toString(),
                            entityId, blobId,!noBlob);
                }

                G5ObjectStore.LOGGER.info(
                        "Entity blob persistent reference not found - entity {} ({}), property: {} ({}), key: {}, blob id: {}",
                        entityType == null ? "missing" : entityType.getQNames(),
                        entityTypeId,
                        property == null ? "missing" : property.getNameTerm(),
                        propertyId,
                        entityId,
                        blobId.getBytes().toHexString() + (noBlob ? " - blob not found" : ""));

                // One row is enough to fail the check, but the loop continues so every row is
                // reported.
                result = false;
            }
        }

        // Persistent references that no entity reference matches on blob, entity and property id.
        try (ITreeSqlRowSet rows = executor.executeQuery(scope, Queries.SELECT_NOT_EXISTING_REFS,
                TreeSqlExecuteOptions.NO_CURSOR)) {

            for (ITreeSqlRow row : rows) {

                BlobId blobId = BlobId.fromBytes(row.getBytes(BinaryTableDescription.BLOB_ID_FIELD_NAME.en()));
                String entityId = row.getString(BinaryTableDescription.ENTITY_ID_FIELD_NAME.en());
                UUID propertyId = row.getUuid(BinaryTableDescription.PROPERTY_ID_FIELD_NAME.en());
                String entityTypeId = row.getString(BinaryTableDescription.ENTITY_TYPE_ID_FIELD_NAME.en());
                boolean noBlob = row.getBoolean("noBlob");
                IEntityType entityType = types.get(entityTypeId);
                RuntimeEntityMetadata metadata = typeMetadata.get(entityTypeId);
                IAttributeMetadata property = metadata == null ? null : metadata.getAnyProperty(propertyId);


                if (errorHandler != null) {
                    errorHandler.persistentReferenceEntityNotFound((entityType == null ? "missing"
                            : entityType.getQNames().toString()), entityTypeId,
                            property == null ? "missing" : property.getNameTerm().toString(), propertyId.toString(),
                            entityId, blobId, !noBlob);
                }

                G5ObjectStore.LOGGER.info(
                        "Persistent reference entity not found - entity {} ({}), property: {} ({}), key: {}, blob id: {}",
                        entityType == null ? "missing" : entityType.getQNames(),
                        entityTypeId,
                        property == null ? "missing" : property.getNameTerm(),
                        propertyId,
                        entityId,
                        blobId.getBytes().toHexString() + (noBlob ? " - blob not found" : ""));

                result = false;
            }
        }
        // True only when both queries returned no rows.
        return result;
    }

    /**
     * Statement and table definitions used by the inspector. Aliases t1 to t3 are reused with a
     * different table in each query, so each query's comment names what each alias stands for.
     */
    public static final class Queries {

        /**
         * Holds the blob references found in entity data, plus entity key and property name for
         * reports.
         */
        public static final String BLOB_REFS_TEMP_TABLE = "BlobRefTemp";
        /**
         * Holds one row per storage object found by the scan.
         */
        public static final String BLOB_METADATA_TEMP = "BlobMetadataTemp";

        /**
         * Column name shared by both temp tables' report queries for the entity key.
         */
        public static final String ENTITY_KEY_FIELD = "ENTITY_KEY";
        public static final String PROPERTY_NAME_FIELD = "PROPERTY_NAME";
        /**
         * Same string as PROPERTY_NAME_FIELD: in BlobMetadataTemp this column holds the storage
         * object name.
         */
        public static final String OBJECT_NAME_FIELD = "PROPERTY_NAME";

        /**
         * Column for the signature read from the storage's own metadata.
         */
        public static final String CONTENT_SIGNATURE_METADATA_FIELD_NAME = "CONTENT_SIGNATURE_METADATA";

        /**
         * Columns copied with their types from the blob-reference view into BlobRefTemp.
         */
        public static final List<Term> BLOB_REFS_TEMP_TABLE_FIELDS = ImmutableList.of(
                BinaryTableDescription.BLOB_ID_FIELD_NAME,
                BinaryTableDescription.ENTITY_ID_FIELD_NAME,
                BinaryTableDescription.PROPERTY_ID_FIELD_NAME,
                BinaryTableDescription.ENTITY_TYPE_ID_FIELD_NAME);

        /**
         * Columns copied, made nullable, from the blob view into BlobMetadataTemp.
         */
        public static final List<Term> BLOB_METADATA_TEMP_TABLE_FIELDS = ImmutableList.of(
                BinaryTableDescription.CONTENT_ID_FIELD_NAME,
                BinaryTableDescription.CONTENT_SIGNATURE_FIELD_NAME,
                BinaryTableDescription.CONTENT_LENGTH_FIELD_NAME);

        /**
         * Columns and parameters pair up in list order, so the fourth column takes
         * contentSignatureMetadata and the fifth, PROPERTY_NAME, takes objectName.
         */
        public static final InsertValuesStatement INSERT_BLOB_METADATA_TEMP =
                QueryConstruct.insert(
                        QueryConstruct.into(BLOB_METADATA_TEMP),
                        QueryConstruct.columnTerms(
                                ImmutableList.of(
                                        BinaryTableDescription.CONTENT_ID_FIELD_NAME,
                                        BinaryTableDescription.CONTENT_SIGNATURE_FIELD_NAME,
                                        BinaryTableDescription.CONTENT_LENGTH_FIELD_NAME,
                                        Term.term(CONTENT_SIGNATURE_METADATA_FIELD_NAME),
                                        Term.term(PROPERTY_NAME_FIELD))),
                        QueryConstruct.parameters(
                                "contentId",
                                "contentSignature",
                                "contentLength",
                                "contentSignatureMetadata",
                                "objectName"));

        /**
         * t1 is BlobRefTemp, t2 the blob-reference view matched on blob, entity and property id,
         * t3 the blob view matched on blob id. A reference (B1, E1, P1) with only a persistent
         * reference (B1, E1, P2) has no t2 match and is returned, with noBlob showing whether a
         * record B1 exists.
         */
        public static final SelectStatement SELECT_MISSING_REFS =
                QueryConstruct.selectQuery(
                        SelectList.select(
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.BLOB_ID_FIELD_NAME),
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.ENTITY_ID_FIELD_NAME),
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.PROPERTY_ID_FIELD_NAME),
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.ENTITY_TYPE_ID_FIELD_NAME),
                                Expressions.isNull(RowsSourcePlaceHolder.t3().field(BinaryTableDescription.BLOB_ID_FIELD_NAME))
                                        .as("noBlob")),
                    QueryConstruct.from(ViewWithoutAlias.view(BLOB_REFS_TEMP_TABLE).as(RowsSourcePlaceHolder.t1())
                        .leftJoin(
                                ViewWithoutAlias.view(BinaryTableDescription.BLOB_REF_VIEW_MD.getQNames())
                                        .as(RowsSourcePlaceHolder.t2()))
                        .on(Expressions.and(
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.BLOB_ID_FIELD_NAME).eq(
                                        RowsSourcePlaceHolder.t2().field(BinaryTableDescription.BLOB_ID_FIELD_NAME)),
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.ENTITY_ID_FIELD_NAME).eq(
                                        RowsSourcePlaceHolder.t2().field(BinaryTableDescription.ENTITY_ID_FIELD_NAME)),
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.PROPERTY_ID_FIELD_NAME).eq(
                                        RowsSourcePlaceHolder.t2().field(BinaryTableDescription.PROPERTY_ID_FIELD_NAME))))
                        .leftJoin(
                                ViewWithoutAlias.view(BinaryTableDescription.BLOB_VIEW_MD.getQNames())
                                        .as(RowsSourcePlaceHolder.t3()))
                        .on(RowsSourcePlaceHolder.t1().field(BinaryTableDescription.BLOB_ID_FIELD_NAME).eq(
                                RowsSourcePlaceHolder.t3().field(BinaryTableDescription.BLOB_ID_FIELD_NAME)))),
                    QueryConstruct.where(Expressions.or(
                        RowsSourcePlaceHolder.t2().field(BinaryTableDescription.BLOB_ID_FIELD_NAME).isNull(),
                        RowsSourcePlaceHolder.t3().field(BinaryTableDescription.BLOB_ID_FIELD_NAME).isNull())));

        /**
         * The mirror of SELECT_MISSING_REFS: t1 is the blob-reference view and t2 BlobRefTemp, and
         * a row is kept when t2 has no match; t3 again marks whether the blob record exists.
         */
        public static final SelectStatement SELECT_NOT_EXISTING_REFS =
                QueryConstruct.selectQuery(
                        SelectList.select(
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.BLOB_ID_FIELD_NAME),
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.ENTITY_ID_FIELD_NAME),
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.PROPERTY_ID_FIELD_NAME),
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.ENTITY_TYPE_ID_FIELD_NAME),
                                Expressions.isNull(RowsSourcePlaceHolder.t3().field(BinaryTableDescription.BLOB_ID_FIELD_NAME))
                                    .as("noBlob")),
                        QueryConstruct.from(ViewWithoutAlias.view(BinaryTableDescription.BLOB_REF_VIEW_MD.getQNames())
                                .as(RowsSourcePlaceHolder.t1())
                            .leftJoin(ViewWithoutAlias.view(BLOB_REFS_TEMP_TABLE).as(RowsSourcePlaceHolder.t2()))
                            .on(Expressions.and(
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.BLOB_ID_FIELD_NAME).eq(
                                    RowsSourcePlaceHolder.t2().field(BinaryTableDescription.BLOB_ID_FIELD_NAME)),
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.ENTITY_ID_FIELD_NAME).eq(
                                    RowsSourcePlaceHolder.t2().field(BinaryTableDescription.ENTITY_ID_FIELD_NAME)),
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.PROPERTY_ID_FIELD_NAME).eq(
                                    RowsSourcePlaceHolder.t2().field(BinaryTableDescription.PROPERTY_ID_FIELD_NAME))))
                            .leftJoin(ViewWithoutAlias.view(BinaryTableDescription.BLOB_VIEW_MD.getQNames())
                                .as(RowsSourcePlaceHolder.t3()))
                            .on(RowsSourcePlaceHolder.t1().field(BinaryTableDescription.BLOB_ID_FIELD_NAME).eq(
                                RowsSourcePlaceHolder.t3().field(BinaryTableDescription.BLOB_ID_FIELD_NAME)))),
                        QueryConstruct.where(RowsSourcePlaceHolder.t2().field(BinaryTableDescription.BLOB_ID_FIELD_NAME)
                                .isNull()));

        /**
         * t1 is BlobRefTemp and t2 the blob view matched on blob id; rows are kept when the blob
         * record's storage is in the given list.
         */
        public static SelectStatement unavailableStoragesQuery(List<UUID> unavailableStorages) {
            return QueryConstruct.selectQuery(SelectList.select(
                            RowsSourcePlaceHolder.t1().field(BinaryTableDescription.BLOB_ID_FIELD_NAME),
                            RowsSourcePlaceHolder.t1().field(BinaryTableDescription.ENTITY_ID_FIELD_NAME),
                            RowsSourcePlaceHolder.t1().field(BinaryTableDescription.PROPERTY_ID_FIELD_NAME),
                            RowsSourcePlaceHolder.t1().field(BinaryTableDescription.ENTITY_TYPE_ID_FIELD_NAME),
                            RowsSourcePlaceHolder.t1().field(ENTITY_KEY_FIELD),
                            RowsSourcePlaceHolder.t1().field(PROPERTY_NAME_FIELD)),
                    QueryConstruct.from(ViewWithoutAlias.view(BLOB_REFS_TEMP_TABLE)
                                    .as(RowsSourcePlaceHolder.t1())
                            .leftJoin(ViewWithoutAlias.view(BinaryTableDescription.BLOB_VIEW_MD.getQNames())
                                            .as(RowsSourcePlaceHolder.t2()))
                            .on(RowsSourcePlaceHolder.t1().field(BinaryTableDescription.BLOB_ID_FIELD_NAME)
                                    .eq(RowsSourcePlaceHolder.t2().field(BinaryTableDescription.BLOB_ID_FIELD_NAME)))),
                    QueryConstruct.where(RowsSourcePlaceHolder.t2().field(BinaryTableDescription.STORAGE_ID_FIELD_NAME)
                            .inValues(unavailableStorages)));
        }

        /**
         * t1 is the blob view, t2 BlobMetadataTemp on content id and t3 BlobRefTemp on blob id. A
         * record with several references yields one row per reference.
         */
        public static SelectStatement blobNotFoundQuery(List<UUID> unavailableStorages) {
            return QueryConstruct.selectQuery(SelectList.select(
                            RowsSourcePlaceHolder.t1().field(BinaryTableDescription.BLOB_ID_FIELD_NAME),
                            RowsSourcePlaceHolder.t3().field(BinaryTableDescription.ENTITY_ID_FIELD_NAME),
                            RowsSourcePlaceHolder.t3().field(BinaryTableDescription.PROPERTY_ID_FIELD_NAME),
                            RowsSourcePlaceHolder.t3().field(BinaryTableDescription.ENTITY_TYPE_ID_FIELD_NAME),
                            RowsSourcePlaceHolder.t3().field(ENTITY_KEY_FIELD),
                            RowsSourcePlaceHolder.t3().field(PROPERTY_NAME_FIELD),
                            RowsSourcePlaceHolder.t1().field(BinaryTableDescription.CONTENT_ID_FIELD_NAME),
                            RowsSourcePlaceHolder.t1().field(BinaryTableDescription.STORAGE_ID_FIELD_NAME)),
                    QueryConstruct.from(ViewWithoutAlias.view(BinaryTableDescription.BLOB_VIEW_MD.getQNames())
                            .as(RowsSourcePlaceHolder.t1())
                            .leftJoin(ViewWithoutAlias.view(BLOB_METADATA_TEMP)
                                    .as(RowsSourcePlaceHolder.t2()))
                            .on(RowsSourcePlaceHolder.t1().field(BinaryTableDescription.CONTENT_ID_FIELD_NAME)
                                    .eq(RowsSourcePlaceHolder.t2().field(BinaryTableDescription.CONTENT_ID_FIELD_NAME)))
                            .leftJoin(ViewWithoutAlias.view(BLOB_REFS_TEMP_TABLE)
                                    .as(RowsSourcePlaceHolder.t3()))
                            .on(RowsSourcePlaceHolder.t1().field(BinaryTableDescription.BLOB_ID_FIELD_NAME)
                                    .eq(RowsSourcePlaceHolder.t3().field(BinaryTableDescription.BLOB_ID_FIELD_NAME)))),
                    QueryConstruct.where(Expressions.and(
                            RowsSourcePlaceHolder.t2().field(BinaryTableDescription.CONTENT_LENGTH_FIELD_NAME)
                                    .isNull(),
                            RowsSourcePlaceHolder.t1().field(BinaryTableDescription.STORAGE_ID_FIELD_NAME)
                                    .notInValues(unavailableStorages),
                            RowsSourcePlaceHolder.t1().field(BinaryTableDescription.CONTENT_SIGNATURE_FIELD_NAME)
                                    .isNotNull())));
        }

        /**
         * t1 is BlobRefTemp, t2 the blob view on blob id and t3 BlobMetadataTemp on the record's
         * content id; the filters match blobNotFoundQuery but are applied from the reference side.
         */
        public static SelectStatement entityBlobNotFoundQuery(List<UUID> unavailableStorages) {
            return QueryConstruct.selectQuery(SelectList.select(
                            RowsSourcePlaceHolder.t1().field(BinaryTableDescription.BLOB_ID_FIELD_NAME),
                            RowsSourcePlaceHolder.t1().field(BinaryTableDescription.ENTITY_ID_FIELD_NAME),
                            RowsSourcePlaceHolder.t1().field(BinaryTableDescription.PROPERTY_ID_FIELD_NAME),
                            RowsSourcePlaceHolder.t1().field(BinaryTableDescription.ENTITY_TYPE_ID_FIELD_NAME),
                            RowsSourcePlaceHolder.t1().field(ENTITY_KEY_FIELD),
                            RowsSourcePlaceHolder.t1().field(PROPERTY_NAME_FIELD)),
                    QueryConstruct.from(ViewWithoutAlias.view(BLOB_REFS_TEMP_TABLE)
                            .as(RowsSourcePlaceHolder.t1())
                            .leftJoin(ViewWithoutAlias.view(BinaryTableDescription.BLOB_VIEW_MD.getQNames())
                                    .as(RowsSourcePlaceHolder.t2()))
                            .on(RowsSourcePlaceHolder.t1().field(BinaryTableDescription.BLOB_ID_FIELD_NAME)
                                    .eq(RowsSourcePlaceHolder.t2().field(BinaryTableDescription.BLOB_ID_FIELD_NAME)))
                            .leftJoin(ViewWithoutAlias.view(BLOB_METADATA_TEMP)
                                    .as(RowsSourcePlaceHolder.t3()))
                            .on(RowsSourcePlaceHolder.t2().field(BinaryTableDescription.CONTENT_ID_FIELD_NAME)
                                    .eq(RowsSourcePlaceHolder.t3().field(BinaryTableDescription.CONTENT_ID_FIELD_NAME)))),
                    QueryConstruct.where(Expressions.and(
                            RowsSourcePlaceHolder.t3().field(BinaryTableDescription.CONTENT_LENGTH_FIELD_NAME)
                                    .isNull(),
                            RowsSourcePlaceHolder.t2().field(BinaryTableDescription.STORAGE_ID_FIELD_NAME)
                                    .notInValues(unavailableStorages),
                            RowsSourcePlaceHolder.t2().field(BinaryTableDescription.CONTENT_SIGNATURE_FIELD_NAME)
                                    .isNotNull())));
        }

        /**
         * t1 is BlobMetadataTemp, t2 the blob view on content id and t3 BlobRefTemp on blob id;
         * the gt(-1L) filter leaves unreadable objects to NO_ACCESS_TO_OBJECT.
         */
        public static SelectStatement LENGTH_NOT_EQ_QUERY =
                QueryConstruct.selectQuery(
                        SelectList.select(
                                RowsSourcePlaceHolder.t2().field(BinaryTableDescription.BLOB_ID_FIELD_NAME),
                                RowsSourcePlaceHolder.t3().field(BinaryTableDescription.ENTITY_ID_FIELD_NAME),
                                RowsSourcePlaceHolder.t3().field(BinaryTableDescription.PROPERTY_ID_FIELD_NAME),
                                RowsSourcePlaceHolder.t3().field(BinaryTableDescription.ENTITY_TYPE_ID_FIELD_NAME),
                                RowsSourcePlaceHolder.t3().field(ENTITY_KEY_FIELD),
                                RowsSourcePlaceHolder.t3().field(PROPERTY_NAME_FIELD),
                                RowsSourcePlaceHolder.t2().field(BinaryTableDescription.CONTENT_LENGTH_FIELD_NAME),
                                RowsSourcePlaceHolder.t2().field(BinaryTableDescription.CONTENT_ID_FIELD_NAME),
                                RowsSourcePlaceHolder.t2().field(BinaryTableDescription.STORAGE_ID_FIELD_NAME)),
                        QueryConstruct.from(ViewWithoutAlias.view(BLOB_METADATA_TEMP).as(RowsSourcePlaceHolder.t1())
                            .leftJoin(ViewWithoutAlias.view(BinaryTableDescription.BLOB_VIEW_MD.getQNames())
                                .as(RowsSourcePlaceHolder.t2()))
                            .on(RowsSourcePlaceHolder.t1().field(BinaryTableDescription.CONTENT_ID_FIELD_NAME)
                                .eq(RowsSourcePlaceHolder.t2().field(BinaryTableDescription.CONTENT_ID_FIELD_NAME)))
                            .leftJoin(ViewWithoutAlias.view(BLOB_REFS_TEMP_TABLE).as(RowsSourcePlaceHolder.t3()))
                            .on(RowsSourcePlaceHolder.t2().field(BinaryTableDescription.BLOB_ID_FIELD_NAME)
                                .eq(RowsSourcePlaceHolder.t3().field(BinaryTableDescription.BLOB_ID_FIELD_NAME)))),
                        QueryConstruct.where(Expressions.and(
                            RowsSourcePlaceHolder.t1().field(BinaryTableDescription.CONTENT_LENGTH_FIELD_NAME).notEq(
                                RowsSourcePlaceHolder.t2().field(BinaryTableDescription.CONTENT_LENGTH_FIELD_NAME)),
                            RowsSourcePlaceHolder.t1().field(BinaryTableDescription.CONTENT_LENGTH_FIELD_NAME).gt(-1L),
                            RowsSourcePlaceHolder.t2().field(BinaryTableDescription.CONTENT_SIGNATURE_FIELD_NAME)
                                .isNotNull())));

        /**
         * t1 is BlobRefTemp, t2 the blob view and t3 BlobMetadataTemp; the scanned length in t3 is
         * compared with the record's length in t2.
         */
        public static SelectStatement ENTITY_BLOB_LENGTH_NOT_EQ_QUERY =
                QueryConstruct.selectQuery(
                        SelectList.select(
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.BLOB_ID_FIELD_NAME),
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.ENTITY_ID_FIELD_NAME),
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.PROPERTY_ID_FIELD_NAME),
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.ENTITY_TYPE_ID_FIELD_NAME),
                                RowsSourcePlaceHolder.t1().field(ENTITY_KEY_FIELD),
                                RowsSourcePlaceHolder.t1().field(PROPERTY_NAME_FIELD)),
                    QueryConstruct.from(ViewWithoutAlias.view(BLOB_REFS_TEMP_TABLE).as(RowsSourcePlaceHolder.t1())
                        .leftJoin(ViewWithoutAlias.view(BinaryTableDescription.BLOB_VIEW_MD.getQNames())
                            .as(RowsSourcePlaceHolder.t2()))
                        .on(RowsSourcePlaceHolder.t1().field(BinaryTableDescription.BLOB_ID_FIELD_NAME)
                            .eq(RowsSourcePlaceHolder.t2().field(BinaryTableDescription.BLOB_ID_FIELD_NAME)))
                        .leftJoin(ViewWithoutAlias.view(BLOB_METADATA_TEMP).as(RowsSourcePlaceHolder.t3()))
                        .on(RowsSourcePlaceHolder.t2().field(BinaryTableDescription.CONTENT_ID_FIELD_NAME)
                                .eq(RowsSourcePlaceHolder.t3().field(BinaryTableDescription.CONTENT_ID_FIELD_NAME)))),
                        QueryConstruct.where(Expressions.and(
                        RowsSourcePlaceHolder.t2().field(BinaryTableDescription.CONTENT_LENGTH_FIELD_NAME).notEq(
                                RowsSourcePlaceHolder.t3().field(BinaryTableDescription.CONTENT_LENGTH_FIELD_NAME)),
                        RowsSourcePlaceHolder.t3().field(BinaryTableDescription.CONTENT_LENGTH_FIELD_NAME).gt(-1L),
                        RowsSourcePlaceHolder.t2().field(BinaryTableDescription.CONTENT_SIGNATURE_FIELD_NAME)
                                .isNotNull())));

        /**
         * Rows from the scan with no content id but with a length and an object name.
         */
        public static SelectStatement INCORRECT_OBJECT_NAME =
                QueryConstruct.selectQuery(
                        SelectList.select(
                                RowsSourcePlaceHolder.t1().field(PROPERTY_NAME_FIELD),
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.CONTENT_LENGTH_FIELD_NAME)),
                        QueryConstruct.from(
                                ViewWithoutAlias.view(BLOB_METADATA_TEMP).as(RowsSourcePlaceHolder.t1())),
                        QueryConstruct.where(Expressions.and(
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.CONTENT_ID_FIELD_NAME).isNull(),
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.CONTENT_LENGTH_FIELD_NAME)
                                        .isNotNull(),
                                RowsSourcePlaceHolder.t1().field(PROPERTY_NAME_FIELD).isNotNull())));

        /**
         * Rows whose scanned length is exactly -1, reported as access errors.
         */
        public static SelectStatement NO_ACCESS_TO_OBJECT =
                QueryConstruct.selectQuery(
                        SelectList.select(
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.CONTENT_ID_FIELD_NAME),
                                RowsSourcePlaceHolder.t1().field(PROPERTY_NAME_FIELD),
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.CONTENT_LENGTH_FIELD_NAME)),
                        QueryConstruct.from(ViewWithoutAlias.view(BLOB_METADATA_TEMP)
                                .as(RowsSourcePlaceHolder.t1())),
                        QueryConstruct.where(
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.CONTENT_LENGTH_FIELD_NAME)
                                        .eq(-1L)));

        /**
         * t1 is BlobMetadataTemp, t2 the blob view and t3 BlobRefTemp. The signature computed by
         * the scan (t1) is compared with the record's signature (t2) only when the lengths are
         * equal.
         */
        public static final SelectStatement SIGNATURE_NOT_EQ_QUERY =
                QueryConstruct.selectQuery(
                        SelectList.select(
                                RowsSourcePlaceHolder.t2().field(BinaryTableDescription.BLOB_ID_FIELD_NAME),
                                RowsSourcePlaceHolder.t3().field(BinaryTableDescription.ENTITY_ID_FIELD_NAME),
                                RowsSourcePlaceHolder.t3().field(BinaryTableDescription.PROPERTY_ID_FIELD_NAME),
                                RowsSourcePlaceHolder.t3().field(BinaryTableDescription.ENTITY_TYPE_ID_FIELD_NAME),
                                RowsSourcePlaceHolder.t3().field(ENTITY_KEY_FIELD),
                                RowsSourcePlaceHolder.t3().field(PROPERTY_NAME_FIELD),
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.CONTENT_ID_FIELD_NAME),
                                RowsSourcePlaceHolder.t2().field(BinaryTableDescription.STORAGE_ID_FIELD_NAME)),
                        QueryConstruct.from(
                                ViewWithoutAlias.view(BLOB_METADATA_TEMP).as(RowsSourcePlaceHolder.t1())
                                        .leftJoin(ViewWithoutAlias.view(BinaryTableDescription.BLOB_VIEW_MD.getQNames())
                                                .as(RowsSourcePlaceHolder.t2()))
                                        .on(RowsSourcePlaceHolder.t1().field(BinaryTableDescription.CONTENT_ID_FIELD_NAME)
                                                .eq(RowsSourcePlaceHolder.t2().field(
                                                        BinaryTableDescription.CONTENT_ID_FIELD_NAME)))
                                        .leftJoin(ViewWithoutAlias.view(BLOB_REFS_TEMP_TABLE)
                                                .as(RowsSourcePlaceHolder.t3()))
                                        .on(RowsSourcePlaceHolder.t2().field(BinaryTableDescription.BLOB_ID_FIELD_NAME)
                                                .eq(RowsSourcePlaceHolder.t3().field(
                                                        BinaryTableDescription.BLOB_ID_FIELD_NAME)))),
                        QueryConstruct.where(Expressions.and(
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.CONTENT_LENGTH_FIELD_NAME).eq(
                                        RowsSourcePlaceHolder.t2().field(BinaryTableDescription.CONTENT_LENGTH_FIELD_NAME)),
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.CONTENT_SIGNATURE_FIELD_NAME).notEq(
                                        RowsSourcePlaceHolder.t2().field(BinaryTableDescription.CONTENT_SIGNATURE_FIELD_NAME)),
                                RowsSourcePlaceHolder.t2().field(BinaryTableDescription.CONTENT_SIGNATURE_FIELD_NAME)
                                        .isNotNull())));

        /**
         * t1 is BlobRefTemp, t3 the blob view and t2 BlobMetadataTemp, so the roles of t2 and t3
         * are swapped relative to ENTITY_BLOB_LENGTH_NOT_EQ_QUERY.
         */
        public static final SelectStatement ENTITY_BLOB_SIGNATURE_NOT_EQ_QUERY =
                QueryConstruct.selectQuery(
                        SelectList.select(
                                RowsSourcePlaceHolder.t3().field(BinaryTableDescription.BLOB_ID_FIELD_NAME),
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.ENTITY_ID_FIELD_NAME),
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.PROPERTY_ID_FIELD_NAME),
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.ENTITY_TYPE_ID_FIELD_NAME),
                                RowsSourcePlaceHolder.t1().field(ENTITY_KEY_FIELD),
                                RowsSourcePlaceHolder.t1().field(PROPERTY_NAME_FIELD)),
                        QueryConstruct.from(
                                ViewWithoutAlias.view(BLOB_REFS_TEMP_TABLE).as(RowsSourcePlaceHolder.t1())
                                        .leftJoin(ViewWithoutAlias.view(BinaryTableDescription.BLOB_VIEW_MD.getQNames())
                                                .as(RowsSourcePlaceHolder.t3()))
                                        .on(RowsSourcePlaceHolder.t1().field(BinaryTableDescription.BLOB_ID_FIELD_NAME)
                                                .eq(RowsSourcePlaceHolder.t3().field(BinaryTableDescription.BLOB_ID_FIELD_NAME)))
                                        .leftJoin(ViewWithoutAlias.view(BLOB_METADATA_TEMP)
                                                .as(RowsSourcePlaceHolder.t2()))
                                        .on(RowsSourcePlaceHolder.t3().field(BinaryTableDescription.CONTENT_ID_FIELD_NAME)
                                                .eq(RowsSourcePlaceHolder.t2().field(
                                                        BinaryTableDescription.CONTENT_ID_FIELD_NAME)))),
                        QueryConstruct.where(Expressions.and(
                                RowsSourcePlaceHolder.t2().field(BinaryTableDescription.CONTENT_LENGTH_FIELD_NAME).eq(
                                        RowsSourcePlaceHolder.t3().field(BinaryTableDescription.CONTENT_LENGTH_FIELD_NAME)),
                                RowsSourcePlaceHolder.t2().field(BinaryTableDescription.CONTENT_SIGNATURE_FIELD_NAME).notEq(
                                        RowsSourcePlaceHolder.t3().field(BinaryTableDescription.CONTENT_SIGNATURE_FIELD_NAME)),
                                RowsSourcePlaceHolder.t2().field(BinaryTableDescription.CONTENT_SIGNATURE_FIELD_NAME)
                                        .isNotNull())));

        /**
         * t1 is BlobMetadataTemp and t2 the blob view on content id. Rows are kept when the
         * lengths match, a computed signature exists and the storage metadata has none; storage id
         * and content type come from the record.
         */
        public static final SelectStatement SELECT_MISSING_METADATA =
                QueryConstruct.selectQuery(
                        SelectList.select(
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.CONTENT_ID_FIELD_NAME),
                                RowsSourcePlaceHolder.t2().field(BinaryTableDescription.STORAGE_ID_FIELD_NAME),
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.CONTENT_SIGNATURE_FIELD_NAME),
                                RowsSourcePlaceHolder.t1().field(CONTENT_SIGNATURE_METADATA_FIELD_NAME),
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.CONTENT_LENGTH_FIELD_NAME),
                                RowsSourcePlaceHolder.t2().field(BinaryTableDescription.CONTENT_TYPE_FIELD_NAME)),
                        QueryConstruct.from(
                                ViewWithoutAlias.view(BLOB_METADATA_TEMP).as(RowsSourcePlaceHolder.t1())
                                        .leftJoin(ViewWithoutAlias.view(BinaryTableDescription.BLOB_VIEW_MD.getQNames())
                                                .as(RowsSourcePlaceHolder.t2()))
                                        .on(RowsSourcePlaceHolder.t1().field(BinaryTableDescription.CONTENT_ID_FIELD_NAME)
                                                .eq(RowsSourcePlaceHolder.t2().field(
                                                        BinaryTableDescription.CONTENT_ID_FIELD_NAME)))),
                        QueryConstruct.where(Expressions.and(
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.CONTENT_LENGTH_FIELD_NAME).eq(
                                        RowsSourcePlaceHolder.t2().field(BinaryTableDescription.CONTENT_LENGTH_FIELD_NAME)),
                                RowsSourcePlaceHolder.t1().field(BinaryTableDescription.CONTENT_SIGNATURE_FIELD_NAME)
                                        .isNotNull(),
                                RowsSourcePlaceHolder.t1().field(CONTENT_SIGNATURE_METADATA_FIELD_NAME).isNull())));

    }
}
