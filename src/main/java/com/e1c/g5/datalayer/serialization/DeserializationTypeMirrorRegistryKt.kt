/*
 * Reads the code-to-type-id table from JSON and resolves each id to a structural type mirror,
 * producing the list that DeserializationTypeMirrorRegistry is built from. Ids are resolved by a
 * chain of lookups that also accepts outdated identifiers.
 */
@file:JvmName("DeserializationTypeMirrorRegistryKt")

package com.e1c.g5.datalayer.serialization

import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistryWithAllTypes
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.TimeZoneG5Type
import com.e1c.g5rt.types.utils.NamespaceUtils
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

fun JsonParser.deserializeTypeMirrorCodes(typeMirrorRegistry: ITypeMirrorRegistryWithAllTypes<IG5Type>): List<TypeMirrorCode> {
    val result = ArrayList<TypeMirrorCode>()

    checkNextToken(JsonToken.START_ARRAY)

    while (nextToken() != JsonToken.END_ARRAY) {
        // Each element is consumed as a pair: the current token is read as the int code, then the
        // id is read with readString.
        val code = getInt()
        val id = readString()
        // Lookups are tried in order. Ids starting with "Std" are first looked up under their
        // renamed form, then every id is looked up as a host type id. Next comes a lookup by
        // qualified name, or by the unquoted name when parsing fails, and it counts only if
        // exactly one mirror matches. The last resort is fixRecordKeyTypeId, which throws when
        // nothing is found.
        val typeMirror = run {
            var typeMirror = if (id.startsWith("Std"))
                typeMirrorRegistry.findTypeMirrorByHostTypeId(fixTypeId(id))
            else
                null

            typeMirror = typeMirror ?: typeMirrorRegistry.findTypeMirrorByHostTypeId(id)
            typeMirror = typeMirror ?: typeMirrorRegistry.findTypeMirror(
                null,
                NamespaceUtils.tryParseQName(id) ?: NamespaceUtils.unquoteName(id)
            ).singleOrNull()
            typeMirror ?: fixRecordKeyTypeId(id, typeMirrorRegistry)
        }
        // Any mirror that is not structural ends the whole read with IllegalStateException.
        check(typeMirror is StructuralTypeMirror) {
            "Found unexpected type mirror $typeMirror, expected only structural"
        }
        result.add(TypeMirrorCode(typeMirror, code))
    }
    return result
}

/**
 * Заменяет устаревшие идентификаторы стандартных типов на актуальные
 */
private fun fixTypeId(oldName: String): String {
    // Unknown names are returned unchanged, so the first lookup simply repeats the plain host-id
    // lookup.
    return when (oldName) {
        "Std::BinaryDataRef" -> "BDRef"
        "Std::AccessKeyForEveryone.RecordKey" -> "AccessKeyForEveryoneRecordKey"
        "Std::UserAccessKey.RecordKey" -> "UserAccessKeyRecordKey"
        "Std::AccessKeyForAdmin.RecordKey" -> "AccessKeyForAdminRecordKey"
        "Std::AccessKeyForAuthenticated.RecordKey" -> "AccessKeyForAuthenticatedRecordKey"
        "Std::Users.Reference" -> "UsersRef"
        "Std::TimeZone" -> TimeZoneG5Type.INSTANCE.getUniqueId()
        else -> oldName
    }
}

/**
 * Ищет тип ключа записи по устаревшему идентификатору вида _sysXXXX.RecordKey
 */
private fun fixRecordKeyTypeId(oldName: String, typeMirrorRegistry: ITypeMirrorRegistryWithAllTypes<IG5Type>): TypeMirror {
    // For an id such as _sysX.RecordKey, takes the first sys-nested mirror whose English name ends
    // with the name part parsed from the id. Any other shape of id throws.
    if (oldName.startsWith("_sys") && oldName.endsWith(".RecordKey")) {
        val qName = NamespaceUtils.parseQName(oldName)
        return typeMirrorRegistry.allTypeMirrors.find {
            NamespaceUtils.isNestedInSys(it) && it.qNames.enName().endsWith(qName.name)
        } ?: throw IllegalStateException("TypeMirror for $oldName not found")
    }
    throw IllegalStateException("TypeMirror for $oldName not found")
}
