/*
 * Contract for a query result that exposes its column descriptions as an array and can be closed.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray
import com.e1c.g5rt.xbsl.api.IBslProcess

/** Интерфейс бизнес-логики для результата выполнения пользовательского запроса (IQueryResult).  */
interface IQueryResultBslInterface<TQueryResult : Any, TQueryResultColumnDescription : Any> {

    fun getColumnDescriptions(receiver: TQueryResult): IG5ReadableArray<TQueryResultColumnDescription>
    
    /**
     * Unlike getColumnDescriptions, closing needs the BSL process as well as the result.
     */
    fun close(receiver: TQueryResult, process: IBslProcess)
}
