/*
 * Declares the localizable texts for the job-finish event metadata. LocalizableFactory.create
 * produces LOCALIZED_FIELDS, whose methods return these texts, and RuString supplies the Russian
 * wording. JobFinishEventBuilder.getLocalization calls each method once per locale to build its
 * description and template maps.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface JobFinishEventLocalization {
    JobFinishEventLocalization LOCALIZED_FIELDS =
            LocalizableFactory.create(JobFinishEventLocalization.class);

    @RuString("Событие записывается при завершении запланированного задания.\n"
                      + "Запись в журнал событий производится в любом случае, независимо от результата"
                      + " выполнения задания.")
    String description();
    @RuString("Статус выполнения задания")
    String statusDescription();
    @RuString("Длительность выполнения задания")
    String executionDurationDescription();
    @RuString("Длительность, на протяжении которой задание было запланировано, но выполнение не начато")
    String waitedDurationDescription();
    @RuString("Момент, в который началось выполнение задания")
    String startedAtDescription();
    @RuString("Момент, на который было запланировано выполнение задания")
    String scheduledAtDescription();
    @RuString("Ошибка выполнения задания (при завершении выполнения с ошибкой)")
    String errorDescription();
    @RuString("Ключ отслеживаемого задания.")
    String jobKeyDescription();
    /**
     * The placeholders %{JobKey}, %{ScheduledAt}, %{StartedAt} and %{Status} are spelled like the
     * property names in JobFinishEventBuilder, so renaming a property there means changing this
     * template as well.
     */
    @RuString("Задание %{JobKey}, запланированное в %{ScheduledAt} и начатое в %{StartedAt} было завершено со статусом %{Status}.")
    String presentationTemplate();
}
