package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction

/**
 * The name of the reference field of an object view.
 */
class ReferenceField(val name: String)
