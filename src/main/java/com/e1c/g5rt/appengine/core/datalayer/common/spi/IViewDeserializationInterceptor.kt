package com.e1c.g5rt.appengine.core.datalayer.common.spi

import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope

/**
 * View deserialization interceptor allows to perform specific processing of view results.
 */
@ProcessScope
interface IViewDeserializationInterceptor {
    /**
     * Wraps iterator in another iterator.
     *
     * @param view view
     * @param iterator base view result iterator
     * @return wrapping iterator
     */
    fun wrapIterator(view: INamedView, iterator: Iterator<Array<Any?>>): Iterator<Array<Any?>>
}
