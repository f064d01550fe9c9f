/*
 * Answers mapping lookups from a fixed map by qualified name and returns null for unknown names.
 */
package com.e1c.g5.datalayer.mapping

import com.e1c.g5rt.types.utils.QName

class ViewMappingProvider(private val mappings: Map<QName, ViewMapping>) : IViewMappingProvider {
    override fun findMapping(name: QName): ViewMapping? = mappings[name]
}
