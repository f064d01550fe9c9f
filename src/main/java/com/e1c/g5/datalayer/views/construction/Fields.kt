package com.e1c.g5.datalayer.views.construction

import com.e1c.g5.datalayer.views.impl.FieldData

/**
 * The non-key fields of a view being built.
 */
class Fields(val fields: List<FieldData>)
