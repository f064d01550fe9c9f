/*
 * Contract for a validator, identified by a qualified name, that checks one view parameter
 * argument. The services it needs arrive bundled in IDependencies rather than as separate
 * arguments.
 */
package com.e1c.g5.treesql

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.ast.statements.supplementary.ViewParameterValue
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.LangAlias

interface IViewParameterValidator {
    val name: QName

    fun validateParameter(dependencies: IDependencies, argument: ViewParameterValue)

    interface IDependencies {
        val langAlias: LangAlias
        val typeCalculator: ITypeCalculator
        // By default typeMap comes from the registry's own type map, so an implementer only has to
        // supply typeMirrorRegistry unless a different map is needed.
        val typeMap: PrimitiveTypeMap
            get() = typeMirrorRegistry.typeMap
        val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>
        val constComputer: IConstComputer
    }
}
