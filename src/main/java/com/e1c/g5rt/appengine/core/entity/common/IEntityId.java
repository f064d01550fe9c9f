/*
 * Identifies an entity by its type and a local id. The default serialization joins these as local
 * id, hash sign and type unique id, and rejects results longer than 105 characters.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.annotations.Nonnull;

public interface IEntityId {

    /**
     * Максимальная длина строкового представления локального идентификатора сущности.
     */
    int MAX_LOCAL_ENTITY_ID_LENGTH = 44;

    /**
     * Максимальное число символов строкового представления идентификатора сущности.
     */
    int MAX_ENTITY_ID_LENGTH = 105;

    @Nonnull
    IEntityType entityType();

    @Nonnull
    String localEntityId();

    @Nonnull
    default String serializeToString() {
        String result = localEntityId() + "#" + entityType().getUniqueId();
        if (result.length() > MAX_ENTITY_ID_LENGTH) {
            // Example: a 36-character local id plus the hash sign leaves at most 68 characters for
            // the type's unique id.
            throw new IllegalStateException(
                    "Serialized entity id length greater then " + MAX_ENTITY_ID_LENGTH);
        }

        return result;
    }
}
