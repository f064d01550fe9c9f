package com.e1c.g5.treesql

/**
 * Внимание: тип должен быть Comparable по ordinal'у. Т.е. если какой-то параметр
 * содержит несколько ограничений - должно быть наиболее жесткое.
 */
enum class ParameterCachingBound {
    /**
     * Keep NONE first: the container keeps the highest ordinal, so declaration order decides which
     * bound wins.
     */
    NONE,

    /**
     * Параметр не меняется в рамках одного TypeDescription для записей таблицы.  Пример:
     * Количество параметра $Строки для таблицы Номенклатура.
     */
    TYPE_DESCRIPTION,
}
