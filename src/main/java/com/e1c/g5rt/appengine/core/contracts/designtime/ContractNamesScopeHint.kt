/*
 * Produces the localized error text and fixed code reported when a base type's implementation
 * scope differs from the one this hint expects. The expected scope, the type's own scope and its
 * full name are all rendered in the language from services.langAlias().
 */
package com.e1c.g5rt.appengine.core.contracts.designtime

import com.e1c.g5rt.appengine.core.contracts.designtime.internal.IMessageList
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices
import com.e1c.g5rt.appengine.core.mdd.common.types.BaseTypeValidator
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType
import com.e1c.g5rt.types.utils.IQNamed
import com.e1c.g5rt.types.utils.ImplementationScope

internal class ContractNamesScopeHint(
    private val implementationScope: ImplementationScope,
    private val services: ITypeGenServices
):BaseTypeValidator.Hint {
    override fun error(type: IQNamed): String {
        // Any type other than DeclaredG5ProjectType is rejected with IllegalStateException.
        if(type is DeclaredG5ProjectType){
            return IMessageList.messages.incompatible_base_contract_impl_scope(
                implementationScope.inLang(services.langAlias()),
                type.implementationScope.inLang(services.langAlias()),
                type.qNames.getFullName(services.langAlias())
            )
        }
        throw IllegalStateException("DeclaredG5ProjectType is expected")
    }
    override fun code() = "CNT-052"
}
