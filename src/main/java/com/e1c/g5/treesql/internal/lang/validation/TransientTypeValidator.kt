/*
 * Rejects transient database types as values bound for a persistent table. The value's type mirror
 * is looked up in the registry. Only primitive-type mirrors reach the transient check in the
 * database type registry, and a match raises a validation error that names the view.
 */
package com.e1c.g5.treesql.internal.lang.validation

import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.basevalues.getTypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.LangAlias

class TransientTypeValidator(
    private val dbTypeRegistry: IDbTypeRegistry,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val langAlias: LangAlias,
) {

    /**
     * Returns normally for every other kind of mirror, since the else branch does nothing.
     */
    fun validate(value: Any?, errorPosition: TextPosition?, view: INamedView) {
        // Only values whose type mirror is a primitive type are checked; such a value is itself a TypeMirror
        when (val typeMirror = typeMirrorRegistry.typeMap.getTypeMirror(value)) {
            is PrimitiveTypeMirror.Type -> {
                if (dbTypeRegistry.isTransientType(value as TypeMirror)) {
                    // The error position may be null. The view's qualified names are rendered in
                    // the injected language alias.
                    throw TreeSqlValidationG5Exception(
                        errorPosition,
                        messages.attempt_to_insert_transient_type_expression_in_persistent_table(view.qNames.inLang(langAlias)),
                    )
                }
            }
            else -> {}
        }
    }
}
