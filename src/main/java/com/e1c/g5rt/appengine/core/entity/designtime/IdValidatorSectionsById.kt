/*
 * A predicate that keeps only tabular section descriptors whose id is set; a null id gives false.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.designtime.model.ITabularSectionDescriptor

private object IdValidatorSectionsById : (ITabularSectionDescriptor) -> Boolean {
    override fun invoke(it: ITabularSectionDescriptor): Boolean = it.id != null
}
