package com.e1c.g5.datalayer.misc

/**
 * Represents parameter full name, which consists of a [section] and the name in that section.
 * Usually [section] is [ParameterSection.Main].
 */
data class ParameterName @JvmOverloads constructor(val section: ParameterSection = ParameterSection.Main, val name: String) : Comparable<ParameterName> {
    /**
     * Returns [name] or raises an exception if section is not equal to [ParameterSection.Main] */
    val mainName: String
        get() {
            // Throws IllegalStateException for the Rls and TempTable sections.
            check(section == ParameterSection.Main) { "Expected Main section name but got $this" }
            return name;
        }

    /** Returns [name] combined with [section] if needed, e.g. 'Rls->FieldName', 'FieldName'*/
    val nameWithSection: String
        get() = if (section == ParameterSection.Main) name else "$section->$name"

    /**
     * Section order comes first, so Main "Z" sorts before Rls "A".
     */
    override fun compareTo(other: ParameterName): Int {
        val sectionRes = section.compareTo(other.section)
        if (sectionRes != 0) return sectionRes;
        return name.compareTo(other.name)
    }

    override fun toString(): String {
        // Same format as nameWithSection, e.g. "Rls->FieldName" or "FieldName".
        return if (section == ParameterSection.Main) name else "$section->$name"
    }
}
