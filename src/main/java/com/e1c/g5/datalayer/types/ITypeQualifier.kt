/*
 * Size facets of a type domain, compared by the sets of values they admit; callers combine two
 * facets by merging them and order them by inclusion.
 */
package com.e1c.g5.datalayer.types

/**
 * The size facet of a type in a type domain: string length, number precision, bytes length.
 */
interface ITypeQualifier {
    /**
     * The narrowest qualifier that admits the values of both.
     */
    fun simpleMerge(other: ITypeQualifier): ITypeQualifier

    /**
     * True when every value admitted by other is admitted by this qualifier.
     */
    fun includes(other: ITypeQualifier): Boolean

    fun toShortDebugString(): String
}
