/*
 * Concrete package reflection that passes all its constructor arguments unchanged to
 * ProjectPackageReflectionBase and only adds the G5 type, so namespace, child packages, elements
 * and resources behave as the base defines them.
 */
package com.e1c.g5rt.appengine.reflection.runtime

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.reflection.common.ProjectPackageReflectionG5Type
import com.e1c.g5rt.appengine.reflection.runtime.internal.PackagesCollector
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.vals.IG5TypeHolder

class ProjectPackageReflection(
	namespace: NamespaceTerm,
	packageCollector: PackagesCollector,
	mdProvider: IRtMetadataProvider,
	elementsCollector: ElementsCollector
) : ProjectPackageReflectionBase(namespace, packageCollector, mdProvider, elementsCollector), IG5TypeHolder
{
	// Every instance shares this one type object.
	override fun getG5Type(): IG5Type = ProjectPackageReflectionG5Type
}
