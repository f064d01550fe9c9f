package com.e1c.g5rt.appengine.core.bsl.compiletime.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Локализуемые поля события.
 */
@Localizable
public interface RequestLimitExceededEventLocalization
{
    /**
     * Экземпляр локализации
     */
    RequestLimitExceededEventLocalization LOCALIZED_FIELDS = LocalizableFactory.create(RequestLimitExceededEventLocalization.class);

    /**
     * Локализуемое поле события 'Описание'.
     */
    @RuString("Событие генерируется при превышении запросом хотя бы одного из ограничений, установленных для приложения")
    String description();

    /**
     * Локализуемое поле события 'Вид превышенного ограничения'.
     */
    @RuString("Вид ограничения, превышенного запросом")
    String exceededLimitKindDescription();

    /**
     * Локализуемое поле события 'Значение превышенного ограничения'.
     */
    @RuString("Значение ограничения, превышенного запросом")
    String exceededLimitValueDescription();

    /**
     * Локализуемое поле события 'Шаблон представления'.
     */
    @RuString("Запрос превысил значение %{ExceededLimitValue} ограничения %{ExceededLimitKind}")
    String presentationTemplate();
}
