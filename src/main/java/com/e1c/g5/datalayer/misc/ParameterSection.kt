package com.e1c.g5.datalayer.misc

import com.e1c.g5rt.types.utils.QName

/**
 * Section of a parameter full name. Sections are ordered: [Main], then [Rls], then [TempTable] sections ordered by table name.
 */
sealed class ParameterSection : Comparable<ParameterSection> {
    /** The root section. In [ParameterName.toString] omitted as is default. */
    object Main: ParameterSection() {
        override fun toString(): String {
            return "Main";
        }
    }

    /**
     * Section for RLS (row-level security) parameters.
     */
    object Rls : ParameterSection() {
        override fun toString(): String {
            return "Rls";
        }
    }

    /**
     * Section for parameters placed in the temporary table [name].
     * */
    class TempTable(val name: QName): ParameterSection() {
        /**
         * Equality uses only the table name, so separate instances for the same QName are equal.
         * hashCode matches this.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as TempTable

            if (name != other.name) return false

            return true
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }

        /**
         * Appears inside ParameterName text, e.g. "TempTable(<name>)->Field".
         */
        override fun toString(): String {
            return "TempTable(${name})"
        }
    }

    /**
     * Total order is Main < Rls < TempTable, and temp tables are ordered by QName. The sealed
     * hierarchy keeps these whens exhaustive.
     */
    override fun compareTo(other: ParameterSection): Int {
        return when (this) {
            Main -> {
                when (other) {
                    is Main -> 0;
                    is Rls, is TempTable -> -1
                }
            }
            Rls -> {
                when (other) {
                    is Main -> 1;
                    is Rls -> 0;
                    is TempTable -> -1;
                }
            }
            is TempTable -> {
                when (other) {
                    is Main, is Rls -> 1;
                    is TempTable -> name.compareTo(other.name);
                }
            }
        }
    }
}
