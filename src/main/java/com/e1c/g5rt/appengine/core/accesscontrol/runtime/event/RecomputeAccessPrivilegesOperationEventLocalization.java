/*
 * Declares the localizable texts of the recomputation operation event, each with its Russian form
 * in @RuString. LOCALIZED_FIELDS is the instance from LocalizableFactory. The event builder passes
 * its methods as suppliers to get each text per locale. The Russian strings repeat those in the
 * @OperationEvent annotation.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.runtime.event;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface RecomputeAccessPrivilegesOperationEventLocalization {
    RecomputeAccessPrivilegesOperationEventLocalization LOCALIZED_FIELDS = LocalizableFactory.create(RecomputeAccessPrivilegesOperationEventLocalization.class);

    @RuString("Операция, которая начинается в момент начала пересчета прав доступа.\n" +
            "Конец операции регистрируется при окончании выполнения пересчета прав доступа.\n" +
            "В случае возникновения ошибки при пересчете прав доступа будет зарегистрирован конец операции с ошибкой.")
    String description();

    @RuString("Пересчет прав доступа завершен с ошибкой.")
    String errorPresentationTemplate();

    @RuString("Пересчет прав доступа завершен.")
    String endPresentationTemplate();

    @RuString("Начат пересчет прав доступа.")
    String beginPresentationTemplate();
}
