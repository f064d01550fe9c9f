/*
 * Gives virtual views access to their list of parameters.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual

interface IVirtualViewMetadata {
    // Параметры вида данных
    val parameters: List<VirtualViewParamMetadata>
}
