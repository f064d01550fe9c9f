package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

/**
 * Getter of an object's Java class, in the manner of the `javaClass` property reference.
 */
internal object JavaClassGetter
{
    // A null argument throws NullPointerException because of the not-null assertion.
    fun get(c : Any?) = c!!.javaClass
}
