/*
 * Declares the end-user error event, of general importance, logged when one uploaded object is
 * larger than allowed, so its upload into the storage fails. The template shows the inherited
 * storage identifier, the object size limit and the object's own size, all sizes in kilobytes,
 * each looked up by the property's Russian name.
 */
package com.e1c.g5rt.appengine.binary.common.eventlog;

import com.e1c.g5rt.eventlog.clientapi.ErrorNature;
import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.ErrorEvent;
import com.e1c.g5rt.eventlog.model.markup.EventProperty;

import java.math.BigDecimal;

/**
 * This is IUploadedObjectSizeLimitExceededError event for Events source
 */
@ErrorEvent(
    id = "3b6f2984-4e53-4203-99fa-0597502f3ce8",
    nameRu = "ОшибкаПревышенияДопустимогоРазмераДвоичногоОбъекта",
    nameEn = "BinaryObjectAllowedSizeExceededError",
    descriptionRu = "Информация об ошибке превышения допустимого размера"
        + " загружаемого объекта, которая регистрируется в журнале событий.",
    namespaceRu = "Стд::ОбъектноеХранилище::События",
    namespaceEn = "Std::ObjectStorage::Events",
    nature = ErrorNature.FOR_END_USER,
    importance = EventImportance.GENERAL,
    presentationTemplateRu = "Зарегистрирована ошибка: Не удалось загрузить объект в объектное"
        + " хранилище %{ИдОбъектногоХранилища} из-за превышения допустимого размера %{ОграничениеРазмераОбъекта}"
        + " Кб. Размер загружаемого объекта %{РазмерОбъекта} Кб.")
public interface IUploadedObjectSizeLimitExceededError extends ILimitExceededBaseError {
    /**
     * Size in kilobytes of the rejected object; changing its nameRu requires changing the matching
     * template placeholder.
     */
    @EventProperty(
            id = "542b2f8b-55b4-47c5-92e7-38648d516df0",
            nameRu = "РазмерОбъекта",
            nameEn = "ObjectSize",
            descriptionRu = "Размер объекта")
    BigDecimal getObjectSizeKb();

    /**
     * Per-object limit in kilobytes that the object size exceeded; its property id differs from
     * the storage-wide limit's id.
     */
    @EventProperty(
            id = "d9bf71a9-8f6d-415a-ba86-457fb4174770",
            nameRu = "ОграничениеРазмераОбъекта",
            nameEn = "ObjectSizeLimit",
            descriptionRu = "Ограничение допустимого размера объекта")
    BigDecimal getObjectSizeLimitKb();
}
