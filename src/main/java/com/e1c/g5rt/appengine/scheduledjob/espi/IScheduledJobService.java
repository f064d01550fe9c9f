package com.e1c.g5rt.appengine.scheduledjob.espi;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;

import java.util.Map;
import java.util.UUID;

/**
 * Сервис подсистемы управления задачами/задания службы планирования.
 */
public interface IScheduledJobService
{
    /**
     * Публикует задачу/задание и определяет расписание, по которому она будет вызываться.
     *
     * @param command команда публикации задачи
     * @return дескриптор состояния задачи
     */
    @Nonnull
    JobStateDescriptor publishJob(ScheduledJob command);

    /**
     * Обновляет задачу/задание.
     *
     * @param command команда обновления задачи
     * @return дескриптор состояния задачи
     */
    @Nullable
    JobStateDescriptor updateJob(ScheduledJobUpdate command);

    /**
     * Отменяет задачу.
     *
     * @param command команда для отмены задачи
     */
    void cancelJob(ScheduledJobCancel command);

    /**
     * Приостанавливает заданную задачу.
     *
     * @param command команда для приостановки задачи
     * @return дескриптор состояния задачи
     */
    @Nullable
    JobStateDescriptor suspendJob(ScheduledJobSuspend command);

    /**
     * Возобновляет заданную задачу.
     *
     * @param command команда для возобновления задачи
     * @return дескриптор состояния задачи
     */
    @Nullable
    JobStateDescriptor resumeJob(ScheduledJobResume command);

    /**
     * Возвращает дескриптор состояния задачи.
     *
     * @param id идентификатор требуемой задачи
     * @return дескриптор состояния задачи
     */
    @Nullable
    JobStateDescriptor getJob(ScheduledJobId id);

    /**
     * Возвращает все опубликованные задачи, которые хранятся в хранилище.
     *
     * @return опубликованные задачи
     */
    @Nonnull
    Map<String, JobStateDescriptor> getJobs();

    /**
     * Удаляет задачу.
     *
     * @param command команда для удаления задачи
     */
    void deleteJob(ScheduledJobDelete command);

    /**
     * Получает задачи/задания по идентификатору назначенного шаблона.
     *
     * @param templateId идентификатор шаблона
     * @return найденные задачи/задания
     */
    @Nonnull
    JobStateDescriptor[] getJobsCreatedByTemplate(UUID templateId);

    /**
     * Получает задачу/задание по идентификатору назначенного шаблона, созданного на стороне клиента.
     *
     * @param clientId идентификатор шаблона, созданный на стороне клиента.
     * @return искомая задача/задание или {@code null}, если таковая не нашлась.
     */
    @Nullable
    JobStateDescriptor getPredefinedJob(UUID clientId);
}
