/*
 * Bundles an external connection with the external view it serves and that view's mapping.
 */
package com.e1c.g5.treesql.execution

import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5.datalayer.views.IExternalView

interface IExternalCustomDataSource {
    val connection: IExternalCustomConnection

    val view: IExternalView

    val mapping: ViewMapping
}
