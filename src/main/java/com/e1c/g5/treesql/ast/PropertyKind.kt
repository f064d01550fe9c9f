/*
 * Sealed kinds of property slot. The singletons and the two shared SecondaryData instances can be
 * compared by identity.
 */
package com.e1c.g5.treesql.ast

/**
 * What a query node property holds: plain data, one child node, a list of child nodes, or
 * secondary data computed by later stages (left out of equality; a persistent one survives a copy
 * without secondary data and a reset).
 */
sealed class PropertyKind {
    object Data : PropertyKind()

    object Node : PropertyKind()

    object Nodes : PropertyKind()

    /**
     * The private constructor leaves exactly two instances: persistent and transient.
     */
    class SecondaryData private constructor(private val persistent: Boolean) : PropertyKind() {
        fun isPersistent(): Boolean = persistent

        companion object {
            private val PERSISTENT = SecondaryData(true)
            private val TRANSIENT = SecondaryData(false)

            fun persistent(): SecondaryData = PERSISTENT

            fun transient(): SecondaryData = TRANSIENT

            /**
             * transient is a Java keyword, so Java code calls this method instead; it returns the
             * same instance as transient().
             */
            fun transient_(): SecondaryData = TRANSIENT
        }
    }
}
