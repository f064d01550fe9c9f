/*
 * Navigates project packages. From receiver T it reads names, resources, nested packages and
 * elements. byType and byName resolve a package that is itself of type T, so their results can be
 * passed straight back into the getters.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime

import com.e1c.g5rt.appengine.core.prjresources.G5ResourcesPackage
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.xbsl.api.IBslProcess

interface IProjectPackageReflectionBslInterface<T> {
    fun getElements(receiver: T, process: IBslProcess): IG5ReadableCollection<*>
    fun getPackages(receiver: T, process: IBslProcess): IG5ReadableArray<*>
    fun getName(receiver: T): Term
    fun getFullName(receiver: T): Term
    fun getResources(receiver: T): G5ResourcesPackage
    /**
     * Both lookups return T, unlike the byType methods of the element and entity interfaces, which
     * return an element description.
     */
    fun byType(type: IG5Type, process: IBslProcess): T
    fun byName(name: String, process: IBslProcess): T
}
