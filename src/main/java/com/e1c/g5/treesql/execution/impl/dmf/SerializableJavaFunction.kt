/*
 * Wraps Kotlin lambdas in the java8 Function interface plus Serializable, the form that DMF
 * function and compose expressions store. For the argument array, apply hands the lambda a List
 * instead of the array.
 */
package com.e1c.g5.treesql.execution.impl.dmf

import java.io.Serializable
import java8.util.function.Function

/**
 * A function of the query's arguments, in the Java form a DMF function source expression stores
 * (which must be Serializable): the argument array is passed on as a list.
 */
data class SerializableJavaFunction(
    private val function: (List<Any?>) -> Any?,
) : Function<Array<Any?>, Any?>, Serializable {
    /**
     * asList wraps the array without copying it, so the lambda reads the caller's array contents.
     */
    override fun apply(arguments: Array<Any?>): Any? = function(arguments.asList())
}

/**
 * A function of one value, in the Java form a DMF compose expression stores.
 */
data class SerializableJavaFunctionSingleArgument(
    private val function: (Any) -> Any,
) : Function<Any, Any>, Serializable {
    override fun apply(argument: Any): Any = function(argument)
}
