/*
 * Groups the source-description generator with the factory of per-field value getters.
 */
package com.e1c.g5.treesql.customsource

/**
 * Сервисы для IValueBasedSource
 */
interface IValueBasedSourceServices {

    val descriptionGenerator: IValueBasedSourceDescriptionGenerator

    val dataGetterFactory : IValueBasedSourceDataGetterFactory
}
