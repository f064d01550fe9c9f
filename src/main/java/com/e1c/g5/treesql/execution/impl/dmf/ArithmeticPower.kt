/*
 * Wraps SourceExpressions.power as a two-argument function object, base first and exponent second,
 * so it can be passed wherever a function value is expected.
 */
package com.e1c.g5.treesql.execution.impl.dmf

import com._1c.dmf.source.SourceExpression
import com._1c.dmf.source.expression.PowerSourceExpression
import com._1c.dmf.source.expression.SourceExpressions

internal object ArithmeticPower : Function2<SourceExpression, SourceExpression, PowerSourceExpression> {
    override fun invoke(base: SourceExpression, exponent: SourceExpression): PowerSourceExpression {
        return SourceExpressions.power(base, exponent)
    }
}
