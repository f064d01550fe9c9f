/*
 * Wraps a package's element descriptions as a read-only G5 collection that can be searched by
 * name, kind or G5 type set. Every query scans the list in order. Iteration goes through
 * FakeMutableIterator over the list's iterator, and asCollection hands out a mutable copy rather
 * than the list itself. Equality and hash depend only on the owning package, not on the elements.
 */
package com.e1c.g5rt.appengine.reflection.runtime

import com.e1c.g5.datalayer.misc.FakeMutableIterator
import com.e1c.g5rt.appengine.core.reflection.common.IProjectElementDescription
import com.e1c.g5rt.appengine.core.reflection.common.IProjectPackage
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum
import com.e1c.g5rt.appengine.reflection.common.ProjectElementsReflectionCollectionG5Type
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.collections.iface.IG5Iterable
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection
import com.e1c.g5rt.types.vals.IG5TypeHolder

class ProjectElementsReflectionCollection(
	val elements: List<IProjectElementDescription>,
	private val owner: IProjectPackage)
	: IG5ReadableCollection<IProjectElementDescription>
{
	fun find(name: String): IProjectElementDescription?
	{
		// Returns the first match in list order, or null if no name has that value, so later
		// duplicates are never returned.
		return elements.firstOrNull { it.name.hasValue(name) }
	}

	fun getAll(kind: ProjectElementKindG5Enum): List<IProjectElementDescription>
	{
		return elements.filter { it.kind == kind }
	}

	fun getAll(type: G5TypeSet): List<IProjectElementDescription>
	{
		// Every element must also implement IG5TypeHolder, otherwise the cast throws
		// ClassCastException.
		return elements.filter { (it as IG5TypeHolder).g5Type.canBeAssignedTo(type) }
	}

	fun asList(): List<IProjectElementDescription>
	{
		return elements
	}

	override fun equals(other: Any?): Boolean
	{
		if (this === other)
			return true
		if (javaClass != other?.javaClass)
			return false

		other as ProjectElementsReflectionCollection

		// Two collections built for the same owner compare equal even if their element lists
		// differ.
		if (owner != other.owner)
			return false

		return true
	}

	override fun hashCode(): Int
	{
		return owner.hashCode()
	}

	override fun iterator(): MutableIterator<IProjectElementDescription>
	{
		return FakeMutableIterator(elements.iterator())
	}

	override fun getG5Type(): IG5Type
	{
		return ProjectElementsReflectionCollectionG5Type
	}

	override fun asCollection(): MutableCollection<IProjectElementDescription>
	{
		return elements.toMutableList()
	}

	override fun size(): Int
	{
		return elements.size
	}

	override fun isEmpty(): Boolean
	{
		return elements.isEmpty()
	}

	override fun contains(item: IProjectElementDescription): Boolean
	{
		return elements.contains(item)
	}

	override fun containsAll(iterable: IG5Iterable<*>): Boolean
	{
		// Пустая коллекция допустима как вход, если мы тоже пустые:
		if (this.elements.isEmpty() && iterable.iterator().hasNext())
			return false

		// Any item that is not a description, or is not in the list, ends the check with false; an
		// empty input falls through to true.
		iterable.forEach { e ->
			if (e !is IProjectElementDescription) return false
			if (!this.elements.contains(e)) return false
		}
		return true
	}

	override fun single(): IProjectElementDescription
	{
		// Throws if the list is empty or holds more than one element.
		return elements.single()
	}
}
