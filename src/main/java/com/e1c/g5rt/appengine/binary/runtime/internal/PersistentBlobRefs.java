package com.e1c.g5rt.appengine.binary.runtime.internal;

import com.e1c.g5rt.appengine.core.entity.common.IEntityId;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.Collection;
import java.util.UUID;

/**
 * Набор блоб-референсов для конкретной пары {@code (entityId, propertyId)}.
 */
final class PersistentBlobRefs {
    private final IEntityId entityId;

    private final UUID propertyId;

    private final Collection<BlobId> blobIds;

    /**
     * Создает структуру с ссылками на блобы для указанного поля указанной сущности.
     * @param entityId идентификатор сущности
     * @param propertyId идентификатор показателя
     * @param blobIds набор идентификаторов блобо, на которые необходимо установить ссылку
     */
    PersistentBlobRefs(IEntityId entityId, UUID propertyId, Collection<BlobId> blobIds) {
        // All three arguments are rejected when null. An empty blobIds is allowed, and register
        // and unregister then return early.
        G5Preconditions.checkArgumentNotNull(entityId);
        G5Preconditions.checkArgumentNotNull(propertyId);
        G5Preconditions.checkArgumentNotNull(blobIds);

        this.entityId = entityId;
        this.propertyId = propertyId;
        // The collection is stored as given, so later changes by the caller are seen through
        // blobIds().
        this.blobIds = blobIds;
    }

    /**
     * @return идентификатор сущности-владельца
     */
    IEntityId entityId() {
        return entityId;
    }

    /**
     * @return идентификатор показателя
     */
    UUID propertyId() {
        return propertyId;
    }

    /**
     * @return набор идентификаторов блобов, на которые установлена ссылка
     */
    Collection<BlobId> blobIds() {
        return blobIds;
    }
}
