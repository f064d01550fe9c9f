/*
 * Presents one field of a DataLock as a typed value with a use flag, reading through to the lock
 * on every access.
 */
package com.e1c.g5rt.appengine.core.entitylocking.runtime

import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceField
import com.e1c.g5rt.appengine.core.entitylocking.common.types.LockFieldValueG5Type
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.UndefinedG5Type
import com.e1c.g5rt.types.vals.IG5TypeHolder
import com.e1c.g5rt.utils.common.Term

public class DataLockFieldValue(
        private val dataLock: DataLock,
        private val field: LockSpaceField
) : IG5TypeHolder {

    /**
     * The field type is widened with Undefined because the value can fall back to the undefined
     * instance.
     */
    private val type = LockFieldValueG5Type.of(field.type().union(UndefinedG5Type.INSTANCE))

    public val fieldName: Term get() = this.field.name()
    /**
     * The value falls back in order: the set value, then the field type's default, then the
     * undefined instance.
     */
    public val value: Any get() = dataLock.getValue(this.field.name().en()) ?: this.field.type().defaultValue ?: UndefinedG5Type.VALUE_INSTANCE
    /**
     * True only when the lock holds a non-null value for the field's English name; a fallback
     * value does not count.
     */
    public val use: Boolean get() = dataLock.getValue(this.field.name().en()) != null

    public override fun getG5Type(): IG5Type = type
}
