/*
 * Default attribute filter that accepts every name, used by both layout factories.
 */
@file:JvmName("EntityStructureLayoutUtilsKt")

package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.utils.common.Term

internal val NO_OP_ATTRIBUTES_FILTER = { _: Term -> true }
