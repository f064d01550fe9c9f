/*
 * Supplies converters for model comparison. It provides a name-based view converter and a
 * name-based field converter built from the same namesMap (the field converter also receives
 * excludedFields), each combined with the caller's additional converters. The five remaining
 * converter kinds are always empty.
 */
package com.e1c.g5.internal.datalayer

import com.e1c.g5rt.datalayer.migration.comparison.IG5ConverterStorage
import com.e1c.g5rt.datalayer.migration.comparison.converters.IControlG5Converter
import com.e1c.g5rt.datalayer.migration.comparison.converters.IControlOnFieldG5Converter
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFieldConverter
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterG5Converter
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterOnFieldG5Converter
import com.e1c.g5rt.datalayer.migration.comparison.converters.IInnerViewConverter
import com.e1c.g5rt.datalayer.migration.comparison.converters.IViewConverter

internal class SimpleConverterStorage(
    namesMap: Map<String, String>,
    excludedFields: Set<String>,
    additionalViewConverters: Set<IViewConverter>,
    additionalFieldConverters: Set<IFieldConverter>,
) : IG5ConverterStorage {

    /**
     * Set union keeps the by-name converter first and stores an equal additional converter only
     * once.
     */
    private val viewConverters: Set<IViewConverter> = setOf(ByNameViewConverter(namesMap)) + additionalViewConverters

    /**
     * excludedFields goes only to the field converter; views are never excluded here.
     */
    private val fieldConverters: Set<IFieldConverter> =
        setOf(ByNameFieldConverter(namesMap, excludedFields)) + additionalFieldConverters

    override fun getEntityConverters(): Set<IViewConverter> = viewConverters
    override fun getInnerEntityConverters(): Set<IInnerViewConverter> = emptySet()
    override fun getFilterConverters(): Set<IFilterG5Converter> = emptySet()
    override fun getFilterOnAttributeConverters(): Set<IFilterOnFieldG5Converter> = emptySet()
    override fun getAttributeConverters(): Set<IFieldConverter> = fieldConverters
    /**
     * When this storage is wrapped by MigrationService, this empty set becomes just
     * CreateIndexControl.
     */
    override fun getControlConverters(): Set<IControlG5Converter> = emptySet()
    override fun getControlOnAttributeConverters(): Set<IControlOnFieldG5Converter> = emptySet()
}
