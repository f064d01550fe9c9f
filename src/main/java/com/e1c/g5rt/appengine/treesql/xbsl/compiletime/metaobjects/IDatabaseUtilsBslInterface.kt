package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

import com.e1c.g5rt.xbsl.api.IBslProcess

/** Интерфейс бизнес-логики для объекта, предоставляющего различные служебные методы, связанные с БД ([IDatabaseUtils]).  */
interface IDatabaseUtilsBslInterface<TComparator> {

    /**
     * Needs a process, so the comparator is obtained per process before compare is called on it.
     */
    fun getInstance(process: IBslProcess): TComparator

    fun compare(receiver: TComparator, first: Any, second: Any): Int
}
