/*
 * Contract for building and reading a database data type. It is a set of types plus optional
 * number, string and bytes qualifiers, with shortcut factories for each kind.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

import com.e1c.g5rt.types.collections.iface.IG5ReadableSet

/** Интерфейс бизнес-логики для объекта для представления типа БД (IDatabaseDataType).  */
interface IDatabaseDataTypeBslInterface<TDataType : Any, TType, TNumberQualifier, TStringQualifier, TBytesQualifier> {
    
    /**
     * The factories come in pairs: each kind is created either from plain lengths or from a ready
     * qualifier object.
     */
    fun number(integerPartLength: Int, fractionalPartLength: Int): TDataType

    fun number(numberQualifier: TNumberQualifier): TDataType

    fun string(stringLength: Int): TDataType

    fun string(stringQualifier: TStringQualifier): TDataType

    fun bytes(bytesLength: Int): TDataType

    fun bytes(bytesQualifier: TBytesQualifier): TDataType

    /**
     * Full constructor in which any qualifier may be null. The matching getters below return the
     * same nullable qualifier types.
     */
    fun constructor(
        types: IG5ReadableSet<TType>,
        numberQualifier: TNumberQualifier?,
        stringQualifier: TStringQualifier?,
        bytesQualifier: TBytesQualifier?
    ): TDataType

    /**
     * Returns the type set passed to the constructor.
     */
    fun getTypes(receiver: TDataType): IG5ReadableSet<TType>

    fun getNumberQualifier(receiver: TDataType): TNumberQualifier?

    fun getStringQualifier(receiver: TDataType): TStringQualifier?

    fun getBytesQualifier(receiver: TDataType): TBytesQualifier?
}
