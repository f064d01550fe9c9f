package com.e1c.g5.datalayer.views.construction

import com.e1c.g5.datalayer.views.impl.TableIndexData

/**
 * The indices of a view being built.
 */
class Indices(val indices: List<TableIndexData>)
