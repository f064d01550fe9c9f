/*
 * Gives each distinct entity a unique name and keeps two maps in step, one from name to entity and
 * one from entity to name. Registering an entity that is already present, judged by equals and
 * hashCode, returns its existing name, so no duplicate entry is made.
 */
package com.e1c.g5.treesql

open class EntityByNameContainer<TEntity : Any> protected constructor(private val initialName: String) {

    private val parameterMap = mutableMapOf<String, TEntity>()
    private val parameterNames = mutableMapOf<TEntity, String>()

    open val parameters: Map<String, TEntity>
        get() = parameterMap

    open fun registerParameter(parameter: TEntity): String {
        parameterNames[parameter]?.let { return it }
        val newName = generateNewName()
        parameterMap[newName] = parameter
        parameterNames[parameter] = newName
        return newName
    }

    /**
     * Tries the bare prefix first, then prefix plus 2, 3 and so on. For example, with prefix P and
     * names P and P2 already taken, counter 1 gives P and 2 gives P2, both in use, so 3 yields the
     * free name P3.
     */
    private fun generateNewName(): String {
        var counter = 1
        while (true) {
            val result = if (counter == 1) {
                initialName
            } else {
                initialName + counter
            }
            if (!parameterMap.containsKey(result)) {
                return result
            }
            ++counter
        }
    }
}
