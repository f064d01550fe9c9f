/*
 * Declares the localizable texts for the job-operation event: its description, the job key
 * description, and the begin, end and error presentation templates, each with its Russian text in
 * @RuString. JobOperationBuilder reads each method through LOCALIZED_FIELDS once per locale when
 * it builds metadata.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface JobOperationLocalization {
    public static final JobOperationLocalization LOCALIZED_FIELDS = LocalizableFactory.create( JobOperationLocalization.class );

	@RuString("Операция, начало которой регистрируется вместе с началом выполнения запланированного задания.\n" +
        "Конец операции регистрируется при окончании выполнения запланированного задания.\n" +
        "В случае возникновения ошибки при выполнении задания будет зарегистрирован конец операции с ошибкой.")
    String description();

    @RuString("Начато выполнение задания %{JobKey}.")
    String beginPresentationTemplate();

    @RuString("Выполнение задания завершено %{JobKey}.")
    String endPresentationTemplate();

    /**
     * Besides %{JobKey}, this template takes %{OperationFailedReason} for the failure text.
     */
    @RuString("Во время выполнения задания %{JobKey} произошла ошибка %{OperationFailedReason}.")
    String errorPresentationTemplate();

    @RuString("Ключ отслеживаемого задания.")
    public String jobKeyDescription();

}
