/*
 * Stub connections manager for when no external views exist. Every lookup returns null or an empty
 * list, so the inherited getViewConnectionId always throws IllegalArgumentException. Registering a
 * transient value-based source throws UnsupportedOperationException.
 */
package com.e1c.g5.treesql.customsource

import com.e1c.g5.datalayer.views.IExternalView
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName

object FakeExternalConnectionsManagerBase: IExternalConnectionsManagerBase {
    override fun findViewConnectionId(name: QName): Int? = null

    override fun findExternalView(name: Name) = emptyList<IExternalView>()

    override fun findExternalView(name: QName): IExternalView? = null

    override fun findViewMapping(name: QName) = null

    override fun registerTransientValueBasedSource(
        dataGetterFactory: IValueBasedSourceDataGetterFactory,
        source: ValueBasedSource,
        parameterName: String
    ): Nothing = throw UnsupportedOperationException()
}
