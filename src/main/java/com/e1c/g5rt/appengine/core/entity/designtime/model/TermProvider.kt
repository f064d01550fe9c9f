/*
 * Open base class that holds a Term name for subclasses to expose.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5rt.utils.common.Term

open class TermProvider(
    val name: Term
)
