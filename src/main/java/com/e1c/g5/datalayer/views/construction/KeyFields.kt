package com.e1c.g5.datalayer.views.construction

import com.e1c.g5.datalayer.views.impl.FieldData

/**
 * The key fields of a view being built.
 */
class KeyFields(val fields: List<FieldData>)
