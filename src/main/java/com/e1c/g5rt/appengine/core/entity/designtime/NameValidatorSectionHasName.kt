/*
 * A predicate that accepts a tabular section descriptor only when its name is non-null and
 * contains a non-whitespace character.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.designtime.model.ITabularSectionDescriptor

private object NameValidatorSectionHasName : (
    (ITabularSectionDescriptor),
) -> Boolean {

    override fun invoke(
        it: (ITabularSectionDescriptor),
    ): Boolean {
        // Null, empty and all-whitespace names all give false.
        return !it.name.isNullOrBlank()
    }
}
