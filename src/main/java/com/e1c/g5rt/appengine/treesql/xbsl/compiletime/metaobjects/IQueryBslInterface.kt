package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

/** Интерфейс бизнес-логики для объекта запроса (IQuery).  */
interface IQueryBslInterface<TQuery : Any> {
    
    /**
     * Only the text is exposed; execution is declared in the typed, custom and no-select query
     * interfaces.
     */
    fun getText(receiver: TQuery): String
}
