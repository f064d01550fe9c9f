package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction

/**
 * The name of the field that an object view's presentation depends on.
 */
class PresentationField(val name: String)
