/*
 * Carries the details of an assertion failure: its kind, an optional message on the base class,
 * and an optional source position wrapped as PositionData.
 */
package com.e1c.g5.treesql.lang.execution.assertion

import com._1c.dmf.sql.AssertionErrorData
import com.e1c.g5.datalayer.misc.TextPosition

class AssertionErrorExData(
    var type: AssertionType?,
    var position: PositionData?) : AssertionErrorData() {

    /**
     * Passes through the three-argument constructor with every value null, so the message is also
     * set to null.
     */
    constructor() : this(null, null, null)

    constructor(
        type: AssertionType?, msg: String?, position: TextPosition?) : this(type,
        if (position != null) PositionData(position) else null) {
        this.message = msg
    }
}
