/*
 * Describes a project package identified by its namespace. Child packages are fetched from the
 * packages collector on each read, while elements and the resources package are created on first
 * read and cached. Equality and hash use only the namespace and the concrete class.
 */
package com.e1c.g5rt.appengine.reflection.runtime

import com.e1c.g5rt.appengine.core.prjresources.G5ResourcesPackage
import com.e1c.g5rt.appengine.core.reflection.common.IProjectPackage
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.reflection.runtime.internal.PackagesCollector
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.utils.common.Term
import kotlin.LazyThreadSafetyMode

abstract class ProjectPackageReflectionBase(
	override val namespace: NamespaceTerm,
	private val packageCollector: PackagesCollector,
	protected val mdProvider: IRtMetadataProvider,
	protected val elementsCollector: ElementsCollector
) : IProjectPackage
{
	override val name: Term
		get() = nameFromNamespace

	val elements: ProjectElementsReflectionCollection
	by lazy(LazyThreadSafetyMode.NONE)
	{
		// The collection's owner is this package, so the collection's equality follows the package
		// namespace.
		return@lazy ProjectElementsReflectionCollection(elementsCollector.getElements(namespace), this)
	}

	val packages: List<IProjectPackage>
		get() = packageCollector.getChildPackages(namespace)

	val resourcesPackage: G5ResourcesPackage
	by lazy(LazyThreadSafetyMode.NONE)
	{
		// Only the English form of the namespace is passed.
		return@lazy G5ResourcesPackage.create(namespace.en(), mdProvider)
	}

	override fun equals(other: Any?): Boolean
	{
		if (this === other)
			return true
		if (javaClass != other?.javaClass)
			return false

		other as ProjectPackageReflectionBase

		if (namespace != other.namespace)
			return false

		return true
	}

	override fun hashCode(): Int
	{
		return namespace.hashCode()
	}

	protected val nameFromNamespace: Term
		get()
		{
			// Uses the last namespace segment, so a namespace ending in Sales gives Sales. For a
			// multilingual namespace, the Russian last segment is added as a second value.
			return if (namespace.isSingleLanguage)
				Term.term(namespace.en().asStrings().last())
			else
				Term.term(namespace.en().asStrings().last(), namespace.ru().asStrings().last())
		}
}
