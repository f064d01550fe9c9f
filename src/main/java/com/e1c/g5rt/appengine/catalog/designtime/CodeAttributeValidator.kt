/*
 * Checks whether a type spec is allowed for a catalog code attribute.
 */
package com.e1c.g5rt.appengine.catalog.designtime

import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.types.base.NumberG5Type
import com.e1c.g5rt.types.base.StringG5Type

import kotlin.jvm.JvmStatic

object CodeAttributeValidator
{
	@JvmStatic
	fun isCodeAttributeType(typeSpec: G5TypeSpec?): Boolean
	{
		// Null matches neither, giving false.
		return typeSpec == StringG5Type || typeSpec == NumberG5Type
	}
}
