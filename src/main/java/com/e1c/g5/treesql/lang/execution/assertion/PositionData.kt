/*
 * Carries a TextPosition's line, char, start index and length as mutable fields. The no-argument
 * constructor leaves all four at zero, and the other constructor copies them from the position.
 */
package com.e1c.g5.treesql.lang.execution.assertion

import com.e1c.g5.datalayer.misc.TextPosition

/**
 * The position of a failed assertion in the query text, in the JSON form of the assertion message.
 */
class PositionData() {
    var line: Int = 0
    var char: Int = 0
    var startIndex: Int = 0
    var length: Int = 0

    constructor(position: TextPosition) : this() {
        line = position.line
        char = position.char
        startIndex = position.startIndex
        length = position.length
    }
}
