/*
 * Integer and fractional part lengths of a numeric field facet.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction

class TableFieldNumberFacet(val integerPartLength: Int, val fractionalPartLength: Int)
