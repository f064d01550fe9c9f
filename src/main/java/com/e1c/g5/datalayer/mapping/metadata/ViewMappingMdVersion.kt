package com.e1c.g5.datalayer.mapping.metadata

/**
 * Версии [ViewMapping], для совместимости
 */
enum class ViewMappingMdVersion {
    /**
     * The loader compares versions by declaration order, so new versions must be added at the end.
     */
    INIT,
    /** Поддержка дополнительных полей индекса. */
    ADDITIONAL_FIELD_SUPPORTED
}
