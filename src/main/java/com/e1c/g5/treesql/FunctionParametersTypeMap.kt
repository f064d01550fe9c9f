/*
 * Turns a function parameter's declared type into a type mirror by its variant. Primitive types
 * are looked up by nature in the registry's type map, enum types go through the registry's
 * getTypeMirror, and structural types already carry their own mirror.
 */
package com.e1c.g5.treesql

import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaredType
import com.e1c.g5rt.types.IG5Type

internal fun getFunctionParameterTypeMirror(
    typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    type: FunctionParameterDeclaredType,
): TypeMirror =
    when(type){
        is FunctionParameterDeclaredType.Primitive ->
            typeMirrorRegistry.typeMap[type.nature]
        is FunctionParameterDeclaredType.Enum ->
            typeMirrorRegistry.getTypeMirror(type.type)
        is FunctionParameterDeclaredType.Structural ->
            type.type
    }
