package com.e1c.g5rt.appengine.scheduledjob.espi;

import com.e1c.annotations.Nullable;

import java.util.List;

import org.threeten.bp.Instant;

/**
 * Сервис результатов выполнения задач/заданий.
 */
public interface IScheduledJobResultsService
{
    /**
     * Возвращает список результатов выполнения задачи/задания.
     *
     * @param id идентификатор задачи/задания
     * @return список результатов выполнения задачи/задания
     */
    List<ScheduledJobResultDto> getResults(ScheduledJobId id);

    /**
     * Возвращает список результатов выполнения задач/заданий в заданный интервал времени.
     *
     * @param from момент, начиная с которого следует выбирать результаты
     *             (может быть {@code null}, если момент начала не ограничен)
     * @param to   момент, по который следует выбирать результаты
     *             (может быть {@code null}, если момент окончания не ограничен)
     * @return список результатов выполнения задач/заданий в заданный интервал времени
     */
    List<ScheduledJobResultDto> getResults(@Nullable Instant from, @Nullable Instant to);

    /**
     * Возвращает самый последний результат выполнения задачи/задания.
     *
     * @param id идентификатор задачи/задания
     * @return самый последний результат выполнения задачи/задания или {@code null}
     */
    @Nullable
    ScheduledJobResultDto getLastResult(ScheduledJobId id);
}
