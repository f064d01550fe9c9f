package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.treesql.DerivativeParameter
import com.e1c.g5.treesql.IConstComputer
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer

/**
 * Provides computers designed to calculate values which are constant for pool of parameters.
 */
internal interface IConstComputerProvider {

    /**
     * Gets a constant computer for specified pool of parameters.
     *
     * @param parameterValues a metacontainer of the parameters
     * @param derivativeParameters derivative parameters for parameterValues
     */
    fun getComputer(parameterValues: ParameterMetaContainer,
                    derivativeParameters: Map<String, DerivativeParameter>): IConstComputer

}
