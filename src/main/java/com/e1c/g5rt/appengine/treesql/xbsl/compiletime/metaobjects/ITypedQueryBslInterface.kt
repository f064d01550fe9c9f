package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

import com.e1c.g5rt.xbsl.api.IBslProcess

/** Интерфейс бизнес-логики для строго типизированного запроса ([ITypedQuery]).  */
interface ITypedQueryBslInterface<TQuery, TQueryResult> {
    
    /**
     * The result type is fixed by the type parameter, unlike the custom query.
     */
    fun execute(receiver: TQuery, process: IBslProcess): TQueryResult
}
