/*
 * Computes decimal result types for numeric functions and binary expressions from the type of
 * their first operand. The public entry points pick either a fixed integer-part length or the
 * dynamic rule, and pass it as two lambdas to a shared getType. That getType first asks
 * isNumericOperandNull whether the operand may lack decimal. If so, the result is just the null
 * type; otherwise it is a decimal sized from the operand's descriptor.
 */
package com.e1c.g5.treesql.internal.lang.functions

import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IBinaryExpression

internal object NumericFunctionTypeProvider {

	fun getTrigonometricType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression) : TypeMirrorDomain {
		return getType(dependencies, node, TRIGONOMETRIC_INT_PART_LENGTH)
	}

	fun getFullFixedType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression)	: TypeMirrorDomain{
		return getType(dependencies, node, MAX_INT_PART_LENGTH)
	}

	fun getLogType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression)	: TypeMirrorDomain {
		return getType(dependencies, node, LOG_INT_PART_LENGTH)
	}

	/**
	 * Integer and fractional lengths always sum to 37. For example, fractional length 2 gives
	 * min(2+6, 9) = 8 fractional and 29 integer digits, while fractional length 5 caps at 9 and
	 * 28.
	 */
	fun getFullDynamicType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression)	= getType(dependencies, node,
		intPartLengthBlock = { 37 - getDynamicFractionalPartLength(it.fractionalPartLength) },
		fractionalPartLengthBlock = { getDynamicFractionalPartLength(it.fractionalPartLength) }
	)

	fun getFullDynamicType(dependencies: IFunctionTypeComputationDependencies, node: IBinaryExpression)	= getType(dependencies, node,
		intPartLengthBlock = { 37 - getDynamicFractionalPartLength(it.fractionalPartLength) },
		fractionalPartLengthBlock = { getDynamicFractionalPartLength(it.fractionalPartLength) }
	)

	/**
	 * Fixed variants ignore the operand's descriptor and always use 9 fractional digits; for
	 * example, trigonometric results become decimal(1, 9).
	 */
	private fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression, intPartLength: Int) =
		getType(dependencies, node,
			intPartLengthBlock = { intPartLength },
			fractionalPartLengthBlock = { NUMERIC_FRACTIONAL_PART_LENGTH }
		)

	private fun getType(dependencies: IFunctionTypeComputationDependencies, node: IBinaryExpression,
						intPartLengthBlock: (DecimalTypeDescriptor) -> Int,
						fractionalPartLengthBlock: (DecimalTypeDescriptor) -> Int	) : TypeMirrorDomain {
		// Only the first operand determines the type; the second is not consulted here.
		val operandType = dependencies.typeCalculator.getExpressionType(node.first)
		return getType(dependencies, operandType, intPartLengthBlock, fractionalPartLengthBlock)
	}

	private fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression,
						intPartLengthBlock: (DecimalTypeDescriptor) -> Int,
						fractionalPartLengthBlock: (DecimalTypeDescriptor) -> Int	) : TypeMirrorDomain {
		// Reads the first parameter, so a call with no parameters fails here.
		val operandType = dependencies.typeCalculator.getExpressionType(node.parameters[0])
		return getType(dependencies, operandType, intPartLengthBlock, fractionalPartLengthBlock)
	}

	private fun getType(dependencies: IFunctionTypeComputationDependencies, operandType: TypeMirrorDomain,
						intPartLengthBlock: (DecimalTypeDescriptor) -> Int,
						fractionalPartLengthBlock: (DecimalTypeDescriptor) -> Int) : TypeMirrorDomain{
		if (isNumericOperandNull(dependencies, operandType)) {
			return TypeMirrorDomain.create(dependencies.typeMap, dependencies.typeMap.null_)
		}

		// Reached only when the operand contains decimal, so a descriptor is expected; !! throws
		// if none is present.
		val operandTypeDescriptor = operandType.decimalDescriptor()!!
		// The result keeps the operand's nullability but no other member types; for example, a
		// nullable decimal(10, 2) under getLogType yields a nullable decimal(3, 9).
		return TypeMirrorDomain.create(dependencies.typeMap, operandType.isNullable,
				dependencies.typeMap.decimal,
				DecimalTypeDescriptor.create(intPartLengthBlock(operandTypeDescriptor), fractionalPartLengthBlock(operandTypeDescriptor)))
	}

	/**
	 * Checks every type, and returns true if any one of them lacks decimal; an empty argument list
	 * gives false.
	 */
	fun isNumericOperandNull(dependencies: IFunctionTypeComputationDependencies, vararg operandType: TypeMirrorDomain): Boolean {
		val types = listOf(*operandType)
		var allTypesHaveDecimal = true
		for (type in types) {
			if (!type.contains(dependencies.typeMap.decimal)) {
				// A type without decimal must at least be nullable; otherwise check throws
				// IllegalStateException rather than returning.
				check(type.isNullable) { "Expected operandType to be nullable or has decimal in it, but got $type" }
				allTypesHaveDecimal = false
			}
		}
		return !allTypesHaveDecimal
	}
}
