package com.e1c.g5.treesql.parameters

/**
 * Host parameter container.
 */
interface IHostParameterContainer {
    /**
     * Map of all parameters.
     */
    val allParameters: Map<String, Any?>

    /**
     * Checks if there are no parameters.
     *
     * @return True if empty.
     */
    fun isEmpty(): Boolean = allParameters.isEmpty()

    /**
     * Checks if there are any parameters.
     *
     * @return True if not empty.
     */
    fun isNotEmpty(): Boolean = !isEmpty()
}
