/*
 * Routes string-based db type id lookups between the old and new models. Mirrors that are not
 * target types go straight to oldRegistry. A target mirror is first resolved to its wrapped host
 * type through the migration registry and then unwrapped. The mirror that newTypeMirrorRegistry
 * gives for the unwrapped type is what newRegistry is queried with, not the wrapped mirror.
 * Reverse lookups use only oldRegistry.
 */
package com.e1c.g5rt.datalayer.migration.internal.building.evaluation

import com.e1c.g5.datalayer.mapping.IDbTypeId
import com.e1c.g5.datalayer.mapping.IStringDbTypeRegistry
import com.e1c.g5.datalayer.mapping.g5specific.G5StringDbTypeId
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils.isTargetTypeId
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils.unwrapType
import com.e1c.g5rt.types.IG5Type

/**
 * Registry which searches type in both old and new migrations model.
 */
class G5StringTypeIdMigrationDbTypeRegistry(
    private val oldRegistry: IStringDbTypeRegistry,
    private val migrationTypeMirrorRegistry: G5MigrationTypeMirrorRegistry,
    private val newTypeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val newRegistry: IStringDbTypeRegistry,
) : IStringDbTypeRegistry {
    override fun findDbTypeId(type: TypeMirror): G5StringDbTypeId? {
        if (!isTargetTypeId(type.hostTypeId)) {
            return oldRegistry.findDbTypeId(type)
        } else {
            // Returns null when the migration registry cannot find a host type for the mirror.
            return migrationTypeMirrorRegistry.findHostType(type)
                ?.let { newRegistry.findDbTypeId(newTypeMirrorRegistry.getTypeMirror(unwrapType(it))) }
        }
    }

    override fun findType(typeId: IDbTypeId): TypeMirror? {
        return oldRegistry.findType(typeId)
    }

    /**
     * Every type is reported as non-transient, whichever model it belongs to.
     */
    override fun isTransientType(type: TypeMirror): Boolean {
        return false
    }

    override fun getAllTypes(): List<TypeMirror> {
        throw UnsupportedOperationException()
    }
}
