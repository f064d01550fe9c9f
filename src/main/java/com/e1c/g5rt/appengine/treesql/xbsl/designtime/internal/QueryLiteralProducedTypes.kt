/*
 * Holds a read-only collection of produced type infos with their environments.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ILiteralBinderPart

class QueryLiteralProducedTypes(
    val types : Collection<ILiteralBinderPart.ProducedTypeInfoWithEnv>
)
