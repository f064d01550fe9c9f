package com.e1c.g5.treesql.customsource

/**
 * Создает реализации получения значения по полю
 * по дескриптору источника данных.
 */
interface IValueBasedSourceDataGetterFactory {

    /**
     * Создает реализацию получения данных
     * по представлению источника данных.
     *
     * @param description дескриптор источника данных
     * @param presentation представление источника данных
     * @return создает реализацию получения данных
     */
    fun create(
        description: ValueBasedSourceDescription,
        presentation: String
    ) : IValueBasedSourceDataGetter
}
