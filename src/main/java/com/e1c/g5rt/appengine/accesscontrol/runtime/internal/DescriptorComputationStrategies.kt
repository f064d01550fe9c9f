/*
 * Hands out the three computation strategies through dagger Lazy providers, so a strategy is
 * created only when its property is first read. Each getter delegates to Lazy.get, which returns
 * the same instance on later calls.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import dagger.Lazy
import javax.inject.Inject

@RequestScope
class DescriptorComputationStrategies @Inject constructor(
    private val onAppUpdateGetter: Lazy<OnApplicationUpdateComputationStrategy>,
    private val syncStrategyGetter: Lazy<SyncComputationStrategy>,
    private val onContextCloseStrategyGetter: Lazy<DeferredComputationContextStrategy>
) {
    /**
     * Backed by DeferredComputationContextStrategy, which queues work rather than computing it.
     */
    val onDeferredContextClosed: IAccessDescriptorsComputationStrategy
        get() = onContextCloseStrategyGetter.get()

    val onApplicationUpdate: IAccessDescriptorsComputationStrategy
        get() = onAppUpdateGetter.get()

    val synchronous: IAccessDescriptorsComputationStrategy
        get() = syncStrategyGetter.get()
}
