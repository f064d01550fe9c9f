/*
 * Maps a primitive type and its optional type descriptor to a database column type through an
 * IDBMSSpecificConversionsProvider. The extension function first checks that the descriptor's
 * class matches the one the type expects. It then unpacks the decimal, string or binary settings
 * into separate values and hands them to the provider's seven-argument getDbColumnType. The plain
 * function below only forwards to the extension, so it can be called without receiver syntax.
 */
package com.e1c.g5.treesql.execution.impl.dbms

import com._1c.dmf.sql.SqlType
import com.e1c.g5.datalayer.typemirrors.BinaryTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import com.e1c.g5.datalayer.typemirrors.lengthToInt
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider

//todo мb move to the datalayer?
fun IDBMSSpecificConversionsProvider.getDbColumnType(type: PrimitiveTypeMirror, typeDescriptor: TypeDescriptor?): SqlType {
    val typeDescriptorClass = type.typeDescriptorClass
    // Passes only when both are null, or when the descriptor's exact runtime class equals the
    // expected class; a subclass of the expected descriptor is rejected, and so is a null
    // descriptor for a type that expects one.
    if (!(typeDescriptor == null && typeDescriptorClass == null || typeDescriptor != null && typeDescriptor::class.java == typeDescriptorClass))
        throw IllegalArgumentException("expected typeDescriptor of class $typeDescriptorClass, but got $typeDescriptor (${typeDescriptor?.javaClass})")

    // These defaults are what reach the provider for a descriptor-less type: false plus six nulls.
    var asFixedLengthString = false
    var maxStringLength: Int? = null
    var decimalIntegerPartLength: Int? = null
    var decimalFractionalPartLength: Int? = null
    var binaryLength: Int? = null
    var caseSensitive: Boolean? = null

    // Only one branch runs, so each call fills at most one group of settings and leaves the rest
    // null (or false).
    when (typeDescriptor) {
        is DecimalTypeDescriptor -> {
            decimalIntegerPartLength = typeDescriptor.integerPartLength
            decimalFractionalPartLength = typeDescriptor.fractionalPartLength
        }

        is StringTypeDescriptor -> {
            maxStringLength = typeDescriptor.length.lengthToInt()
            caseSensitive = typeDescriptor.caseSensitive
        }

        is BinaryTypeDescriptor -> {
            binaryLength = typeDescriptor.length.lengthToInt()
            // The fixed flag is read only from a binary descriptor; string descriptors leave it
            // false.
            asFixedLengthString = typeDescriptor.fixed
        }

        else -> {}
    }
    return getDbColumnType(type, asFixedLengthString, maxStringLength, decimalIntegerPartLength, decimalFractionalPartLength, binaryLength, caseSensitive)
}

/**
 * Plain-call form of [IDBMSSpecificConversionsProvider.getDbColumnType].
 */
@JvmName("getDbColumnTypeOf")
fun getDbColumnType(conversionsProvider: IDBMSSpecificConversionsProvider, type: PrimitiveTypeMirror, typeDescriptor: TypeDescriptor?): SqlType =
    conversionsProvider.getDbColumnType(type, typeDescriptor)
