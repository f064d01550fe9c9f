/*
 * Rejects a single value that is too long for its target field. Strings are measured by their
 * UTF-16 length against stringLength, and byte strings by their size against binaryLength. A null
 * limit disables the check for that kind of value, and values of any other type pass. On overflow
 * it builds a size message naming the limit, the field's view and the quoted field name in the
 * given language. It adds the position to the message when one is known, then throws.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlComputationG5Exception
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.treesql.ast.validation.SingleValueValidator
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.types.utils.NamespaceUtils
import com.e1c.g5rt.utils.common.LangAlias

/**
 * Checks that: 1) string values comply with the string maximum length of the field;
 * 2) BLOB values comply with BLOB size restriction.
 */
class ValueSizeValidator(
    private val langAlias: LangAlias,
    private val field: IField,
    private val position: TextPosition?,
    private val stringLength: Int?,
    private val binaryLength: Int?
) : SingleValueValidator() {

    override fun validate(value: Any?) {
        val mainMessage = when (value) {
            is String -> {
                val requiredCapSize = stringLength ?: return
                val valueCapSize = value.length
                // A value exactly at the limit passes; with stringLength 10, a 10-character string
                // is accepted and an 11-character string fails.
                if (valueCapSize <= requiredCapSize) {
                    return
                }
                messages.expected_data_size(
                    requiredCapSize,
                    (field.view as INamedView).qNames.inLang(langAlias).fullName,
                    NamespaceUtils.quoteName(field.nameTerm.inLang(langAlias), false)
                )
            }

            is ByteString -> {
                val requiredCapSize = binaryLength ?: return
                val valueCapSize = value.size()
                if (valueCapSize <= requiredCapSize) {
                    return
                }
                messages.expected_data_size(
                    requiredCapSize,
                    (field.view as INamedView).qNames.inLang(langAlias).fullName,
                    NamespaceUtils.quoteName(field.nameTerm.inLang(langAlias), false)
                )
            }

            else -> {
                // We can not analyze field type => do nothing
                return
            }
        }

        // Only the form of the message depends on the position; the same exception type is thrown
        // either way.
        val resultMessage = if (position == null) {
            messages.data_size_error(mainMessage)
        } else {
            messages.data_size_error_pos(mainMessage, position.toString())
        }
        throw TreeSqlComputationG5Exception(resultMessage)
    }
}
