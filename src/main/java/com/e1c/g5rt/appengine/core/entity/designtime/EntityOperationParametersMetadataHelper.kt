/*
 * Checks the parameters declared on an entity operation against parameters inherited from base
 * contracts and against a set of standard parameter names, reporting coded diagnostics, and turns
 * the accepted ones into models. validateParameters first indexes contract parameters by English
 * name. It then walks the declared parameters, repairing null names and missing types so that
 * later checks can still run. Last, it checks for ambiguous contract parameters and, if asked, for
 * contract parameters that were never declared. addOperation writes the resulting models into a
 * runtime metadata builder through fillParameters. The helper keeps no state between calls.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder
import com.e1c.g5rt.appengine.core.designtime.validation.NameValidator
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityOperationsParametersMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata
import com.e1c.g5rt.appengine.core.entity.common.scripting.MethodSymbol
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractOperationParameterInfo
import com.e1c.g5rt.appengine.core.mdd.generator.validation.ValidationUtils
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.base.UndefinedG5Type
import com.e1c.g5rt.utils.common.Term
import com.google.common.base.Strings
import com.google.common.collect.ArrayListMultimap
import org.eclipse.emf.ecore.EStructuralFeature

object EntityOperationParametersMetadataHelper {

    /**
     * Returns the names of the method's own parameters plus any additional terms; because the
     * result is a set, equal terms appear only once.
     */
    fun createMethodStandardParameters(method: MethodSymbol, vararg additionalTerms: Term): Set<Term> {
        val parameters = method.parameters
        return parameters.asSequence()
            .map { it.name }
            .toSet() + additionalTerms
    }

    /**
     * Validates the operation parameters against the base contract parameters and the standard parameters
     * and returns the models of the accepted parameters.
     */
    fun validateParameters(builder: EntityOperationsParametersMetadataBuilder, parameters: List<EntityOperationParameter>?,
                                   baseParameters: Map<TypeNameHolder, List<BaseContractOperationParameterInfo>>,
                                   services: IProduceTimeServices,
                                   standardParameters: Set<Term>,
                                   checkAllImplemented: Boolean): List<EntityOperationParameterModel> {
        val result = mutableListOf<EntityOperationParameterModel>()

        // Contract parameters with a null or empty English name are skipped. If two contracts
        // share an English name, the one met later wins here, but both stay in
        // typeNameHoldersByAttr.
        val baseParamByName = LinkedHashMap<String, BaseContractOperationParameterInfo>() // LinkedHashMap to keep parameters order

        //For checking that all params implemented in parameters operation
        val typeNameHoldersByAttr = LinkedHashMap<BaseContractOperationParameterInfo, TypeNameHolder>()
        baseParameters.forEach { (holder, infos) ->
            infos.forEach { param ->
                if (Strings.isNullOrEmpty(param.name.en())) return@forEach

                typeNameHoldersByAttr[param] = holder
                baseParamByName[param.name.en()] = param
            }
        }

        val paramByName = LinkedHashMap<String, EntityOperationParameter>() // LinkedHashMap to keep parameters order
        parameters?.run {
            val diagnostics = services.diagnosticsReporter()
            // The list must also be an EMF Setting, because its owning object and feature are
            // where diagnostics about the whole list are attached.
            val feature = (parameters as EStructuralFeature.Setting).eStructuralFeature
            val diagnosticHolder = (parameters as EStructuralFeature.Setting).eObject

            // A present but empty list reports ENT-004 and returns at once, skipping the ambiguity
            // and completeness checks. A null list skips only the loop, so those checks still run.
            if (isEmpty()) {
                diagnostics.addDiagnostics(diagnosticHolder, feature,
                        IMessageList.messages.event_parameters_not_specified(), "ENT-004")
                return emptyList()
            }
            for (parameter in parameters) {
                // An invalid null name becomes an empty string so the string calls below work. An
                // empty name is never put into paramByName.
                if (!NameValidator.validateName(parameter, diagnostics) && parameter.name == null) {
                    parameter.name = ""
                }
                // Uniqueness ignores case and looks only at models already accepted, so a name
                // rejected as standard is not counted. A duplicate is still reported, kept in the
                // result, and overwrites the earlier entry in paramByName.
                if (result.any { it.name.equals(parameter.name, true) }) {
                    diagnostics.addNameDiagnostics(parameter,
                            IMessageList.messages.parameter_name_not_unique(parameter.name), "ENT-003")
                }
                if (parameter.name.isNotEmpty()) {
                    paramByName[parameter.name] = parameter
                }

                var isOverride = false
                // A missing type is reported once and replaced with the undefined-only set, so the
                // checks below still run on it.
                if (parameter.typeNames == null) {
                    diagnostics.addDiagnostics(parameter, ProjectPackage.Literals.ENTITY_OPERATION_PARAMETER__TYPE_NAMES,
                            IMessageList.messages.parameter_type_is_not_specified(parameter.name), "ENT-002")
                    parameter.typeNames = UndefinedG5Type.typeSet()
                }
                if (parameter.typeNames != null && !parameter.typeNames.isEmpty()) {

                    // A type not available in every environment of the application is replaced
                    // with the undefined-only set, which then passes the ENT-001 check.
                    if (!ValidationUtils.checkTypeAvailableInEnvironments(parameter, ProjectPackage.Literals.ENTITY_OPERATION_PARAMETER__TYPE_NAMES,
                                    parameter.typeNames, services.appInfo().availableEnvironments(), services)) {
                        parameter.typeNames = UndefinedG5Type.typeSet()
                    }

                    //typeNames can be changed by the environment check above into undefined type
                    if (!parameter.typeNames.contains(UndefinedG5Type.INSTANCE)) {
                        diagnostics.addDiagnostics(parameter, ProjectPackage.Literals.ENTITY_OPERATION_PARAMETER__TYPE_NAMES,
                                IMessageList.messages.parameter_type_must_contain_undefined(parameter.name), "ENT-001")
                    }

                    // The contract lookup is an exact, case-sensitive match on the English name.
                    // Equal type sets mark the parameter as implementing the contract parameter,
                    // while differing sets report CNT-007.
                    val contractParam = baseParamByName[parameter.name]
                    if (contractParam != null) {
                        if (contractParam.type != parameter.typeNames) {
                            services.diagnosticsReporter().addDiagnostics(parameter, IMessageList.messages.parameter_type_is_not_compatible_with_contract_attr_type(parameter.name, parameter.typeNames.toString(), contractParam.getOwnerFullName(services.langAlias()), contractParam.type.toString()), "CNT-007")
                        } else {
                            isOverride = true //in fact, it is not override! It's full implementation of param
                        }
                    }
                }
                // A name matching any standard term is reported and left out of the result, though
                // it stays in paramByName and so still counts as implemented for CNT-004.
                if (standardParameters.any { it.hasValue(parameter.name) }) {
                    diagnostics.addNameDiagnostics(parameter,
                            IMessageList.messages.parameter_name_conflicts_with_standard_parameter(parameter.name), "ENT-005")
                } else {
                    result.add(EntityOperationParameterModel(parameter.name, parameter.typeNames, isOverride))
                }
            }
        }

        validateBaseParams(baseParameters, result, services)

        // Each contract parameter with a non-empty English name that no declared parameter matches
        // exactly is reported on its contract's holder.
        if (checkAllImplemented) {
            for ((key, holder) in typeNameHoldersByAttr) {
                if (!paramByName.containsKey(key.name.en())) {
                    services.diagnosticsReporter().addDiagnostics(holder, IMessageList.messages.contract_parameter_missing(holder.name, key.name.en()), "CNT-004")
                }
            }
        }

        return result
    }


    private fun validateBaseParams(baseParameters: Map<TypeNameHolder, List<BaseContractOperationParameterInfo>>,
                                   result: List<EntityOperationParameterModel>, services: IProduceTimeServices) {
        //base contract parameters with the same name that are not declared in the operation must have the same type

        if (baseParameters.isEmpty()) return

        // Unlike the index in validateParameters, this one keeps every contract parameter,
        // including those with empty names, grouped per English name.
        val baseAttrsByName = ArrayListMultimap.create<String, BaseContractOperationParameterInfo>()
        val baseAttrHolders = HashMap<BaseContractOperationParameterInfo, TypeNameHolder>()

        for ((holder, attrs) in baseParameters) {
            for (attr in attrs) {
                baseAttrsByName.put(attr.name.en(), attr)
                baseAttrHolders[attr] = holder
            }
        }

        val attrs = result.asSequence().map { it.name }.toSet()

        // A name is checked only when the operation does not declare it and more than one contract
        // supplies it. For example, if two contracts each declare Amount with different types and
        // the operation omits Amount, the type comparison fails and CNT-037 is reported.
        baseAttrsByName.asMap().forEach { key: String, value: Collection<BaseContractOperationParameterInfo> ->
            if (!attrs.contains(key) && value.size > 1) {
                ValidationUtils.checkHasAmbigAttributes(value, baseAttrHolders,
                        { attr1, attr2 -> attr1.type == attr2.type },
                        { contracts -> IMessageList.messages.ambig_base_contract_param_type(key, contracts) },
                        "CNT-037", services)
            }
        }
    }

    /**
     * Add operation with custom parameters models
     * @param kind [IEntityOperationsParametersMetadata.EntityOperationKind]
     * @param models model of parameters
     */
    fun addOperation(builder: EntityOperationsParametersMetadataBuilder, kind: IEntityOperationsParametersMetadata.EntityOperationKind,
                             models: List<EntityOperationParameterModel>,
                             hasPrefix: Boolean, hasPostfix: Boolean) {
        // Creates the operation entry for the given kind and fills it with the models in the order
        // given.
        builder.addOperations(kind).fillParameters(models, hasPrefix, hasPostfix)
    }

    fun EntityOperationsParametersMetadataBuilder.EntityOperationParametersMetadataBuilder.fillParameters(models: List<EntityOperationParameterModel>,
                       hasPrefix: Boolean, hasPostfix: Boolean) {
        // Each model becomes one parameter entry, so the parameter order matches the order of the
        // model list.
        models.forEach { parameter: EntityOperationParameterModel ->
            addParameters().setName(parameter.name).setTypes(parameter.type)
                    .setOverride(parameter.isOverride)
        }
        setHasPrefix(hasPrefix)
        setHasPostfix(hasPostfix)
    }

    /**
     * Accepted parameter after validation; isOverride is true only when a contract parameter with
     * the same name has an equal type set.
     */
    data class EntityOperationParameterModel(val name: String, val type: G5TypeSet, val isOverride: Boolean)
}
