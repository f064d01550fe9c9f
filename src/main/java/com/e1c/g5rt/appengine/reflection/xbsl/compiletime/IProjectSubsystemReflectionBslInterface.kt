/*
 * Gives a subsystem's presentation string from receiver T and lists subsystems as project packages
 * through a receiver-free getAll; both calls need an IBslProcess.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime

import com.e1c.g5rt.appengine.core.reflection.common.IProjectPackage
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection
import com.e1c.g5rt.xbsl.api.IBslProcess

interface IProjectSubsystemReflectionBslInterface<T> {
    fun getPresentation(receiver: T, process: IBslProcess): String
    fun getAll(process: IBslProcess): IG5ReadableCollection<IProjectPackage>
}
