/*
 * Contract for one result column: its name and its database data type, whose form is set by a type
 * parameter.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

/** Бизнес-логика для описания столбца результата запроса.  */
interface IQueryResultColumnDescriptionBslInterface<TColumnDescription, TDatabaseDataType> {

    fun getName(receiver: TColumnDescription): String

    fun getType(receiver: TColumnDescription): TDatabaseDataType
}
