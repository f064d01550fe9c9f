/*
 * Manages record key references. It resolves a reference back to its record key, gets or creates a
 * reference for a key, and writes, deletes and sets the expiry of a reference. Callers of
 * readRecordKey must handle a null result when a reference resolves to no key.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKey;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKeyReference;

import org.threeten.bp.Instant;

public interface IRecordKeyReferenceManager
{
    /**
     * Читает ключ записи по ссылке.
     *
     * @return ключ записи либо {@code null}
     */
    @Nullable
    G5RecordKey readRecordKey(G5RecordKeyReference recordKeyReference);

    G5RecordKeyReference getOrCreateRecordKeyReference(G5RecordKey recordKey);

    G5RecordKeyReference createReference(G5RecordKey recordKey);

    void write(G5RecordKeyReference reference, G5RecordKey recordKey);

    /**
     * Удаляет ссылку на ключ записи.
     */
    void delete(G5RecordKeyReference reference);

    void updateExpirationInstant(G5RecordKeyReference recordKeyReference, Instant expirationInstant);
}
