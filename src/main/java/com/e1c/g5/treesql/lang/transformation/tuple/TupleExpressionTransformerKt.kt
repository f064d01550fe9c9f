package com.e1c.g5.treesql.lang.transformation.tuple

/**
 * Top-level private, so only this file can use it.
 */
private val WRAPPED_ALIS = "_Wrapped"
