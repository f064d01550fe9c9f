/*
 * Holds an entity type and a local id string as an entity id. The constructor rejects null parts
 * and local ids longer than 44 characters, and serializeToString rejects results longer than 105.
 * Equality and hashing use both fields.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import com.e1c.g5rt.appengine.core.entity.common.IEntityId;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.common.base.Preconditions;

/**
 * Проверяет длину утилизируемой строки локального идентификатора.
 */
final class LengthCheckedEntityId implements IEntityId {

    private final IEntityType entityType;
    private final String localEntityId;

    public LengthCheckedEntityId(IEntityType entityType, String localEntityId) {
        G5Preconditions.checkArgumentNotNull(entityType, "Entity type should not be null.");
        G5Preconditions.checkArgumentNotNull(localEntityId, "Local entity identifier should not be null.");
        // A longer local id fails with IllegalArgumentException.
        Preconditions.checkArgument(localEntityId.length() <= ValueSize.LOCAL_ENITITY_ID_SIZE);
        this.entityType = entityType;
        this.localEntityId = localEntityId;
    }

    @Override
    public IEntityType entityType() {
        return entityType;
    }


    @Override
    public String localEntityId() {
        return localEntityId;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // getClass rather than instanceof, so another IEntityId implementation with the same
        // values is never equal to this one.
        if (o == null || getClass() != o.getClass())
            return false;

        LengthCheckedEntityId entityId = (LengthCheckedEntityId) o;

        if (!entityType.equals(entityId.entityType))
            return false;

        return localEntityId.equals(entityId.localEntityId);
    }


    @Override
    public int hashCode() {
        int result = entityType.hashCode();
        result = 31 * result + localEntityId.hashCode();
        return result;
    }


    @Override
    public String serializeToString() {
        // Local id, '#', then the type's unique id; a 44-character local id plus '#' uses 45
        // characters, leaving 60 for the unique id before the 105 limit is exceeded.
        String result = localEntityId + "#" + entityType.getUniqueId();
        if (result.length() > ValueSize.SERIALIZED_ENTITYID_SIZE) {
            throw new IllegalStateException("Serialized entity id length greater then " + ValueSize.SERIALIZED_ENTITYID_SIZE);
        }
        return result;
    }

    /**
     * Length limits checked by the constructor and by serializeToString.
     */
    private static class ValueSize {
        public final static int LOCAL_ENITITY_ID_SIZE = 44;

        public final static int SERIALIZED_ENTITYID_SIZE = 105;

    }
}
