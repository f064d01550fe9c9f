/*
 * Converts a host value to its base representation through a BaseValueConverter and turns each
 * failed conversion into an exception, which is either thrown or returned. convertHostValueToBase
 * dispatches on the ConvertToBaseResult cases. The no-type-mirror case delegates to
 * getHostToBaseConversionException, which renders the host type's name and builds a positioned
 * validation error. A type that cannot be determined yields a plain IllegalArgumentException,
 * which carries no text position.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.ConvertToBaseResult
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.LangAlias

/**
 * @param hostValue Значение платформенного типа.
 * @param errorPosition Место в тексте запроса, в котором произошла свертка.
 * @param returnException Возвращать экземпляр [Exception] вместо выброса исключения.
 * @param messagePrefixEvaluator Добавляет необходимый префикс для сообщения об ошибке.
 * @return Результат свертки, или [Exception].
 */
fun <THostType> convertHostValueToBase(
    baseValueConverter: BaseValueConverter<THostType>,
    hostValue: Any,
    langAlias: LangAlias,
    errorPosition: TextPosition?,
    returnException: Boolean = false,
    messagePrefixEvaluator: (() -> String)? = null
): Any? {
    // The when yields either the converted value or an Exception instance and throws nothing
    // itself, so both failure kinds share the throw-or-return decision below.
    val result = when (val conversionResult = baseValueConverter.tryToBase(hostValue)) {
        is ConvertToBaseResult.Success -> conversionResult.value
        is ConvertToBaseResult.NoTypeMirror<*> -> {
            getHostToBaseConversionException(
                result = conversionResult,
                langAlias = langAlias,
                errorPosition = errorPosition,
                messagePrefixEvaluator = messagePrefixEvaluator
            )
        }
        ConvertToBaseResult.UnknownType -> {
            // The prefix, when present, is followed by a space. For example, an evaluator
            // returning "Parameter p:" gives "Parameter p: Couldn't determine type for ...".
            val messagePrefix = messagePrefixEvaluator?.invoke()?.let { "$it " } ?: ""
            IllegalArgumentException(
                "${messagePrefix}Couldn't determine type for $hostValue (${hostValue.javaClass})"
            )
        }
    }
    // With returnException set, the caller gets the exception as the return value and must check
    // its type itself.
    if (!returnException && result is Exception)
        throw result
    return result
}

private fun getHostToBaseConversionException(
    result: ConvertToBaseResult.NoTypeMirror<*>,
    langAlias: LangAlias,
    errorPosition: TextPosition?,
    messagePrefixEvaluator: (() -> String)? = null,
): TreeSqlValidationG5Exception {
    // IG5Type host types are shown by their signature in the requested language; any other type
    // falls back to toString().
    val typeStr = when (val type = result.hostType) {
        is IG5Type -> type.getSignature(langAlias)
        else -> type.toString()
    }
    val messagePrefix = messagePrefixEvaluator?.invoke()?.let { "$it " } ?: ""
    val message = messages.type_can_not_be_used_in_queries(messagePrefix, typeStr)

    return TreeSqlValidationG5Exception(errorPosition, message)
}
