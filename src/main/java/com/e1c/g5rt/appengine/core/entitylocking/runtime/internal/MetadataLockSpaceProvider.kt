/*
 * Indexes every lock space definition in one metadata snapshot, once, at construction. It builds
 * one map from reference type to its lock spaces and one map from name to lock space. Every lookup
 * is then a plain map read. Duplicate names make construction fail with IllegalStateException.
 */
package com.e1c.g5rt.appengine.core.entitylocking.runtime.internal

import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceDefinition
import com.e1c.g5rt.appengine.core.entitylocking.runtime.ILockSpaceProvider
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot
import com.e1c.g5rt.types.utils.QName

class MetadataLockSpaceProvider(
    rtMetadataResolver: IRtMetadataResolver,
    snapshot: RtMetadataSnapshot,
) : ILockSpaceProvider {
    /**
     * A type may own several lock spaces; each list keeps the order in which the resolver returned
     * them.
     */
    private val lockSpaceByType: Map<IReferenceType, List<LockSpaceDefinition>>
    private val lockSpaceByName: Map<QName, LockSpaceDefinition>

    init {
        val lockSpacesMd = rtMetadataResolver.getChildObjects(
            LockSpaceDefinition.MD_KEY.path,
            LockSpaceDefinition::class.java,
            snapshot
        )

        val lockSpaceByTypeInit = mutableMapOf<IReferenceType, MutableList<LockSpaceDefinition>>()
        val lockSpaceByNameInit = mutableMapOf<QName, LockSpaceDefinition>()
        // Destructuring relies on the component1 and component2 extensions at the end of this
        // file.
        for ((_, lockSpace) in lockSpacesMd) {
            lockSpace.referenceType()?.also { type ->
                lockSpaceByTypeInit.getOrPut(type) { mutableListOf() }.add(lockSpace)
            }
            check(lockSpaceByNameInit[lockSpace.name().en()] == null) { "Duplicate lock space name ${lockSpace.name().en()}" }
            lockSpaceByNameInit[lockSpace.name().en()] = lockSpace

            // The Russian name is registered only when it differs from the English one, so a space
            // whose two names match is not rejected as its own duplicate. A Russian name equal to
            // another space's English name still fails the check.
            if (lockSpace.name().ru() != lockSpace.name().en()) {
                check(lockSpaceByNameInit[lockSpace.name().ru()] == null) { "Duplicate lock space name ${lockSpace.name().ru()}" }
                lockSpaceByNameInit[lockSpace.name().ru()] = lockSpace
            }
        }
        lockSpaceByType = lockSpaceByTypeInit
        lockSpaceByName = lockSpaceByNameInit
    }

    override fun findLockSpace(type: IReferenceType): LockSpaceDefinition? {
        // Gives the first space marked main, or null when the type has no spaces or none of them
        // is main.
        return lockSpaceByType[type]?.firstOrNull { it.isMain() }
    }

    override fun findLockSpace(name: QName): LockSpaceDefinition? {
        return lockSpaceByName[name]
    }

    override fun getLockSpaces(type: IReferenceType): List<LockSpaceDefinition> {
        // Unknown types yield an empty list rather than null.
        return lockSpaceByType[type].orEmpty()
    }
}

/**
 * Public operator extensions that let any RtMetadataObject be destructured into its path and its
 * metadata, as the loop in init does.
 */
operator fun <T : IRtMetadata> RtMetadataObject<T>.component1(): RtMetadataPath {
    return path
}

operator fun <T : IRtMetadata> RtMetadataObject<T>.component2(): T {
    return metadata
}
