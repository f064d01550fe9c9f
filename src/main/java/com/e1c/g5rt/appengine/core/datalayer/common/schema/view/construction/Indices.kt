/*
 * Holds the table index data passed along when building a view.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction

import com.e1c.g5.datalayer.views.impl.TableIndexData

class Indices(val indices: List<TableIndexData>)
