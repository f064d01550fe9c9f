package com.e1c.g5.treesql.execution.impl.temp

/**
 * Состояние области видимости
 */
internal enum class TempTableScopeState {
    /**
     * Открыта
     */
    OPEN,

    /**
     * Полузакрытое состояние.
     * Состояние будет состоянием CLOSED после очистки таблиц
     */
    SEMI_CLOSED,

    /**
     * Закрыта
     */
    CLOSED,
}
