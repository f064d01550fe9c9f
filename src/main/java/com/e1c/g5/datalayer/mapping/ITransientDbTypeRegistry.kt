package com.e1c.g5.datalayer.mapping

interface ITransientDbTypeRegistry : IDbTypeRegistry
{
    /**
     * should be called before an AdaptiveQueryExecutor is created and after it closes to release occupied type numbers.
     * It is NOT expected to be called during the lifetime of AdaptiveQueryExecutor to avoid complications with
     * synchronization
     */
    fun clear()
}
