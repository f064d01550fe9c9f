@file:JvmName("ChecksKt")

package com.e1c.g5.datalayer.misc

/**
 * Переключатель каких-либо медленных проверок. Вероятно, имеет смысл включать только при отладке и решении багов.
 */
val DO_SLOW_CHECK = ForAssertStatusCheck::class.java.desiredAssertionStatus()

/**
 * The condition lambda runs only when assertions are enabled for ForAssertStatusCheck. Otherwise
 * the call returns without evaluating it.
 */
inline fun checkStateSlow(message: String = "", conditionEvaluator: () -> Boolean) {
    if (!DO_SLOW_CHECK) {
        return
    }

    val condition = conditionEvaluator()

    if (!condition) {
        throw IllegalStateException(message)
    }
}

/**
 * The message is built only when the check fails, so costly text is never made for passing checks.
 */
inline fun checkStateSlow(conditionEvaluator: () -> Boolean, messageEvaluator: () -> String) {
    if (!DO_SLOW_CHECK) {
        return
    }

    val condition = conditionEvaluator()

    if (!condition) {
        val message = messageEvaluator()
        throw IllegalStateException(message)
    }
}

/**
 * Marker class whose assertion status switches the slow checks.
 */
private class ForAssertStatusCheck
