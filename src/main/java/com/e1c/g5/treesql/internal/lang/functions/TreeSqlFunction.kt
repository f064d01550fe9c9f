/*
 * Defines query-language functions by a name term and one or more overload signatures, which the
 * constructor validates. A vararg may only be the last parameter of a single signature. For
 * extension functions, every overload must declare the same receiver types. Subclasses supply
 * result-type computation and may override hooks whose defaults do nothing or return null.
 */
package com.e1c.g5.treesql.internal.lang.functions

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.getFunctionParameterTypeMirror
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.internal.lang.computation.ComputedValue
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.INamedElement
import com.e1c.g5rt.utils.common.Term

abstract class TreeSqlFunction(private val nameTermField: Term, val signatures: List<FunctionSignature>) : INamedElement {
  override fun getNameTerm(): Term = nameTermField

  init {
    // At least one signature is required, because later code indexes signatures[0].
    require(signatures.isNotEmpty())
    // Reads the overridable isExtension while the object is still being constructed.
    checkReceiverHasSameTypeInAllOverloads()
    // A vararg parameter is allowed only once, as the last parameter of the only signature
    if (signatures.any { it.parameters.any { it.isVarArg } }) {
      require(signatures.size == 1)
      val signature = signatures.single()
      require(signature.parameters.count { it.isVarArg } == 1)
      val varArg = signature.parameters.asSequence().withIndex().single { it.value.isVarArg }
      // Example: (a, b, vararg c) passes, while (vararg a, b) fails because index 0 is not
      // lastIndex 1.
      require(varArg.index == signature.parameters.lastIndex)
    }
  }

  /**
   * Shortcut for a function with exactly one overload.
   */
  constructor(term: Term, signature: FunctionSignature) : this(term, listOf(signature))

  abstract fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain

  open fun getNodeDescription(): IFunctionExpressionDescription {
    return FunctionExpression.Description
  }

  open fun checkParameterDeclarations(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression) {
    // No additional checks by default
  }

  /**
   * Returning null means the function gives no special value for the literal at that argument
   * index.
   */
  open fun getCustomLiteralValue(dependencies: IFunctionCustomLiteralDependencies, index: Int, literal: String): ComputedValue<*>? = null

  /**
   * Returning null means the node is kept as it is.
   */
  open fun optimize(typeCalculator: ITypeCalculator, typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>, node: FunctionExpression): IExpression? = null

  open val isExtension: Boolean get() = false

  fun isValidReceiverType(type: TypeMirrorDomain, typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>): Boolean {
    // Non-extension functions never accept a receiver.
    if (!isExtension) {
      return false
    }
    val header = signatures[0].parameters[0] as FunctionParameterDeclaration
    // If the receiver declares no parameterTypes, receiverTypes stays null and any type passes.
    val receiverTypes = header.parameterTypes?.map { getFunctionParameterTypeMirror(typeMirrorRegistry, it) }
    // Null is removed from the domain first, so a domain {Decimal, Null} with receiver types
    // [Decimal] gives true, while {Decimal, String} gives false.
    return receiverTypes == null || (type.types - typeMirrorRegistry.typeMap.null_).all { it in receiverTypes }
  }

  private fun checkReceiverHasSameTypeInAllOverloads() {
    if (!isExtension) {
      return
    }
    check(signatures.isNotEmpty()) { "${nameTerm.en()} function has no signatures" }
    check(signatures[0].parameters.isNotEmpty()) { "${nameTerm.en()} function has no receiver parameter" }
    val header = signatures[0].parameters[0] as FunctionParameterDeclaration
    val receiverTypeNatures = header.parameterTypes
    // Each overload's first parameter must list exactly the first signature's receiver types, and
    // a signature with no parameters also fails.
    require(signatures.all { it.parameters.isNotEmpty() && (it.parameters[0].let { it as FunctionParameterDeclaration }).parameterTypes == receiverTypeNatures }) { "${nameTerm.en()} function has different receiver types" }
  }
}
