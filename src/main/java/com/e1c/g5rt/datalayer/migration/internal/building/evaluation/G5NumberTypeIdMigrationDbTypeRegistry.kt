/*
 * Chooses between an old and a new number-based db type registry by testing a mirror's hostTypeId
 * with isTargetTypeId. findNumber and isTransientType both build on the same routed id lookup.
 * Reverse lookups by number or db type id go through findType, which consults only oldRegistry.
 */
package com.e1c.g5rt.datalayer.migration.internal.building.evaluation

import com.e1c.g5.datalayer.mapping.IDbTypeId
import com.e1c.g5.datalayer.mapping.INumberDbTypeRegistry
import com.e1c.g5.datalayer.mapping.g5specific.G5NumberDbTypeId
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils.isTargetTypeId

/**
 * Registry which searches type in both old and new migrations model.
 */
class G5NumberTypeIdMigrationDbTypeRegistry(
    private val oldRegistry: INumberDbTypeRegistry,
    private val newRegistry: INumberDbTypeRegistry,
) : INumberDbTypeRegistry {
    override fun findDbTypeId(type: TypeMirror): G5NumberDbTypeId? {
        return if (isTargetTypeId(type.hostTypeId)) {
            newRegistry.findDbTypeId(type)
        } else {
            oldRegistry.findDbTypeId(type)
        }
    }

    /**
     * Returns the typeNumber from whichever registry was chosen, or null when that registry has no
     * id for the mirror.
     */
    override fun findNumber(typeMirror: TypeMirror): Int? {
        return findDbTypeId(typeMirror)?.typeNumber
    }

    override fun findTypeMirror(number: Int): TypeMirror? {
        return findType(G5NumberDbTypeId.fromTypeNumber(number))
    }

    /**
     * Only oldRegistry is asked, so a number or id always resolves to an old-model mirror or to
     * null.
     */
    override fun findType(typeId: IDbTypeId): TypeMirror? {
        return oldRegistry.findType(typeId)
    }

    /**
     * A type counts as transient exactly when the registry chosen for it assigns no db type id.
     */
    override fun isTransientType(type: TypeMirror): Boolean {
        val workRegistry = if (isTargetTypeId(type.hostTypeId)) newRegistry else oldRegistry
        return null == workRegistry.findDbTypeId(type)
    }

    override fun getAllTypes(): List<TypeMirror> {
        throw UnsupportedOperationException()
    }
}
