/*
 * Merges several function registries into a single lookup. A free-function lookup asks every part
 * and returns the one match, and it raises an error when two parts define the same name. Extension
 * lookups join the parts' lists in iteration order, and the first non-empty list is reused
 * uncopied while it is the only one. The factory returns a shared empty registry for no parts and
 * the part itself for one part, so this class only ever wraps two or more.
 */
package com.e1c.g5.treesql.internal.lang.functions

import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK

internal class CompoundFunctionRegistry private constructor(
    private val parts: Collection<IFunctionRegistry>
) : IFunctionRegistry {

    init {
        require(parts.isNotEmpty())
    }

    override fun findFreeFunction(name: String): TreeSqlFunction? {
        // With parts A returning f and B returning null, the result is f, but if B also returned g
        // the error below is raised.
        return parts.fold(null as TreeSqlFunction?) { acc, registry ->
            val result = registry.findFreeFunction(name)
            if (acc == null) {
                result
            } else {
                if (result == null) {
                    acc
                } else {
                    error("Multiple free functions with same name $name")
                }
            }
        }
    }

    override fun findExtensionFunction(name: String): List<TreeSqlFunction> {
        var result = emptyList<TreeSqlFunction>()
        var mutableResult: MutableList<TreeSqlFunction>? = null
        parts.forEach { registry ->
            val items = registry.findExtensionFunction(name)
            if (result.isEmpty()) {
                result = items
            } else {
                if (items.isNotEmpty()) {
                    if (mutableResult == null) {
                        // Copying into a new list keeps the part's own returned list unmodified
                        // when later lists are appended.
                        mutableResult = arrayListOf<TreeSqlFunction>().also { it.addAll(result) }
                    }
                    mutableResult!!.addAll(items)
                }
            }
        }
        if (DO_SLOW_CHECK) {
            // A combined list only exists after two non-empty lists were joined, so it must hold
            // at least two functions.
            check(mutableResult == null || mutableResult!!.size > 1) { "" }
        }
        return mutableResult ?: result
    }

    companion object {
        private val EMPTY = SimpleFunctionRegistry(emptyList())

        @JvmStatic
        fun create(parts: Collection<IFunctionRegistry>): IFunctionRegistry {
            return if (parts.isEmpty()) {
                EMPTY
            } else {
                // Exactly one part is returned unwrapped; more parts get the compound.
                parts.singleOrNull() ?: CompoundFunctionRegistry(parts = parts)
            }
        }
    }
}
