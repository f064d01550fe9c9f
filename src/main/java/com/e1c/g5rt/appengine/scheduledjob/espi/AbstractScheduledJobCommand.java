package com.e1c.g5rt.appengine.scheduledjob.espi;

import com.google.common.base.Objects;

/**
 * Абстрактная команда с задачей/заданием.
 */
public abstract class AbstractScheduledJobCommand
{
    /**
     * False means the command is applied without first checking whether the job service is
     * enabled.
     */
    protected static final boolean DEFAULT_CHECK_SERVICE_ENABLED = false;

    /**
     * Идентификатор задачи/задания.
     */
    protected final ScheduledJobId id;

    /**
     * Если true, то применить изменения и завершить команду, только если служба задач включена,
     * в противном случае вернуть null.
     */
    protected final boolean isCheckServiceEnabled;

    protected AbstractScheduledJobCommand(ScheduledJobId id,
                                          boolean isCheckServiceEnabled)
    {
        // A command always has an id, so getId never returns null.
        if (id == null)
            throw new IllegalArgumentException("id");

        this.id = id;
        this.isCheckServiceEnabled = isCheckServiceEnabled;
    }

    /**
     * Возвращает идентификатор задачи/задания.
     *
     * @return идентификатор задачи/задания
     */
    public ScheduledJobId getId()
    {
        return id;
    }

    /**
     * Возвращает true, если применить изменения и завершить команду, только если служба задач включена,
     * в противном случае вернуть null.
     *
     * @return {@code true}, если применить изменения и завершить команду, только если служба задач включена,
     * в противном случае вернуть null;
     * {@code false} в противном случае.
     */
    public boolean isCheckServiceEnabled()
    {
        return isCheckServiceEnabled;
    }

    @Override
    public String toString()
    {
        // All subclasses print the same "ScheduledJobCommand" prefix, so the concrete command type
        // does not appear in the string.
        return "ScheduledJobCommand{" +
                "id=" + id +
                ", isCheckServiceEnabled=" + isCheckServiceEnabled +
                '}';
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;

        // Commands of different concrete classes never compare equal, even with the same id and
        // flag.
        if (o == null || getClass() != o.getClass())
            return false;

        AbstractScheduledJobCommand that = (AbstractScheduledJobCommand)o;

        return Objects.equal(id, that.id) && isCheckServiceEnabled == that.isCheckServiceEnabled;
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(id, isCheckServiceEnabled);
    }
}
