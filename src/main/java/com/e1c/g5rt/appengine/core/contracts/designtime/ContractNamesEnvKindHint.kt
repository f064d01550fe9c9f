/*
 * Produces the localized error text and fixed code reported when a base type's environment kind
 * differs from the one this hint expects. The expected kind, the type's own kind and its full name
 * are all rendered in the language from services.langAlias().
 */
package com.e1c.g5rt.appengine.core.contracts.designtime

import com.e1c.g5rt.appengine.core.contracts.designtime.internal.IMessageList
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices
import com.e1c.g5rt.appengine.core.mdd.common.types.BaseTypeValidator
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind
import com.e1c.g5rt.types.utils.IQNamed

internal class ContractNamesEnvKindHint(
    private val environmentKind: EnvironmentKind,
    private val services: ITypeGenServices
) : BaseTypeValidator.Hint {
    override fun error(type: IQNamed): String {
        // Only a DeclaredG5ProjectType carries an environment kind, so any other IQNamed falls
        // through to the IllegalStateException.
        if(type is DeclaredG5ProjectType){
            return IMessageList.messages.incompatible_base_contract_env_kind(
                environmentKind.presentation.inLang(services.langAlias()),
                type.environmentKind.presentation.inLang(services.langAlias()),
                type.qNames.getFullName(services.langAlias())
            )
        }
        throw IllegalStateException("DeclaredG5ProjectType is expected")
    }
    override fun code() = "TRS-006"
}
