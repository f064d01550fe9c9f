/*
 * Declares the error event logged when an object storage grows past its allowed size. It is marked
 * critical and meant for the end user. Its presentation template fills each placeholder by a
 * property's Russian name: the storage identifier inherited from the base interface, then the
 * current size and the limit below, both in kilobytes.
 */
package com.e1c.g5rt.appengine.binary.common.eventlog;

import com.e1c.g5rt.eventlog.clientapi.ErrorNature;
import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.ErrorEvent;
import com.e1c.g5rt.eventlog.model.markup.EventProperty;

import java.math.BigDecimal;

/**
 * This is IStorageSizeLimitExceededError event for Events source
 */
@ErrorEvent(
    nameRu = "ОшибкаПревышенияДопустимогоРазмераОбъектногоХранилища",
    nameEn = "ObjectStorageAllowedSizeExceededError",
    descriptionRu = "Информация об ошибке превышения допустимого размера"
        + " объектного хранилища, которая регистрируется в журнале событий.",
    namespaceRu = "Стд::ОбъектноеХранилище::События",
    namespaceEn = "Std::ObjectStorage::Events",
    id = "b1c5723e-ce51-4db0-b032-8bbfce1a1f21",
    nature = ErrorNature.FOR_END_USER,
    importance = EventImportance.CRITICAL,
    presentationTemplateRu = "Зарегистрирована ошибка: Превышено ограничение размера объектного хранилища "
        + "%{ИдОбъектногоХранилища}. Текущий размер: %{ТекущийРазмер} Кб."
        + " Ограничение %{ОграничениеРазмера} Кб.")
public interface IStorageSizeLimitExceededError extends ILimitExceededBaseError {

    /**
     * Current storage size in kilobytes; its nameRu is the key the template's current-size
     * placeholder uses, so renaming one requires renaming the other.
     */
    @EventProperty(
            id = "d43d2145-f71b-4d4f-92a3-21c3680f017a",
            nameRu = "ТекущийРазмер",
            nameEn = "CurrentSize",
            descriptionRu = "Текущий размер объектного хранилища")
    BigDecimal getCurrentObjectStorageSizeKb();

    /**
     * Size limit in kilobytes that the current size exceeded, also referenced by its nameRu in the
     * template.
     */
    @EventProperty(
            id = "1a2b9db9-6d02-4ac1-af0e-c1a2ecca0a5f",
            nameRu = "ОграничениеРазмера",
            nameEn = "SizeLimit",
            descriptionRu = "Ограничение размера объектного хранилища")
    BigDecimal getObjectStorageSizeLimitKb();

}
