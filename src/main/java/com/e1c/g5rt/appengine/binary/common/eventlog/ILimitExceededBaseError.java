package com.e1c.g5rt.appengine.binary.common.eventlog;

import com.e1c.g5rt.eventlog.model.markup.EventProperty;

import java.util.UUID;

/**
 * Common property of the object storage limit exceeded error events.
 */
public interface ILimitExceededBaseError {

    /**
     * All three event templates refer to this property by its nameRu as %{ИдОбъектногоХранилища},
     * so renaming it means updating them.
     */
    @EventProperty(
        id = "c64e787e-c32d-467a-b598-2fed8b7f986c",
        nameRu = "ИдОбъектногоХранилища",
        nameEn = "ObjectStorageId",
        descriptionRu = "Уникальный идентификатор объектного хранилища")
    UUID getObjectStorageId();
}
