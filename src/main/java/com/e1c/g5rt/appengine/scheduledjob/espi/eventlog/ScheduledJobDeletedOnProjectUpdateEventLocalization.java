/*
 * Declares the Russian texts for the deleted-job event: its description, one description per
 * property and a presentation template. The builder reads them through LOCALIZED_FIELDS.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface ScheduledJobDeletedOnProjectUpdateEventLocalization
{
    ScheduledJobDeletedOnProjectUpdateEventLocalization LOCALIZED_FIELDS =
        LocalizableFactory.create(ScheduledJobDeletedOnProjectUpdateEventLocalization.class);

    @RuString (
        "Событие записывается при удалении существующего запланированного задания "
        + "при обновлении проекта.")
    String description();

    @RuString (
        "Измененное задание является предопределенным.")
    String isPredefinedDescription();

    @RuString (
        "Ключ отслеживаемого задания.")
    String jobKeyDescription();

    /**
     * The placeholder uses JobKey, the English property name given in the builder's metadata.
     */
    @RuString (
        "Удалено задание с ключом %{JobKey}.")
    String presentationTemplate();

    @RuString (
        "Причина изменения задания.")
    String reasonDescription();

}
