/*
 * Holds one lock request on a lock space: its mode and positional values, one for each space field
 * in field order. The values array may be shorter than the field list, and both missing trailing
 * values and null entries count as not set.
 */
package com.e1c.g5rt.appengine.core.entitylocking.runtime

import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceDefinition
import com.e1c.g5rt.appengine.core.entitylocking.common.types.LockModeG5Enum
import com.e1c.g5rt.appengine.core.entitylocking.common.types.ProjectItemLocksG5ProjectType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.vals.IG5TypeHolder

public class DataLock(
        private val type: ProjectItemLocksG5ProjectType,
        public val lockSpace: LockSpaceDefinition,
        public val mode: LockModeG5Enum,
        private val values: Array<Any?>
) : IG5TypeHolder {
    init {
        // More values than fields would leave values with no field to belong to; fewer values are
        // allowed.
        require(values.size <= lockSpace.fields().size)
    }

    /**
     * Built once on first access with no synchronization, holding one wrapper for every field,
     * whether it is set or not.
     */
    public val fieldValues: List<DataLockFieldValue> by lazy(LazyThreadSafetyMode.NONE) { lockSpace.fields().map { DataLockFieldValue(this, it) } }

    public override fun getG5Type(): IG5Type = type

    public fun getValue(field: String): Any? {
        // Matches on either the English or the Russian name, and the first matching field wins.
        val fieldIndex: Int = lockSpace.fields().indexOfFirst { it.name().en() == field || it.name().ru() == field }
        require(fieldIndex >= 0) { "field $field not found " }
        // An index past the end of values gives null, the same as an unset value.
        return values.getOrNull(fieldIndex)
    }

    /**
     * Recomputed on every access, keyed by English name and keeping only non-null values: fields
     * A, B, C with values [1, null] give {A=1}.
     */
    public val valuesMap: Map<String, Any>
        get() = lockSpace.fields()
                .mapIndexed { i, field -> i to field }
                .filter { values.getOrNull(it.first) != null }
                .associate { it.second.name().en() to values[it.first]!! }
}
