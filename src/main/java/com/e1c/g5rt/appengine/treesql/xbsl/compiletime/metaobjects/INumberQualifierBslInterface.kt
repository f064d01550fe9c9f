/*
 * Contract for a number qualifier that holds integer-part and fractional-part lengths, created
 * from those two values and read back.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

/** Интерфейс бизнес-логики для объекта-квалификатора типа "Число" ([INumberQualifier]). */
interface INumberQualifierBslInterface<TQualifier : Any> {
    
    fun constructor(integerPartLength: Int, fractionalPartLength: Int): TQualifier

    fun getIntegerPartLength(receiver: TQualifier): Int

    fun getFractionalPartLength(receiver: TQualifier): Int
}
