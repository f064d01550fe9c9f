/*
 * Records, as a sorted set of names, the transient sources that a query's processing read. Before
 * a cached shallow entry is reused, it checks that each of them still exists. create copies the
 * names into a TreeSet, which orders them and drops duplicates, so infos built from the same names
 * in any order are equal. An empty set always passes the check.
 */
package com.e1c.g5.treesql.execution.impl.caching

import com.e1c.g5.datalayer.misc.ParameterSection
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.customsource.ValueBasedSource
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.getValueBasedSourceParameterName
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.isValueBasedSourceName
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5rt.types.utils.QName
import java.util.SortedSet
import java.util.TreeSet

/**
 * Информация "поверхностного" кэширования: временные таблицы и источники-значения, которые прочитала
 * обработка запроса, по имени.
 */
data class ShallowAstCachingInfo(
    val transientSources: SortedSet<QName>
) {
    companion object {
        fun create(transientSources: Collection<QName>): ShallowAstCachingInfo =
            ShallowAstCachingInfo(TreeSet(transientSources))
    }

    override fun toString(): String = "transientSources = {${transientSources.joinToString()}}"
}

/**
 * Whether a cached shallow entry still applies: each transient source it names exists now, a value-based
 * source as a [ValueBasedSource] in the main parameters, a temp table in [viewProvider].
 */
fun areShallowCachingConditionsMeet(
    viewProvider: IViewProvider,
    parameterValues: ParameterMetaContainer,
    info: ShallowAstCachingInfo
): Boolean = info.transientSources.all { name ->
    if (isValueBasedSourceName(name)) {
        // The parameter must exist in the main section and hold a ValueBasedSource. hasSource is
        // asked first, so getSource is called only for a name that exists.
        val parameterName = getValueBasedSourceParameterName(name)
        parameterValues.hasSource(ParameterSection.Main, parameterName) &&
                parameterValues.getSource(ParameterSection.Main, parameterName) is ValueBasedSource
    } else {
        viewProvider.findView(null, name).isNotEmpty()
    }
}
