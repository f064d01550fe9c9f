package com.e1c.g5rt.appengine.core.entitylocking.runtime

import com.e1c.g5rt.appengine.core.lock.espi.LockSpec
import com.e1c.g5rt.appengine.core.lock.espi.RangeSpec
import java.util.Collections
import kotlin.jvm.JvmStatic

/**
 * Utility class for creating lock spec objects.
 */
object LockSpecUtil {
    /**
     * Creates [LockSpec] from provided [lockValues].
     * @param space name if lock space.
     * @param lockValues values for dimensions in [space].
     * @return created [LockSpec].
     */
    @JvmStatic
    fun create(space: String, lockValues: Map<String, Any>): LockSpec {
        // Every dimension gets an equality range on its value. Map keys are unique, so no
        // dimension is lost; an empty map yields a spec with no dimensions.
        val rangeSpecMap = lockValues.entries.associate { (dimension, value) ->
            dimension to RangeSpec.newEqualInstance(value)
        }

        return LockSpec(space, rangeSpecMap)
    }

    /**
     * Creates a collection of [LockSpec]s based on provided [values].
     * @param space name if lock space.
     * @param dimension name of dimension in [space].
     * @param values values for provided [dimension].
     * @return created [LockSpec]s.
     */
    @JvmStatic
    fun create(space: String, dimension: String, values: Collection<Any>?): Collection<LockSpec> {
        // A null collection gives one spec whose range has both bounds null, while an empty
        // collection gives no specs at all.
        return values?.map {
            // One spec per value, so N values produce N specs, duplicates included.
            LockSpec(
                space,
                Collections.singletonMap(dimension, RangeSpec.newEqualInstance(it))
            )
        }?.toList() ?: listOf(LockSpec(space, dimension, RangeSpec.newInstance(null, null)))
    }
}
