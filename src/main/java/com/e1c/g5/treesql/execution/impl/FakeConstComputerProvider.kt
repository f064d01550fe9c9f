/*
 * A const-computer provider that never produces a computer. getComputer always throws
 * UnsupportedOperationException, so it fits only code paths that never request constant
 * computation.
 */
package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.treesql.DerivativeParameter
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer

/** [IConstComputerProvider] that is intended do not compute ConstComputer. */
internal object FakeConstComputerProvider : IConstComputerProvider {

    override fun getComputer(parameterValues: ParameterMetaContainer, derivativeParameters: Map<String, DerivativeParameter>): Nothing {
        throw UnsupportedOperationException()
    }

}
