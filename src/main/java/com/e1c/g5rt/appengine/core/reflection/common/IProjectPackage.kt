/*
 * Exposes a project package's name term together with its namespace.
 */
package com.e1c.g5rt.appengine.core.reflection.common

import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.utils.common.Term

interface IProjectPackage {

	val name: Term

	val namespace: NamespaceTerm
}
