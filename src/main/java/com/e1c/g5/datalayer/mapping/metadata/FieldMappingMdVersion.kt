package com.e1c.g5.datalayer.mapping.metadata

/**
 * Версии [com.e1c.g5.datalayer.mapping.FieldMapping], для совместимости
 */
enum class FieldMappingMdVersion {
    /** Одна группа колонок без внешнего списка. */
    INIT,
    /** Список групп колонок. */
    SLOTS
}
