/*
 * Lookup contract: one free function or none per name, any number of extension functions.
 */
package com.e1c.g5.treesql.internal.lang.functions

interface IFunctionRegistry {
    fun findFreeFunction(name: String): TreeSqlFunction?
    fun findExtensionFunction(name: String): List<TreeSqlFunction>
}
