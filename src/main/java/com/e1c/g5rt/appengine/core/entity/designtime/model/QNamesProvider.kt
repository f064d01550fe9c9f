/*
 * Open base class that holds a QNames value for subclasses to expose.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5rt.types.utils.QNames

open class QNamesProvider(
    val qNames: QNames
)
