/*
 * Creates a project package description for a given namespace term.
 */
package com.e1c.g5rt.appengine.core.reflection.common

import com.e1c.g5rt.types.utils.NamespaceTerm

interface IProjectPackageProvider {

	fun create(namespace: NamespaceTerm): IProjectPackage
}
