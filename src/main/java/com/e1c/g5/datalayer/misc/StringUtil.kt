package com.e1c.g5.datalayer.misc

/**
 * Counts the number of non-overlapping occurrences of [substring] in the string from the left-most character.
 */
fun String.occurrenceCount(substring: String): Int {
    require(substring.isNotEmpty())

    if (substring.length > length) return 0

    var count = 0

    val endIndex = length - substring.length
    var i = 0
    while (i <= endIndex) {
        val foundPos = indexOf(substring, i)
        if (foundPos == -1) break

        // Resuming after the match keeps counts non-overlapping: "aaaa" holds "aa" twice, not
        // three times.
        count++
        i = foundPos + substring.length
    }

    return count
}
