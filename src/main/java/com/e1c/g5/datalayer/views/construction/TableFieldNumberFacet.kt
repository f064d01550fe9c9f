package com.e1c.g5.datalayer.views.construction

/**
 * The digits of a number field before and after the decimal point.
 */
class TableFieldNumberFacet(val integerPartLength: Int, val fractionalPartLength: Int)
