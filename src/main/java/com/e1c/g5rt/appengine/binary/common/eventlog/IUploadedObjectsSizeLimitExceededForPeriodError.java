/*
 * Declares the end-user error event, of general importance, logged when the objects uploaded into
 * one storage within a time window together exceed an allowed size. Unlike the other two limit
 * errors, it adds a duration. The template reports the storage identifier, the period, the
 * accumulated size and the limit, with sizes in kilobytes and every placeholder keyed by a
 * property's Russian name.
 */
package com.e1c.g5rt.appengine.binary.common.eventlog;

import com.e1c.g5rt.eventlog.clientapi.ErrorNature;
import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.ErrorEvent;
import com.e1c.g5rt.eventlog.model.markup.EventProperty;

import java.math.BigDecimal;

import org.threeten.bp.Duration;

/**
 * This is IUploadedObjectsSizeLimitExceededForPeriodError event for Events source
 */
@ErrorEvent(
    id = "d2a7c980-d245-4976-bc3f-d3ae589c4304",
    nameRu = "ОшибкаПревышенияДопустимогоРазмераДвоичныхОбъектовЗаПериод",
    nameEn = "BinaryObjectsAllowedSizeExceededForPeriodError",
    descriptionRu = "Информация об ошибке превышения допустимого размера"
        + " загружаемых объектов за период времени, которая регистрируется в журнале событий.",
    namespaceRu = "Стд::ОбъектноеХранилище::События",
    namespaceEn = "Std::ObjectStorage::Events",
    nature = ErrorNature.FOR_END_USER,
    importance = EventImportance.GENERAL,
    presentationTemplateRu = "Зарегистрирована ошибка: Превышено ограничение размера"
        + " загружаемых объектов в объектное хранилище %{ИдОбъектногоХранилища} за период %{Период}."
        + " Текущий размер: %{ТекущийРазмерОбъектов} Кб."
        + " Ограничение %{ОграничениеРазмераОбъектов} Кб")
public interface IUploadedObjectsSizeLimitExceededForPeriodError extends ILimitExceededBaseError {
    /**
     * Length of the window over which uploads are summed, typed as a threetenbp Duration rather
     * than a size, and shown in the period placeholder.
     */
    @EventProperty(
            id = "056980fc-220c-482b-ba5c-c43097075f01",
            nameRu = "Период",
            nameEn = "Period",
            descriptionRu = "Ограничение периода времени")
    Duration getPeriodLimit();

    /**
     * Total kilobytes of objects uploaded into the storage during the period.
     */
    @EventProperty(
            id = "e419496c-2ac8-4053-810e-48748f4f4b4b",
            nameRu = "ТекущийРазмерОбъектов",
            nameEn = "CurrentObjectsSize",
            descriptionRu = "Размер объектов, загруженных в хранилище за период")
    BigDecimal getCurrentObjectsSizeForPeriodKb();

    /**
     * Kilobyte limit on the period total that the current size exceeded.
     */
    @EventProperty(
            id = "696e931e-9738-42ad-ae82-027d662ac785",
            nameRu = "ОграничениеРазмераОбъектов",
            nameEn = "ObjectsSizeLimit",
            descriptionRu = "Ограничение размера объектов за период")
    BigDecimal getObjectsSizeLimitForPeriodKb();
}
