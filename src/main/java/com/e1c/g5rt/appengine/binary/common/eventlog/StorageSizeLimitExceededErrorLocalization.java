/*
 * Declares the texts for the storage size error event: a type description, one description per
 * payload property and a presentation template, each given in Russian through @RuString.
 * StorageSizeLimitExceededErrorBuilder reads them through LOCALIZED_FIELDS, which
 * LocalizableFactory creates from this interface.
 */
package com.e1c.g5rt.appengine.binary.common.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface StorageSizeLimitExceededErrorLocalization
{
    StorageSizeLimitExceededErrorLocalization LOCALIZED_FIELDS =
            LocalizableFactory.create(StorageSizeLimitExceededErrorLocalization.class);

    @RuString("Информация об ошибке превышения допустимого размера объектного хранилища, "
            + "которая регистрируется в журнале событий.")
    String description();

    @RuString("Текущий размер объектного хранилища")
    String currentSizeDescription();

    @RuString("Ограничение размера объектного хранилища")
    String sizeLimitDescription();

    @RuString("Уникальный идентификатор объектного хранилища")
    String objectStorageIdDescription();

    /**
     * The %{...} placeholders use the Russian property names set in
     * StorageSizeLimitExceededErrorBuilder.getMetadata(), and sizes are shown in kilobytes.
     */
    @RuString("Зарегистрирована ошибка: Превышено ограничение размера объектного хранилища %{ИдОбъектногоХранилища}. "
            + "Текущий размер: %{ТекущийРазмер} Кб. Ограничение %{ОграничениеРазмера} Кб.")
    String presentationTemplate();
}
