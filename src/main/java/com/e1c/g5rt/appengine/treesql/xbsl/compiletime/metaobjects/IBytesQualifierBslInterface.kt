package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

/** Интерфейс бизнес-логики для объекта-квалификатора типа "Двоичные данные" ([IBytesQualifier]). */
interface IBytesQualifierBslInterface<TQualifier : Any> {
    
    /**
     * Paired with getBytesLength, which reads the length back from the receiver.
     */
    fun constructor(bytesLength: Int): TQualifier

    fun getBytesLength(receiver: TQualifier): Int
}
