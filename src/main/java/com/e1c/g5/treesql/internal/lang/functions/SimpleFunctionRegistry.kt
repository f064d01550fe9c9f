/*
 * Looks up functions by name. Non-extension functions go in one exact-name map, and extensions are
 * grouped under both their English and Russian names, so either spelling finds them.
 */
package com.e1c.g5.treesql.internal.lang.functions

import com.e1c.g5.datalayer.misc.createByExactNameMap

internal class SimpleFunctionRegistry(sourceFunctions: Collection<TreeSqlFunction>): IFunctionRegistry
{
	private val globalByName: Map<String, TreeSqlFunction>
	private val extensionsByName: Map<String, List<TreeSqlFunction>>

	init {
		globalByName = createByExactNameMap(sourceFunctions.filter { !it.isExtension })
		val enMap = sourceFunctions.asSequence().filter { it.isExtension }.groupBy { it.nameTerm.en() }
		val ruMap = sourceFunctions.asSequence().filter { it.isExtension }.groupBy { it.nameTerm.ru() }
		// Where an English and a Russian name coincide, the Russian group replaces the English
		// one, because the right-hand map wins in plus.
		extensionsByName = enMap + ruMap
	}


	override fun findFreeFunction(name: String): TreeSqlFunction? {
		return globalByName[name]
	}

	override fun findExtensionFunction(name: String): List<TreeSqlFunction> {
		// Unknown names yield an empty list, never null.
		return extensionsByName[name] ?: emptyList()
	}
}
