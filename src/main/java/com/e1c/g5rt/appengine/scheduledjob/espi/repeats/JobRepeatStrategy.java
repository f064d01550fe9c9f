package com.e1c.g5rt.appengine.scheduledjob.espi.repeats;

import com.e1c.annotations.Nullable;

import org.threeten.bp.Instant;

/**
 * Base for repeat policies; a null from calcNext is the signal to stop repeating.
 */
public abstract class JobRepeatStrategy {

    /**
     * Рассчитывает следующий элемент повторения, учитывая текущий момент времени `now`
     * и сколько раз данное действие уже повторялось.
     *
     * @param now отправная точка для подсчета
     * @param retry сколько раз уже повторяли
     * @return следующий интервал или null если больше повторений делать не нужно
     */
    @Nullable
    public abstract Instant calcNext(Instant now, int retry);
}
