/*
 * Contract for a query whose text can be read and changed, with named parameters and named data
 * sources, executed within a BSL process to give a result.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

import com.e1c.g5rt.types.collections.iface.IG5ReadableMap
import com.e1c.g5rt.xbsl.api.IBslProcess

/** Интерфейс бизнес-логики для пользовательского запроса BSL ([ICustomQuery]).  */
interface ICustomQueryBslInterface<TQuery : Any, TQueryResult : Any, TParameterType : Any> {
    
    /**
     * Creates the query already holding this text.
     */
    fun constructorWithText(text: String): TQuery

    fun getText(receiver: TQuery): String
    
    fun setText(receiver: TQuery, text: String)

    fun setParameter(receiver: TQuery, name: String, value: Any)

    fun setDataSource(receiver: TQuery, name: String, source: Any)

    fun execute(receiver: TQuery, process: IBslProcess): TQueryResult

    /**
     * Maps parameter names to their parameter types and, like execute, needs the process.
     */
    fun findParameters(receiver: TQuery, process: IBslProcess): IG5ReadableMap<String, TParameterType>
}
