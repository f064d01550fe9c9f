/*
 * Exposes a project subsystem for reflection on top of the package reflection base. The
 * subsystem's info is read from runtime metadata once, at construction. Each read of
 * presentationMd walks a chain: the application namespace and the subsystem id give a command
 * interface fragment path, the fragment gives its items collection, and that collection gives its
 * first group. Any missing link in the chain produces an empty-string presentation rather than an
 * error.
 */
package com.e1c.g5rt.appengine.reflection.runtime

import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoProvider
import com.e1c.g5rt.appengine.core.mdd.common.subsystems.ISubsystemInfo
import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.reflection.common.ProjectSubsystemReflectionG5Type
import com.e1c.g5rt.appengine.reflection.runtime.internal.PackagesCollector
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceConstants
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.ICommandInterfaceGroupValueRtMetadata
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment.IProjectCommandInterfaceFragmentRtMetadata
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.vals.IG5TypeHolder

internal class ProjectSubsystemReflection(
    namespace: NamespaceTerm,
    private val projectInfoProvider: IProjectInfoProvider,
    packageCollector: PackagesCollector,
    mdProvider: IRtMetadataProvider,
    elementsCollector: ElementsCollector
) : ProjectPackageReflectionBase(namespace, packageCollector, mdProvider, elementsCollector), IG5TypeHolder {
    /**
     * Resolved once at construction from the subsystem's English namespace name. Its id() feeds
     * the fragment lookup in uiMetadata. This lookup uses getRtMetadata, whose result is used
     * without a null check, unlike the findRtMetadata lookup in uiMetadata.
     */
    private val info = mdProvider.getRtMetadata(ISubsystemInfo.getMetadataPath(namespace.en()), ISubsystemInfo::class.java)

    override fun getG5Type(): IG5Type = ProjectSubsystemReflectionG5Type

    /**
     * A getter with no backing field, so each read repeats the whole metadata lookup.
     */
    private val uiMetadata: ICommandInterfaceGroupValueRtMetadata?
        get() {
            val uiMetadata = mdProvider.findRtMetadata(
                IProjectCommandInterfaceFragmentRtMetadata.pathForFragment(
                    projectInfoProvider.appInfo.namespace(),
                    CommandInterfaceConstants.subsystemAutoFragmentTypeName(info.id())
                ),
                IProjectCommandInterfaceFragmentRtMetadata::class.java
            ) ?: return null
            // Only an items node that is a CollectionValueRtMetadata is handled; any other kind
            // yields null. The first element is taken as the subsystem's group, and an empty
            // collection gives null through firstOrNull.
            val collectionMd = uiMetadata.items() as? CollectionValueRtMetadata ?: return null
            return collectionMd.items().firstOrNull() as ICommandInterfaceGroupValueRtMetadata?
        }

    val presentationMd: IValueRtMetadata
        get() {
            // A missing fragment or group falls back to the empty-string scalar, so callers get a
            // value instead of null.
            val uiMd = uiMetadata ?: return ScalarValueRtMetadata.EMPTY_STRING
            return uiMd.presentation()
        }
}
