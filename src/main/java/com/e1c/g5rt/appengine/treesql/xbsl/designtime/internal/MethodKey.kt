/*
 * Builds string keys for methods from the method name and its starting source line, uses a shared
 * "consts" key when no method is given, and lets callers test for that key.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

import com.e1c.g5rt.xbsl.language.model.Method
import org.eclipse.xtext.nodemodel.util.NodeModelUtils

data class MethodKey(val name: String, val startLine: Int) {

	override fun toString(): String =
		"method\$$name\$$startLine"

	companion object {

		private const val CONSTS_KEY = "consts"

		/**
		 * A method with a null name gets an empty name, so its key depends only on the start line.
		 */
		fun create(meth: Method?): MethodKey? = meth?.let { method ->
			MethodKey(
				name = method.name ?: "",
				startLine = NodeModelUtils.getNode(method).startLine
			)
		}

		fun getKey(meth: Method?): String = meth?.let { create(it).toString() } ?: CONSTS_KEY

		fun getKey(key: MethodKey?): String = key?.toString() ?: CONSTS_KEY

		fun isConst(key: String): Boolean = CONSTS_KEY == key

	}

}
