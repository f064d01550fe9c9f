package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

import com.e1c.g5rt.types.IG5Type

/**
 * Интерфейс бизнес-логики для [IQueryDataSourceDescription]
 * */
interface IQueryDataSourceDescriptionBslInterface<TQueryDataSourceDescription : Any, TData : Any, TColumns : Any> {

    /**
     * All three values are given only here; there are no setters, so the data source and columns
     * stay fixed after construction.
     */
    fun constructor(type: IG5Type, dataSource: TData, columns: TColumns): TQueryDataSourceDescription

    /** Свойство. Источник данных, данные из которого требуется поместить во временную таблицу.  */
    fun getDataSource(receiver: TQueryDataSourceDescription): TData
    
    /** Свойство. Описания колонок. Задаются в случае, если требуется указать нестандартные типы данных столбцов временной таблицы.  */
    fun getColumns(receiver: TQueryDataSourceDescription): TColumns
}
