/*
 * Produces the error text and fixed code used when a base type is not of the contract kind this
 * hint was built for. The message template is chosen by comparing contractClazz with three
 * contract classes, and each template receives the offending type's full name in the language from
 * services.langAlias().
 */
package com.e1c.g5rt.appengine.core.contracts.designtime

import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.common.types.ServiceContractG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.designtime.internal.IMessageList
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices
import com.e1c.g5rt.appengine.core.mdd.common.types.BaseTypeValidator
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.types.utils.IQNamed

internal class ContractNamesValidatorHint(
    private val contractClazz: Class<out IG5ProjectType>,
    private val services: ITypeGenServices
): BaseTypeValidator.Hint {

    override fun error(type: IQNamed): String {
        // The comparison is exact class equality, not an assignability check, so a subclass of a
        // listed class reaches the else branch and throws IllegalStateException; for example,
        // passing ServiceContractG5ProjectType::class.java selects the service-contract message.
        return when {
            contractClazz == TypeContractG5ProjectType::class.java -> IMessageList.messages.forbidden_contract_type_expected_type_contact(
                type.qNames.getFullName(services.langAlias())
            )
            contractClazz == ServiceContractG5ProjectType::class.java -> IMessageList.messages.forbidden_contract_type_expected_service_contact(
                type.qNames.getFullName(services.langAlias())
            )
            contractClazz == EntityContractObjectG5ProjectType::class.java -> IMessageList.messages.forbidden_contract_type_expected_entity_contact(
                type.qNames.getFullName(services.langAlias())
            )
            else -> throw IllegalStateException("DeclaredTypeValidator should support ${contractClazz.name}")
        }
    }

    override fun code() = "CNT-009"
}
