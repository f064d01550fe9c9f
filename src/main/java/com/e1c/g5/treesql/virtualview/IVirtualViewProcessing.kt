/*
 * Marker supertype for virtual view processings. Each process call receives the nested
 * IProcessingContext, which bundles the language, typing, constant-evaluation and parameter
 * services an implementation may use.
 */
package com.e1c.g5.treesql.virtualview

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.DerivativeParameterContainer
import com.e1c.g5.treesql.IConstComputer
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.RestrictedElementTransformer
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.LangAlias

interface IVirtualViewProcessing {

    interface IProcessingContext {
        val langAlias: LangAlias

        /**
         * By default this is derived from the registry, so implementers supply only
         * typeMirrorRegistry unless they override it.
         */
        val typeMap: PrimitiveTypeMap
            get() = typeMirrorRegistry.typeMap

        val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>
        val typeCalculator: ITypeCalculator
        val constComputer: IConstComputer
        val derivativeParameterContainer: DerivativeParameterContainer
        val restrictedElementTransformer: RestrictedElementTransformer
    }
}
