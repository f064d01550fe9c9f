/*
 * Keeps the table of persistent blob references, where each row binds a blob id to an entity id, a
 * property id and an entity type id. It offers insert, delete and lookup over that table through
 * prebuilt tree-SQL statements in the nested Queries holder. The writes that take a
 * PersistentBlobRefs or a single IEntityId run inside an exclusive application lock keyed by the
 * serialized entity id, so concurrent requests on the same entity cannot interleave their steps.
 * Apart from the delete by entity type, each write checks that a transaction is already started;
 * writes given empty input return before that check. Newly inserted blob ids are also handed to
 * UncommittedBlobRefHolder together with the transaction manager.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5.treesql.ast.DataNode;
import com.e1c.g5.treesql.ast.expressions.CompareExpression;
import com.e1c.g5.treesql.ast.expressions.CompareOperator;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression;
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator;
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression;
import com.e1c.g5.treesql.ast.misc.DeepCopyableKt;
import com.e1c.g5.treesql.ast.statements.DeleteStatement;
import com.e1c.g5.treesql.ast.statements.IFromListItem;
import com.e1c.g5.treesql.ast.statements.InsertValuesStatement;
import com.e1c.g5.treesql.ast.statements.JoinFromListItem;
import com.e1c.g5.treesql.ast.statements.JoinType;
import com.e1c.g5.treesql.ast.statements.NamedFromListItem;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5.treesql.dsl.HostParameterContainer;
import com.e1c.g5.treesql.dsl.QueryConstruct;
import com.e1c.g5.treesql.dsl.RowsSourcePlaceHolder;
import com.e1c.g5.treesql.dsl.SelectList;
import com.e1c.g5.treesql.dsl.ViewWithoutAlias;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5.treesql.execution.ITreeSqlRow;
import com.e1c.g5.treesql.execution.ITreeSqlRowSet;
import com.e1c.g5.treesql.execution.TreeSqlExecuteOptions;
import com.e1c.g5.treesql.parameters.IHostParameterContainer;
import com.e1c.g5rt.appengine.binary.common.BinaryTableDescription;
import com.e1c.g5rt.appengine.binary.runtime.IPersistentBlobRefRepository;
import com.e1c.g5rt.appengine.core.entity.common.IEntityId;
import com.e1c.g5rt.appengine.core.lock.espi.LockMode;
import com.e1c.g5rt.appengine.core.lock.runtime.IApplicationLockService;
import com.e1c.g5rt.appengine.core.lock.runtime.ILockHolder;
import com.e1c.g5rt.appengine.core.lock.runtime.LocksCollection;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Хранилище основных ссылок на блобы.
 */
@RequestScope
public final class PersistentBlobRefRepository implements IPersistentBlobRefRepository {
    /**
     * Lock space and dimension name the single-dimension lock taken by lockBlobs; the value in
     * that dimension is the serialized entity id, so two requests collide only when they lock the
     * same entity.
     */
    private static final String LOCK_SPACE = PersistentBlobRefRepository.class.getName();
    private static final String LOCK_DIMENSION = "EntityId";
    /**
     * Alias of the reference table in the DELETE ... USING statement built by
     * unregisterBlobIdsByEntityIdSource; the join condition reaches the entity id column through
     * it.
     */
    private static final String BLOBS_ALIAS = "BLOBS";
    /**
     * Host parameter names; the SELECT statements also use the blob id, entity id, property id and
     * entity type id names as column aliases, so the row readers fetch columns by these same
     * strings.
     */
    private static final String BLOB_ID_PARAM = "blobId";
    private static final String ENTITY_ID_PARAM = "entityId";
    private static final String PROPERTY_ID_PARAM = "propertyId";
    private static final String ENTITY_TYPE_ID_PARAM = "entityTypeId";
    /**
     * Bound to a list of blob id byte arrays for the IN filter of SELECT_REFS.
     */
    private static final String BLOB_IDS_PARAM = "blobIds";

    private final ITreeSqlExecutor executor;
    private final IApplicationLockService lockService;
    private final ITransactionManager transactionManager;
    private final UncommittedBlobRefHolder uncommittedBlobRefHolder;
    /**
     * Captured once at construction and passed to the lock service by lockBlobs to identify this
     * request; the class is request scoped, so each request has its own instance.
     */
    private final String requestId;

    @Inject
    PersistentBlobRefRepository(IRuntimeRequest request,
                                ITreeSqlExecutor executor,
                                IApplicationLockService lockService,
                                ITransactionManager transactionManager,
                                UncommittedBlobRefHolder uncommittedBlobRefHolder) {
        this.requestId = request.getRequestId();
        this.executor = executor;
        this.lockService = lockService;
        this.transactionManager = transactionManager;
        this.uncommittedBlobRefHolder = uncommittedBlobRefHolder;
    }

    /**
     * Добавляет регистрацию блобов к объекту.
     * @param refs ссылки на блобы
     */
    void register(PersistentBlobRefs refs) {
        // Empty input returns before the transaction check, so it succeeds even outside a
        // transaction.
        if (refs.blobIds().isEmpty()) {
            return;
        }

        // Throws IllegalStateException when no transaction is started; the holder registration
        // below is given this same transaction manager.
        Preconditions.checkState(transactionManager.isTransactionStarted());

        // The exclusive per-entity lock spans both the existence lookup and the insert, so another
        // request locking the same entity cannot insert or delete between them; the holder is
        // closed when the block exits, including on exceptions.
        try (ILockHolder ignored = lockBlobs(refs.entityId())) {
            Set<BlobId> existing = getExistingReferences(refs.entityId(), refs.propertyId(), refs.blobIds());
            // Only ids not yet stored are inserted. Example: refs with blobs A, B, C where A is
            // already stored for this entity and property gives existing = {A}, capacity 3 - 1 =
            // 2, and only B and C are batched.
            List<HostParameterContainer> batch = new ArrayList<>(refs.blobIds().size() - existing.size());
            // Entity id, property id and entity type id are the same for every row, so they are
            // computed once outside the loop.
            final String entityId = refs.entityId().serializeToString();
            final UUID propertyId = refs.propertyId();
            final String entityTypeId = refs.entityId().entityType().getUniqueId();
            // Collects exactly the ids put into the batch, in the same order, for the holder
            // registration.
            List<BlobId> blobIds = new ArrayList<>(refs.blobIds().size());
            for (BlobId blobId : refs.blobIds()) {
                if (!existing.contains(blobId)) {
                    batch.add(HostParameterContainer.of(
                            BLOB_ID_PARAM, blobId.getBytes(),
                            ENTITY_ID_PARAM, entityId,
                            PROPERTY_ID_PARAM, propertyId,
                            ENTITY_TYPE_ID_PARAM, entityTypeId));
                    blobIds.add(blobId);
                }
            }
            // When every id already exists, nothing is executed and the holder is not touched.
            if (!batch.isEmpty()) {
                executor.executeDmlBatch(Queries.INSERT_REF, batch);
                // The holder receives only the newly inserted ids, not those that were already
                // referenced.
                uncommittedBlobRefHolder.register(blobIds, transactionManager);
            }
        }
    }

    @Override
    public void registerBlobIds(Collection<EntityBlobIds> ids) {
        // Unlike register, this path takes no entity lock and does not look up existing rows; each
        // given blob id and property pair becomes one inserted row.
        Preconditions.checkState(transactionManager.isTransactionStarted());
        // The initial capacity is the number of entities; the list grows as each entity
        // contributes one row per blob id.
        List<IHostParameterContainer> batch = new ArrayList<>(ids.size());
        // A set, so a blob id referenced by several entities or properties is passed to the holder
        // once, although it gets one row per reference.
        Set<BlobId> blobIds = new HashSet<>(ids.size());
        for (EntityBlobIds entityBlobIds : ids) {
            final String entityIdString = entityBlobIds.getEntityId().serializeToString();
            final String entityTypeId = entityBlobIds.getEntityId().entityType().getUniqueId();
            for (IPersistentBlobRefRepository.BlobIdWithProperty blobIdWithProperty : entityBlobIds.getBlobIds()) {
                BlobId blobId = blobIdWithProperty.getBlobId();
                batch.add(HostParameterContainer.of(
                        BLOB_ID_PARAM, blobId.getBytes(),
                        ENTITY_ID_PARAM, entityIdString,
                        PROPERTY_ID_PARAM, blobIdWithProperty.getPropertyId(),
                        ENTITY_TYPE_ID_PARAM, entityTypeId));
                blobIds.add(blobId);
            }
        }
        executor.executeDmlBatch(Queries.INSERT_REF, batch);
        uncommittedBlobRefHolder.register(blobIds, transactionManager);
    }

    public void unregisterBlobIds(Collection<EntityBlobIds> ids) {
        if (ids.isEmpty()) {
            return;
        }

        // Like registerBlobIds, this takes no entity lock; each pair becomes one DELETE_REF
        // execution matching blob id, entity id and property id.
        Preconditions.checkState(transactionManager.isTransactionStarted());
        List<IHostParameterContainer> batch = new ArrayList<>(ids.size());
        for (EntityBlobIds entityBlobIds : ids) {
            final String entityIdString = entityBlobIds.getEntityId().serializeToString();
            for (BlobIdWithProperty blobIdWithProperty : entityBlobIds.getBlobIds()) {
                // No entity type id is bound because DELETE_REF filters only on blob id, entity id
                // and property id.
                batch.add(HostParameterContainer.of(
                        BLOB_ID_PARAM, blobIdWithProperty.getBlobId().getBytes(),
                        ENTITY_ID_PARAM, entityIdString,
                        PROPERTY_ID_PARAM, blobIdWithProperty.getPropertyId()
                ));
            }
        }
        executor.executeDmlBatch(Queries.DELETE_REF, batch);
    }

    /**
     * Убирает регистрацию блобов.
     * @param refs ссылки на блобы
     */
    void unregister(PersistentBlobRefs refs) {
        if (refs.blobIds().isEmpty()) {
            return;
        }

        Preconditions.checkState(transactionManager.isTransactionStarted());
        List<IHostParameterContainer> batch = new ArrayList<>(refs.blobIds().size());
        final String entityId = refs.entityId().serializeToString();
        final UUID propertyId = refs.propertyId();
        for (BlobId blobId : refs.blobIds()) {
            batch.add(HostParameterContainer.of(
                    BLOB_ID_PARAM, blobId.getBytes(),
                    ENTITY_ID_PARAM, entityId,
                    PROPERTY_ID_PARAM, propertyId));
        }

        // The batch is built before the lock is taken, so the lock is held only while the delete
        // runs.
        try (ILockHolder ignored = lockBlobs(refs.entityId())) {
            executor.executeDmlBatch(Queries.DELETE_REF, batch);
        }
    }

    /**
     * Удаляет все ссылки на блобы, ссылающиеся на указанный {@code entityId}.
     * @param entityId идентификатор сущности
     */
    void unregisterAll(IEntityId entityId) {
        // A null entity id fails before the transaction check and the lock; the delete removes the
        // rows of every property of this entity.
        G5Preconditions.checkArgumentNotNull(entityId);
        Preconditions.checkState(transactionManager.isTransactionStarted());

        try (ILockHolder ignored = lockBlobs(entityId)) {
            executor.executeDml(Queries.DELETE_ENTITY_REFS,
                    HostParameterContainer.of(ENTITY_ID_PARAM, entityId.serializeToString()));
        }
    }

    @Override
    public void unregisterBlobIdsByEntityIdSource(IHostParameterContainer parameters,
                                                  IFromListItem entityIdSource,
                                                  @Nullable IExpression fromListPredicate,
                                                  IExpression entityIdExpression) {
        Preconditions.checkState(transactionManager.isTransactionStarted());

        // Join condition BLOBS.entityId = entityIdExpression, where the expression is evaluated
        // against the caller's row source; a copy of the caller's node goes into the statement
        // rather than the node itself.
        IExpression entityIdEquals = new CompareExpression(
                CompareOperator.EQ,
                new FieldExpression(BLOBS_ALIAS, BinaryTableDescription.ENTITY_ID_FIELD_NAME.en()),
                DeepCopyableKt.deepCopy(entityIdExpression, true),
                true);

        IExpression joinCondition;

        // Without a predicate, the join matches on entity id alone; otherwise the condition is
        // (fromListPredicate AND entityIdEquals). Example: source rows with entity ids X and Y and
        // a predicate keeping only X delete just the reference rows of X.
        if (fromListPredicate == null) {
            joinCondition = entityIdEquals;
        } else {
            joinCondition = LogicalMultiExpression.Description.create(
                    LogicalOperator.AND,
                    Arrays.asList(new IExpression[]{DeepCopyableKt.deepCopy(fromListPredicate, true), entityIdEquals}));
        }

        NamedFromListItem blobsTable = new NamedFromListItem(
                BinaryTableDescription.BLOB_REF_VIEW_MD.getQNames().en(),
                BLOBS_ALIAS);

        // An INNER join, so only reference rows whose entity id matches some source row that
        // passes the predicate are removed; rows of other entities stay.
        IFromListItem blobsEntityJoin = new JoinFromListItem(
                blobsTable,
                DeepCopyableKt.deepCopy(entityIdSource, true),
                JoinType.INNER,
                joinCondition);

        List<IFromListItem> usingList = new ArrayList<>(1);
        usingList.add(blobsEntityJoin);

        // DELETE from BLOBS USING the join, with no WHERE clause, since the whole filter lives in
        // the join condition; the caller's parameters must bind whatever the source, predicate and
        // entity id expression refer to.
        final DeleteStatement statement = new DeleteStatement(
                new DataNode<IName>(null),
                new DataNode<String>(BLOBS_ALIAS),
                usingList,
                null);

        executor.executeDml(statement, parameters);
    }

    @Override
    public Set<BlobId> getExistingReferences(IEntityId entityId, UUID propertyId, Collection<BlobId> blobRefs) {
        // Rows match only when the blob id is in the given list and both entity id and property id
        // are equal, so the result holds only ids taken from blobRefs that are already stored for
        // this exact entity and property.
        IHostParameterContainer parameters = HostParameterContainer.of(
                BLOB_IDS_PARAM, StreamSupport.stream(blobRefs).map(BlobId::getBytes).collect(Collectors.toList()),
                ENTITY_ID_PARAM, entityId.serializeToString(),
                PROPERTY_ID_PARAM, propertyId);
        // The row set is closed by try-with-resources before the collected set is returned.
        try (ITreeSqlRowSet rows = executor.executeQuery(
                Queries.SELECT_REFS, parameters, TreeSqlExecuteOptions.NO_CURSOR)) {
            Set<BlobId> result = new HashSet<>(blobRefs.size());
            for (ITreeSqlRow row : rows) {
                // The column is read by the blob id parameter name because SELECT_REFS aliases the
                // blob id field to that name.
                ByteString bytes = row.getBytes(BLOB_ID_PARAM);
                result.add(BlobId.fromBytes(bytes));
            }
            return result;
        }
    }

    @Override
    public Set<PersistentBlobRef> getReferences(String entityTypeId) {
        // Collects every reference row of the entity type; the entity id is kept as the stored
        // serialized string and is not parsed back into an IEntityId.
        Set<PersistentBlobRef> result = new HashSet<>();
        try (ITreeSqlRowSet rows = executor.executeQuery(
                Queries.SELECT_TYPE_REFS,
                HostParameterContainer.of(ENTITY_TYPE_ID_PARAM, entityTypeId),
                TreeSqlExecuteOptions.NO_CURSOR)) {
            for (ITreeSqlRow row : rows) {
                result.add(new PersistentBlobRef(BlobId.fromBytes(row.getBytes(BLOB_ID_PARAM)),
                        row.getString(ENTITY_ID_PARAM), row.getUuid(PROPERTY_ID_PARAM)));
            }
        }
        return result;
    }

    /**
     * Returns the entity type ids found by GET_INVALID_ENTITY_TYPES; the query is DISTINCT, so
     * each appears once.
     */
    public List<String> getInvalidEntityTypes() {
        List<String> result = new ArrayList<>();
        try (ITreeSqlRowSet rows = executor.executeQuery(
                Queries.GET_INVALID_ENTITY_TYPES,
                TreeSqlExecuteOptions.NO_CURSOR)) {
            for (ITreeSqlRow row : rows) {
                result.add(row.getString(ENTITY_TYPE_ID_PARAM));
            }
        }
        return result;
    }

    /**
     * Deletes every reference row stored for the entity type, across all its entities and
     * properties.
     */
    public void unregisterAll(String entityTypeId) {
        executor.executeDml(Queries.DELETE_TYPE_REFS, HostParameterContainer.of(ENTITY_TYPE_ID_PARAM, entityTypeId));
    }

    /**
     * Builds a one-lock collection on (LOCK_SPACE, LOCK_DIMENSION, serialized entity id) and
     * requests it exclusively for this request; the returned holder must be closed, and each
     * caller does so with try-with-resources.
     */
    private ILockHolder lockBlobs(IEntityId entityId) {
        LocksCollection.Builder locks = new LocksCollection.Builder();
        locks.addSingleDimensionLock(LOCK_SPACE, LOCK_DIMENSION, entityId.serializeToString());
        return lockService.lock(requestId, locks.build(), LockMode.EXCLUSIVE);
    }

    /**
     * The statements are built once when the class loads and are shared by all instances; callers
     * supply only the parameters.
     */
    private static final class Queries {
        /**
         * Columns and parameters correspond one-to-one in order, so each batch container must bind
         * all four names.
         */
        public static final InsertValuesStatement INSERT_REF = QueryConstruct.insert(
                QueryConstruct.into(BinaryTableDescription.BLOB_REF_VIEW_MD.getQNames()),
                QueryConstruct.columns(
                        BinaryTableDescription.BLOB_ID_FIELD_NAME,
                        BinaryTableDescription.ENTITY_ID_FIELD_NAME,
                        BinaryTableDescription.PROPERTY_ID_FIELD_NAME,
                        BinaryTableDescription.ENTITY_TYPE_ID_FIELD_NAME),
                QueryConstruct.parameters(
                        BLOB_ID_PARAM, ENTITY_ID_PARAM, PROPERTY_ID_PARAM, ENTITY_TYPE_ID_PARAM)
        );

        /**
         * Removes one reference, and only when blob id, entity id and property id all match.
         */
        public static final DeleteStatement DELETE_REF = QueryConstruct.delete(
                QueryConstruct.from(BinaryTableDescription.BLOB_REF_VIEW_MD.getQNames()),
                QueryConstruct.where(Expressions.and(
                        QueryConstruct.field(BinaryTableDescription.BLOB_ID_FIELD_NAME)
                                .eq(Expressions.namedParameter(BLOB_ID_PARAM)),
                        QueryConstruct.field(BinaryTableDescription.ENTITY_ID_FIELD_NAME)
                                .eq(Expressions.namedParameter(ENTITY_ID_PARAM)),
                        QueryConstruct.field(BinaryTableDescription.PROPERTY_ID_FIELD_NAME)
                                .eq(Expressions.namedParameter(PROPERTY_ID_PARAM))
                )));

        /**
         * Removes every reference of one entity, whatever the property.
         */
        public static final DeleteStatement DELETE_ENTITY_REFS = QueryConstruct.delete(
                QueryConstruct.from(BinaryTableDescription.BLOB_REF_VIEW_MD.getQNames()),
                QueryConstruct.where(QueryConstruct.field(BinaryTableDescription.ENTITY_ID_FIELD_NAME)
                        .eq(Expressions.namedParameter(ENTITY_ID_PARAM))));

        public static final DeleteStatement DELETE_TYPE_REFS = QueryConstruct.delete(
                QueryConstruct.from(BinaryTableDescription.BLOB_REF_VIEW_MD.getQNames()),
                QueryConstruct.where(QueryConstruct.field(BinaryTableDescription.ENTITY_TYPE_ID_FIELD_NAME)
                        .eq(Expressions.namedParameter(ENTITY_TYPE_ID_PARAM))));

        /**
         * Selects blob ids, aliased to the blob id parameter name, that are in the IN list and
         * have an exact entity and property match.
         */
        public static final SelectStatement SELECT_REFS = QueryConstruct.selectQuery(
                SelectList.select(RowsSourcePlaceHolder.t1()
                        .field(BinaryTableDescription.BLOB_ID_FIELD_NAME).as(BLOB_ID_PARAM)),
                QueryConstruct.from(ViewWithoutAlias.view(BinaryTableDescription.BLOB_REF_VIEW_MD.getQNames())
                        .as(RowsSourcePlaceHolder.t1())),
                QueryConstruct.where(Expressions.and(
                        RowsSourcePlaceHolder.t1().field(BinaryTableDescription.BLOB_ID_FIELD_NAME)
                                .in(Expressions.namedParameter(BLOB_IDS_PARAM)),
                        RowsSourcePlaceHolder.t1().field(BinaryTableDescription.ENTITY_ID_FIELD_NAME)
                                .eq(Expressions.namedParameter(ENTITY_ID_PARAM)),
                        RowsSourcePlaceHolder.t1().field(BinaryTableDescription.PROPERTY_ID_FIELD_NAME)
                                .eq(Expressions.namedParameter(PROPERTY_ID_PARAM))
                )));

        /**
         * Returns blob id, entity id and property id aliased to the parameter names that
         * getReferences reads.
         */
        public static final SelectStatement SELECT_TYPE_REFS = QueryConstruct.selectQuery(
                SelectList.select(RowsSourcePlaceHolder.t1()
                                .field(BinaryTableDescription.BLOB_ID_FIELD_NAME).as(BLOB_ID_PARAM),
                        RowsSourcePlaceHolder.t1()
                                .field(BinaryTableDescription.ENTITY_ID_FIELD_NAME).as(ENTITY_ID_PARAM),
                        RowsSourcePlaceHolder.t1()
                                .field(BinaryTableDescription.PROPERTY_ID_FIELD_NAME).as(PROPERTY_ID_PARAM)),
                QueryConstruct.from(ViewWithoutAlias.view(BinaryTableDescription.BLOB_REF_VIEW_MD.getQNames())
                        .as(RowsSourcePlaceHolder.t1())),
                QueryConstruct.where(QueryConstruct.field(BinaryTableDescription.ENTITY_TYPE_ID_FIELD_NAME)
                        .eq(Expressions.namedParameter(ENTITY_TYPE_ID_PARAM))));

        /**
         * Distinct entity type ids of the rows whose property id equals the constant UUID built
         * below.
         */
        public static final SelectStatement GET_INVALID_ENTITY_TYPES = QueryConstruct.selectQuery(
                SelectList.selectDistinct(QueryConstruct.field(BinaryTableDescription.ENTITY_TYPE_ID_FIELD_NAME).as(ENTITY_TYPE_ID_PARAM)),
                QueryConstruct.from(ViewWithoutAlias.view(BinaryTableDescription.BLOB_REF_VIEW_MD.getQNames())
                        .as(RowsSourcePlaceHolder.t1())),
                QueryConstruct.where(RowsSourcePlaceHolder.t1().field(BinaryTableDescription.PROPERTY_ID_FIELD_NAME)
                        .eq(Expressions.constant(new UUID(0, 0)))));
    }
}
