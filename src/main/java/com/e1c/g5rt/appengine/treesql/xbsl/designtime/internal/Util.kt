package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

/**
 * A key mapped to null gives null, as a missing key does; a value of another class fails check.
 */
internal fun <T : Any> Map<Class<*>, Any?>.getData(key: Class<T>): T? {
    val data = get(key) ?: return null
    check(key.isInstance(data)) { "Expected class $key but found ${data::class.java} for $data" }
    return key.cast(data)
}
