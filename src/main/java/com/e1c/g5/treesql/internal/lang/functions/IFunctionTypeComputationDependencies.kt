/*
 * Supplies what computing and checking a function's type needs: the type calculator that gives
 * argument types, the type registry with its primitive map (whose null type the parameter check
 * can allow), the language alias used for type names in messages, and containers for derivative
 * parameters and value validator bindings.
 */
package com.e1c.g5.treesql.internal.lang.functions

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.DerivativeParameterContainer
import com.e1c.g5.treesql.IValueValidatorBindingContainer
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.LangAlias

interface IFunctionTypeComputationDependencies {
    val langAlias: LangAlias
    val typeCalculator: ITypeCalculator
    val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>
    val typeMap: PrimitiveTypeMap get() = typeMirrorRegistry.typeMap
    val derivativeParameterContainer: DerivativeParameterContainer
    val valueValidatorBindingContainer: IValueValidatorBindingContainer
}
