/*
 * Contract that reports a query parameter's set of allowed types and whether the parameter is a
 * list.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

import com.e1c.g5rt.types.collections.iface.IG5ReadableSet

/** Интерфейс бизнес-логики для типа параметра запроса ([IQueryParameterType]).  */
interface IQueryParameterTypeBslInterface<TParameterType, TType> {
    
    fun getTypes(receiver: TParameterType): IG5ReadableSet<TType>
    
    fun getList(receiver: TParameterType): Boolean
}
