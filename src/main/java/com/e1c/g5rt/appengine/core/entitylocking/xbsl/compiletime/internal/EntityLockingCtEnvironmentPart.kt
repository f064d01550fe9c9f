/*
 * Resolves compile-time meta objects for entity-locking types. The three fixed lock types map to
 * shared singleton meta objects. A project-item locks type gets a fresh builder-based meta object
 * on every call, built from the environment's compatibility mode and the lock space definition
 * loaded from runtime metadata.
 */
package com.e1c.g5rt.appengine.core.entitylocking.xbsl.compiletime.internal

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart
import com.e1c.g5rt.appengine.core.bsl.compiletime.util.BuilderBasedBslCtMetaObject
import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceDefinition
import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockG5Type
import com.e1c.g5rt.appengine.core.entitylocking.common.types.LockFieldValueG5Type
import com.e1c.g5rt.appengine.core.entitylocking.common.types.LocksG5Type
import com.e1c.g5rt.appengine.core.entitylocking.common.types.ProjectItemLocksG5ProjectType
import com.e1c.g5rt.appengine.core.entitylocking.xbsl.compiletime.metaobjects.DataLockMetaObjectBuilder
import com.e1c.g5rt.appengine.core.entitylocking.xbsl.compiletime.metaobjects.std.DataLockCtMetaObject
import com.e1c.g5rt.appengine.core.entitylocking.xbsl.compiletime.metaobjects.std.LockFieldValueCtMetaObject
import com.e1c.g5rt.appengine.core.entitylocking.xbsl.compiletime.metaobjects.std.LocksCtMetaObject
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.xbsl.api.ICompileEnvironment
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject

class EntityLockingCtEnvironmentPart(
    private val mdProvider: IRtMetadataProvider
) : ICtEnvironmentPart
{
    // Any type not matched here yields null.
    override fun getMetaObjectWithoutModuleMethods(type: G5TypeSpec, env: ICompileEnvironment): ICompileTimeMetaObject? =
        when (type) {
            LockFieldValueG5Type.INSTANCE -> LockFieldValueCtMetaObject.INSTANCE
            LocksG5Type.INSTANCE -> LocksCtMetaObject.INSTANCE
            DataLockG5Type.INSTANCE -> DataLockCtMetaObject.INSTANCE
            is ProjectItemLocksG5ProjectType ->
                BuilderBasedBslCtMetaObject(DataLockMetaObjectBuilder(type, env.compatibilityMode, getLockSpace(type)))
            else -> null
        }

    // The path combines the type pack's entity name with the lock space name. The lookup repeats
    // for every project-item locks type resolved, since nothing is cached here.
    private fun getLockSpace(type: ProjectItemLocksG5ProjectType): LockSpaceDefinition
    {
        val lockSpacePath = LockSpaceDefinition.lockSpacePath(type.typePack.entityName, type.lockSpaceName)
        return mdProvider.getRtMetadata(lockSpacePath, LockSpaceDefinition::class.java)
    }
}
