/*
 * Reads one field definition from a legacy metadata stream and returns the matching field metadata
 * object. The stored format version decides which values are present, and each read must happen in
 * stream order: name, identity flag, type domain, an optional uuid, then the table, expression and
 * multiple blocks. The result type is chosen by priority: identity first, then multiple, table and
 * expression data, else a plain FieldMetadata. A legacy default stored as an expression is passed
 * from the table block through a shared local variable and turns table data into an
 * ExpressionFieldMetadata.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal

import com.e1c.g5.datalayer.misc.metadata.MetadataLoader
import com.e1c.g5.datalayer.misc.metadata.MetadataReader
import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5rt.appengine.core.datalayer.common.internal.support.TypeDomainLoader
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.ExpressionFieldMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.IdentityFieldMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.TableFieldMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.utils.common.Term

internal object LegacyFieldLoader : MetadataLoader<Any, LegacyFieldMdVersion>(
    LegacyFieldMdVersion::class.java,
) {

    override fun MetadataReader.load(version: LegacyFieldMdVersion): Any {
        // Before VER7 the name is stored as two strings, Russian then English, and combined into a
        // Term; from VER7 on it is read as one term.
        val nameTerm = if (version < LegacyFieldMdVersion.VER7) {
            val ru = string
            val en = string
            Term.term(ru, en)
        }
        else {
            term
        }

        // The flag is stored only in VER2 to VER4 and from VER6 on; for INIT, VER1 and VER5
        // nothing is read and the field is not an identity.
        val isIdentity = if (version <= LegacyFieldMdVersion.VER4 && version >= LegacyFieldMdVersion.VER2) {
            boolean
        }
        else if (version >= LegacyFieldMdVersion.VER6) {
            boolean
        }
        else {
            false
        }

        // An identity field reads no type domain from the stream and always gets an int-like
        // domain.
        val typeDomain = if (isIdentity) {
            TypeDomain.intLike()
        }
        else {
            val iterable = iterableAsIs
            TypeDomainLoader.loadFromIterable(iterable)
        }

        // Before VER3 a flag and, if it is set, a uuid follow; both are read only to advance the
        // stream and are then dropped.
        if (version < LegacyFieldMdVersion.VER3) {
            if (boolean) {
                uuid
            }
        }

        // Set when the legacy default value is stored as an expression
        var tableDataExpression: String? = null

        // The result is checked against null below, so a block that is absent in the stream yields
        // null here.
        val tableData = getConditional {
            object {
                // Read only to skip the legacy value
                @Suppress("unused")
                val ignored: String? = if (version < LegacyFieldMdVersion.VER4) {
                    string
                }
                else {
                    null
                }
                /**
                 * From VER5 on the default is read as is and kept only when it is an
                 * IValueRtMetadata; identity fields store no default.
                 */
                val defaultValue: IValueRtMetadata? = if (version >= LegacyFieldMdVersion.VER5) {
                    if (!isIdentity) {
                        (anyAsIs as? IValueRtMetadata)
                    }
                    else {
                        null
                    }
                }
                else if (version >= LegacyFieldMdVersion.VER2) {
                    if (!isIdentity) {
                        // VER2 to VER4 store the default kind as an ordinal into DefaultValueType,
                        // so an int outside 0..2 throws an index exception.
                        when (DefaultValueType.values()[int]) {
                            DefaultValueType.None -> null
                            DefaultValueType.Value -> {
                                anyAsIs?.run {
                                    ScalarValueRtMetadata.of(this)
                                }
                            }
                            DefaultValueType.Expression -> {
                                tableDataExpression = string
                                null
                            }
                        }
                    }
                    else {
                        null
                    }
                }
                else {
                    // Before VER2 there is no kind marker, and a non-null raw value is always
                    // wrapped as a scalar default.
                    anyAsIs?.run {
                        ScalarValueRtMetadata.of(this)
                    }
                }
                /**
                 * Only VER6 and later store the flag; for older versions a default counts as
                 * present exactly when one was read, so an Expression-kind default counts as
                 * absent.
                 */
                val hasDefaultValue: Boolean = if (version >= LegacyFieldMdVersion.VER6) {
                    boolean
                }
                else {
                    defaultValue != null
                }
            }
        }

        val expressionData = getConditional {
            object {
                val expressionText: String = string
            }
        }

        // Multiple data is stored only from VER1 on; INIT fields can never become
        // MultipleFieldData.
        val multipleData = if (version >= LegacyFieldMdVersion.VER1) {
            getConditional {
                object {
                    val itemTypeDomain: TypeDomain = TypeDomainLoader.loadFromIterable(iterableAsIs)
                }
            }
        }
        else {
            null
        }

        // Order matters: an identity field that also has multiple or table data still becomes
        // IdentityFieldMetadata.
        return when {
            isIdentity -> {
                IdentityFieldMetadata(nameTerm)
            }
            multipleData != null -> {
                MultipleFieldData(nameTerm, multipleData.itemTypeDomain)
            }
            tableData != null -> {
                // The captured var is copied to a local so it can be smart-cast to non-null.
                val expressionSource = tableDataExpression
                if (expressionSource == null) {
                    TableFieldMetadata(nameTerm, typeDomain, tableData.defaultValue, tableData.hasDefaultValue)
                }
                else {
                    ExpressionFieldMetadata(nameTerm, typeDomain, expressionSource)
                }
            }
            expressionData != null -> {
                ExpressionFieldMetadata(nameTerm, typeDomain, expressionData.expressionText)
            }
            else -> {
                FieldMetadata(nameTerm, typeDomain)
            }
        }
    }

    /**
     * Inner definitions
     */

    /**
     * Legacy default value types
     */
    private enum class DefaultValueType {

        /**
         * Values are looked up by ordinal from the stream, so declaration order must not change.
         */
        None,

        Value,

        Expression,

    }

}
