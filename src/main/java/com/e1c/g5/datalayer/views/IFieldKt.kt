/*
 * Builds a field's display name in one language as the view name, a dot, then the field name.
 */
@file:JvmName("IFieldKt")

package com.e1c.g5.datalayer.views

import com.e1c.g5rt.utils.common.LangAlias

fun IField.getFullPresentation(langAlias: LangAlias): String {
    val view = this.view
    // An unnamed view is shown as its toString in parentheses.
    val viewName = if (view is INamedView) view.qNames.inLang(langAlias).fullName else "($view)"
    return viewName + "." + nameTerm.inLang(langAlias)
}
