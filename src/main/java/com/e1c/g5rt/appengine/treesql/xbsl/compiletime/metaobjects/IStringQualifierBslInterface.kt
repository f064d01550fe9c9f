package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

/** Интерфейс бизнес-логики для объекта-квалификатора типа "Строка" (IStringQualifier).  */
interface IStringQualifierBslInterface<TQualifier : Any> {
    
    /**
     * Only a length; getStringLength reads it back from the receiver.
     */
    fun constructor(stringLength: Int): TQualifier
    
    fun getStringLength(receiver: TQualifier): Int
}
