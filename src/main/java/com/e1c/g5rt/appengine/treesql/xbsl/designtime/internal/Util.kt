package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

import com.e1c.g5rt.types.utils.VisibilityScope

/**
 * A key mapped to null gives null, as a missing key does; a value of another class fails check.
 */
internal fun <T : Any> Map<Class<*>, Any?>.getData(key: Class<T>): T? {
    val data = get(key) ?: return null
    check(key.isInstance(data)) { "Expected class $key but found ${data::class.java} for $data" }
    return key.cast(data)
}

/**
 * A scope declared inside a container of the given scope: it is never seen wider than its
 * container, so the narrower of the two; without a container scope it stands as declared.
 */
internal fun VisibilityScope.getEffectiveScope(containerScope: VisibilityScope?): VisibilityScope =
    if (containerScope == null) this else minOf(this, containerScope)
