/*
 * Pairs a custom source identifier with the source connection that belongs to it.
 */
package com.e1c.g5.treesql.execution

import com._1c.dmf.source.CustomSourceId
import com._1c.dmf.sourceframework.ICustomSourceConnection

interface IExternalCustomConnection {
    val id: CustomSourceId

    val sourceConnection: ICustomSourceConnection
}
