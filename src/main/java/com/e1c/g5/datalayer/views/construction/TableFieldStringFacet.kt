package com.e1c.g5.datalayer.views.construction

/**
 * The length of a string field (0 for unlimited) and whether it compares case-sensitively.
 */
class TableFieldStringFacet(val length: Int, val caseSensitive: Boolean)
