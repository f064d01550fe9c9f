package com.e1c.g5rt.appengine.scheduledjob.espi;

/**
 * Стратегии регистрации событий.
 */
public enum EventRegistrationStrategyDto
{
    /**
     * Записывать в журнал только возникшие во время выполнения задания задачи ошибки.
     */
    ERROR,

    /**
     * Записывать в журнал ошибки, а также события, которые соответствуют действиям,
     * по которым дополнительно выполняется регистрация (эта стратегия используется по умолчанию).
     */
    FINISH,

    /**
     * Записывать в журнал все события, свойственные выполнению задач и заданий.
     */
    ALL;

    /**
     * Keep this in step with the FINISH documentation, which names FINISH as the default.
     */
    public static final EventRegistrationStrategyDto DEFAULT = EventRegistrationStrategyDto.FINISH;
}
