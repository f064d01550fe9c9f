package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

import com.e1c.g5rt.xbsl.api.IBslProcess

/** Интерфейс бизнес-логики для запроса к данным, не возвращающего результат запроса (запрос без выборки).  */
interface IQueryWithoutSelectBslInterface<TQuery> {
    
    /**
     * Returns an Int rather than a query result, as no rows are selected.
     */
    fun execute(receiver: TQuery, process: IBslProcess): Int
}
