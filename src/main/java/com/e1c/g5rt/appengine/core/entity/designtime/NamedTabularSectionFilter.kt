/*
 * Predicate that accepts a tabular section descriptor only when its name is non-null and not
 * blank.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.designtime.model.ITabularSectionDescriptor

internal object NamedTabularSectionFilter : (ITabularSectionDescriptor) -> Boolean {
    override fun invoke(section: ITabularSectionDescriptor) = !section.name.isNullOrBlank()
}
