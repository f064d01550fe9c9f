/*
 * Shared singleton meta container that rejects every attempt to attach a parameter section.
 */
package com.e1c.g5.treesql.lang.parameters

import com.e1c.g5.datalayer.misc.ParameterSection

/**
 * Empty [ParameterMetaContainer]. Any modification throws.
 */
object EmptyParameterMetaContainer : ParameterMetaContainer() {
    /**
     * Throws IllegalStateException on every call, whatever section and container are passed.
     */
    override fun attach(section: ParameterSection, container: ParameterContainer): Unit = throw IllegalStateException("Attempt to modify EmptyParameterMetaContainer")
}
