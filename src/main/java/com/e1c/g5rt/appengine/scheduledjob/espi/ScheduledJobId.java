/*
 * Wraps a non-null UUID as a value object: two ids are equal exactly when their UUIDs are equal,
 * the hash code follows the UUID and toString prints the UUID text.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi;

import java.util.Objects;
import java.util.UUID;

/**
 * Идентификатор задачи/задания: значение, по которому команды, состояния и результаты
 * относятся к одному заданию.
 */
public final class ScheduledJobId
{
    private final UUID uuid;

    public ScheduledJobId(UUID uuid)
    {
        // Throws NullPointerException with the message "uuid" on null, so equals and hashCode
        // never see a null field.
        this.uuid = Objects.requireNonNull(uuid, "uuid");
    }

    @Override
    public boolean equals(Object o)
    {
        return this == o || o instanceof ScheduledJobId && uuid.equals(((ScheduledJobId)o).uuid);
    }

    @Override
    public int hashCode()
    {
        return uuid.hashCode();
    }

    @Override
    public String toString()
    {
        return uuid.toString();
    }
}
