/*
 * Declares the localizable texts for the node property calculation error event: the event
 * description, one description per property and the presentation template. Each method carries its
 * Russian text in @RuString. The builder reads them through the LOCALIZED_FIELDS instance for
 * every locale.
 */
package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IntegrationProcessNodePropertyCalculationErrorLocalization {
    /**
     * The single instance, created by LocalizableFactory, whose methods the builder passes as
     * suppliers to getLocalization.
     */
    IntegrationProcessNodePropertyCalculationErrorLocalization LOCALIZED_FIELDS =
            LocalizableFactory.create(IntegrationProcessNodePropertyCalculationErrorLocalization.class);

    @RuString("Событие регистрируется при ошибке вычисления свойства узла, связанного с участником.")
    String description();

    @RuString("Текст ошибки")
    String errorDescription();

    @RuString("Узел, в котором произошла ошибка.")
    String nodeDescription();

    @RuString("Свойства узла, у которого произошла ошибка.")
    String nodePropertyDescription();

    @RuString("Участник, у которого произошла ошибка.")
    String participantDescription();

    /**
     * Its placeholders match the five property name constants in the builder, so renaming a
     * property name requires the same change here.
     */
    @RuString("Ошибка вычисления свойства %{NodeProperty} узла %{Node} для участника %{Participant} процесса интеграции %{Process}: %{Error}.")
    String presentationTemplate();

    @RuString("Процесс интеграции, в котором было зарегистрировано событие.")
    String processDescription();
}
