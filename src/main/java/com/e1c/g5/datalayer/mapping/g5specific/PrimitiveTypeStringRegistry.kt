/*
 * Maps each primitive type nature to a G5StringDbTypeId and back, so primitive mirrors can be
 * referred to by string id. Ids are computed once, when the object initialises, by
 * TypeUtils.getFullUniqueId over G5TypesMapping and PrimitiveG5TypeMirrorRegistry, for each
 * nature's mirror in G5_TYPE_MAP. Forward lookup goes mirror to nature to id; reverse lookup goes
 * id to nature to mirror.
 */
package com.e1c.g5.datalayer.mapping.g5specific

import com.e1c.g5.datalayer.mapping.IDbTypeId
import com.e1c.g5.datalayer.mapping.IStringDbTypeRegistry
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.TypeUtils
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.g5.G5_TYPE_MAP
import com.e1c.g5.datalayer.typemirrors.g5.PrimitiveG5TypeMirrorRegistry
import java.util.EnumMap
import java.util.HashMap

/**
 * Maps primitive type natures to string db type ids.
 */
object PrimitiveTypeStringRegistry : IStringDbTypeRegistry {
    private val primitiveTypeMap: PrimitiveTypeMap = G5_TYPE_MAP
    private val gtypesTypeMirrorRegistry = PrimitiveG5TypeMirrorRegistry
    private val typesMapping = G5TypesMapping(gtypesTypeMirrorRegistry, false)

    private val typeNatures = listOf(
        PrimitiveTypeNature.Null,
        PrimitiveTypeNature.Undefined,
        PrimitiveTypeNature.Boolean,
        PrimitiveTypeNature.Decimal,
        PrimitiveTypeNature.LocalDateTime,
        PrimitiveTypeNature.Instant,
        PrimitiveTypeNature.String,
        PrimitiveTypeNature.Binary,
        PrimitiveTypeNature.Type,
        PrimitiveTypeNature.Uuid,
        PrimitiveTypeNature.LocalDate,
        PrimitiveTypeNature.LocalTime,
        PrimitiveTypeNature.Duration,
    )
    private val natureToIds = EnumMap(typeNatures.associateWith { G5StringDbTypeId(TypeUtils.getFullUniqueId(typesMapping, gtypesTypeMirrorRegistry, primitiveTypeMap[it])) })

    /**
     * Same id computation as natureToIds, inverted; if two natures yielded the same id, the later
     * nature in the list would win.
     */
    private val idsToNature = HashMap(typeNatures.associateBy { G5StringDbTypeId(TypeUtils.getFullUniqueId(typesMapping, gtypesTypeMirrorRegistry, primitiveTypeMap[it])) })


    override fun findDbTypeId(type: TypeMirror): G5StringDbTypeId? {
        // Non-primitive mirrors give a null nature and so a null id.
        return natureToIds[(type as? PrimitiveTypeMirror)?.nature]
    }

    override fun isTransientType(type: TypeMirror): Boolean {
       return type !is PrimitiveTypeMirror
    }

    override fun getAllTypes(): List<TypeMirror> {
        return primitiveTypeMap.types.values.toList()
    }

    override fun findType(typeId: IDbTypeId): TypeMirror? {
        // Null results when typeId is of another class or its string matches no nature.
        return ((typeId as? G5StringDbTypeId )?.let{idsToNature[it]})?.let{ primitiveTypeMap[it]}
    }
}
