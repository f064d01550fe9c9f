/*
 * Supplies what computing a function's constant value needs: the language alias, a time zone, the
 * first day of the week and the type mirror registry, with the primitive type map taken from that
 * registry by default.
 */
package com.e1c.g5.treesql.internal.lang.functions

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.LangAlias
import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneId

interface IFunctionConstComputationDependencies {
    val langAlias: LangAlias
    val timeZone: ZoneId
    val beginOfWeek: DayOfWeek
    val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>
    val typeMap: PrimitiveTypeMap get() = typeMirrorRegistry.typeMap
}
