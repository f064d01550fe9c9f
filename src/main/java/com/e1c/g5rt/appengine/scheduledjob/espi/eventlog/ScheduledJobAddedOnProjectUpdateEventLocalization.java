/*
 * Declares the localizable texts for the job-added event: its description, the descriptions of the
 * predefined flag, reason and job key, and the presentation template, each with its Russian text.
 * The builder reads them once per locale through LOCALIZED_FIELDS.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface ScheduledJobAddedOnProjectUpdateEventLocalization {
    public static final ScheduledJobAddedOnProjectUpdateEventLocalization LOCALIZED_FIELDS = LocalizableFactory.create( ScheduledJobAddedOnProjectUpdateEventLocalization.class );

	@RuString("Событие записывается при добавлении нового запланированного задания при обновлении проекта.")
    String description();

    @RuString("Измененное задание является предопределенным.")
    String isPredefinedDescription();

    @RuString("Причина изменения задания.")
    public String reasonDescription();

    @RuString("Ключ отслеживаемого задания.")
    public String jobKeyDescription();

    /**
     * The placeholder name matches the JobKey property name declared by the builder.
     */
    @RuString("Добавлено задание с ключом %{JobKey}.")
    String presentationTemplate();

}
