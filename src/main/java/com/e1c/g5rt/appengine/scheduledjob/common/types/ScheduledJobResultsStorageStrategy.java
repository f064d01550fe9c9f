package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.utils.common.ISerializableEnum;

/**
 * Стратегия хранения данных результатов выполнения
 * запланированного задания.
 */
public enum ScheduledJobResultsStorageStrategy implements ISerializableEnum {

    /**
     * Отключено сохранение результатов.
     */
    NONE("None"),

    /**
     * Сохранять результаты всех заданий.
     */
    ALL("All"),

    /**
     * Хранить результаты заданное количество дней.
     */
    DAYS("Days"),

    /**
     * Сохранение результата только для последнего задания данного типа.
     */
    LAST("Last");

    /**
     * Serialized spelling, kept apart from the constant name so that renaming a constant does not
     * change stored values.
     */
    private final String name;

    private ScheduledJobResultsStorageStrategy(String name) {
        this.name = name;
    }

    /**
     * Returns the external spelling, for example "Days" for DAYS, not name().
     */
    @Override
    public String getSerializationName() {
        return name;
    }
}
