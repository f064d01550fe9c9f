package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

/** Интерфейс бизнес-логики для исключений, связанных с запросом к БД. */
interface IQueryExceptionBslInterface<TException, TTextPosition : Any> {

    /**
     * Nullable, as an exception may carry no text position.
     */
    fun getPosition(thisRef: TException): TTextPosition?
}
