package com.e1c.g5rt.appengine.core.datalayer.common.internal.support

/**
 * Loaders compare versions by declaration order, so new versions must be appended at the end.
 */
enum class TableIndexMdVersion() {
    /**
     * Начальное
     */
    INIT,

    /**
     * Индекс получил свое отдельное представление
     *
     * @see TableIndexData.nameTerm
     */
    VER1,

    /**
     * Изменение представлений синонима и имени
     *
     * @see TableIndexData.nameTerm
     */
    VER2,

    /**
     * Добавлены дополнительные поля, которые мы храним во второй коллекции
     *
     * @see TableIndexData.additionalFieldNames
     */
    VER3,
}
