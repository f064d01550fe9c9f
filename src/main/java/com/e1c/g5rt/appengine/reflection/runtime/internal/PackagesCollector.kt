/*
 * Creates package reflections for namespaces and finds their direct children. The create method
 * picks a subsystem or a plain package reflection by looking at the English namespace. Each
 * reflection receives this collector, so getChildPackages is how a package reaches its children,
 * and those children come back through create in turn. Children are found by reading the
 * subsystem's metadata and keeping only packages exactly one segment below the parent.
 */
package com.e1c.g5rt.appengine.reflection.runtime.internal

import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoProvider
import com.e1c.g5rt.appengine.core.mdd.common.subsystems.ISubsystemInfo
import com.e1c.g5rt.appengine.core.reflection.common.IProjectPackage
import com.e1c.g5rt.appengine.core.reflection.common.IProjectPackageProvider
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.reflection.runtime.ElementsCollector
import com.e1c.g5rt.appengine.reflection.runtime.ProjectPackageReflection
import com.e1c.g5rt.appengine.reflection.runtime.ProjectSubsystemReflection
import com.e1c.g5rt.types.utils.Namespace
import com.e1c.g5rt.types.utils.NamespaceTerm
import javax.inject.Inject

class PackagesCollector @Inject constructor(
    private val mdProvider: IRtMetadataProvider,
    private val projectInfoProvider: IProjectInfoProvider,
    private val elementsCollector: ElementsCollector,
) : IProjectPackageProvider {
    override fun create(namespace: NamespaceTerm): IProjectPackage =
        if (namespace.en().isSubsystem) createSubsystem(namespace) else createPackage(namespace)

    /**
     * getChildPackages consults this map before reading metadata, and a parent with an entry here
     * gets that list back as is.
     */
    private val childPackages = mutableMapOf<NamespaceTerm, List<IProjectPackage>>()

    /**
     * On a miss, reads the metadata for the parent's subsystem namespace and turns each package
     * that is a direct child into a reflection via create. A child that is itself a subsystem
     * therefore becomes a subsystem reflection.
     */
    internal fun getChildPackages(parent: NamespaceTerm): List<IProjectPackage> = childPackages[parent] ?: run {
        val subsystemNs = parent.en().subsystemNamespace
        mdProvider
            .getRtMetadata(
                ISubsystemInfo.getMetadataPath(subsystemNs),
                ISubsystemInfo::class.java
            )
            .packages()
            .asSequence()
            .filter { isDirectParentOf(parent, it) }
            .map { create(NamespaceTerm.create(it)) }
            .toList()
    }

    private fun createSubsystem(namespace: NamespaceTerm): IProjectPackage = ProjectSubsystemReflection(
        namespace,
        projectInfoProvider,
        this,
        mdProvider,
        elementsCollector
    )

    private fun createPackage(namespace: NamespaceTerm): IProjectPackage = ProjectPackageReflection(
        namespace,
        this,
        mdProvider,
        elementsCollector
    )

    // True if maybeChild is one segment deeper and every leading segment matches the English
    // name or, for bilingual namespaces, the Russian one.
    private fun isDirectParentOf(thisNamespace: NamespaceTerm, maybeChild: Namespace): Boolean {
        val enDirectParent = thisNamespace.en().asStrings()
        val ruDirectParent = thisNamespace.ru().asStrings()
        val thisNamespaceStrings = maybeChild.asStrings()

        // The depth check comes first. For parent segments [a, b], only a three-segment namespace
        // such as [a, b, c] can qualify, which also keeps the index loop below within the bounds
        // of maybeChild.
        if (thisNamespaceStrings.size != enDirectParent.size + 1) {
            return false
        }

        for (i in enDirectParent.indices) {
            var thisEquals = thisNamespaceStrings[i] == enDirectParent[i]
            // The Russian fallback applies per segment, so a namespace can match using English in
            // one segment and Russian in another.
            if (!thisEquals && !thisNamespace.isSingleLanguage) {
                thisEquals = thisNamespaceStrings[i] == ruDirectParent[i]
            }

            if (!thisEquals) {
                return false
            }
        }
        return true
    }
}
