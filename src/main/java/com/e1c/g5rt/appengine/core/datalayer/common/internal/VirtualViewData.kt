/*
 * Reads the parameter list of a virtual view, loading each parameter through
 * VirtualViewParameterLoader from its raw iterable.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal

import com.e1c.g5.datalayer.misc.metadata.MetadataReader
import com.e1c.g5rt.appengine.core.datalayer.common.internal.support.VirtualViewParameterLoader

internal class VirtualViewData(reader: MetadataReader) {
    val parameters = reader.getList {
        VirtualViewParameterLoader.loadFromIterable(getIterableAsIs())
    }
}
