/*
 * Contract for opening and closing a temporary-tables visibility scope within a BSL process.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

import com.e1c.g5rt.xbsl.api.IBslProcess

/** Интерфейс бизнес-логики для временных таблиц.  */
interface ITempTablesVisibilityScopeBslInterface<TTempTablesScope> {
    
    /**
     * The scope returned here is the receiver later passed to close.
     */
    fun open(override: Boolean, process: IBslProcess): TTempTablesScope
    
    fun close(receiver: TTempTablesScope, process: IBslProcess)
}
