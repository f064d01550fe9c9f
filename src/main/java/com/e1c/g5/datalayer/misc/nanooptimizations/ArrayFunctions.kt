/*
 * Array helpers for sorted data: isSorted checks ascending order, and unique compacts equal
 * neighbours in place, so it only finds all duplicates when the array is already sorted.
 */
package com.e1c.g5.datalayer.misc.nanooptimizations

import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK

// Moves the distinct values of a sorted array to its beginning and returns their count
fun <TValue : Comparable<TValue>> Array<TValue>.unique(): Int {
    if( DO_SLOW_CHECK && !isSorted() ) {
        throw IllegalStateException("")
    }
    if( isEmpty() ) return 0
    var result = 0
    // For [1,1,2,3,3], 2 and 3 are copied to slots 1 and 2 and 3 is returned.
    for( i in 1 until size ) {
        if( this[result] == this[i] ) {
            continue
        }
        result++
        if( result != i ) {
            this[result] = this[i]
        }
    }
    return result + 1
}

fun <TValue : Comparable<TValue>> Array<TValue>.isSorted(): Boolean {
    val first = firstOrNull() ?: return true
    var previous = first
    for( i in 1..lastIndex ) {
        val cur = this[i]
        if( cur < previous ) return false
        previous = cur
    }
    return true
}
