package com.e1c.g5.treesql.parameters

/**
 * Empty host parameter container.
 */
object EmptyHostParameterContainer : IHostParameterContainer {
    /**
     * All parameters.
     *
     * @return Empty map.
     */
    override val allParameters: Map<String, Any?>
        get() = emptyMap()
}
