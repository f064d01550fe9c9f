/*
 * Flags non-standard attribute models that collide with standard attribute models, by id or by
 * English or Russian name ignoring case, and reports each collision as a diagnostic. validate
 * builds three lookup maps from the standard attributes once, then checks each attribute in input
 * order. The first failing check reports one diagnostic through the services' diagnostics
 * reporter, and later checks are skipped. Message wording comes from the attribute's Hint, so
 * other element kinds can reuse the same checks with their own texts.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.validation

import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.TermProvider
import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.utils.common.INamedElement
import org.eclipse.emf.ecore.EObject
import java.util.Locale

open class EntityAttributeModelsValidator (
    private val stdAttributes: Collection<EntityAttributeProduceTimeModel>,
    private val attributes: Collection<AttributeModelInfo>,
    private val services: IProduceTimeServices) {
    /**
     * Outcome for one checked model: valid is false exactly when a diagnostic was reported for it.
     */
    class ValidationResult(val model: EntityAttributeProduceTimeModel, val valid: Boolean)

    /**
     * Pairs a model with the descriptor that diagnostics are attached to; without an explicit hint
     * the regular attribute wording is used.
     */
    class AttributeModelInfo(val model: EntityAttributeProduceTimeModel, val attr: IStorableAttributeDescriptor, val hint: Hint = REGULAR_ATTR_HINT)

    /**
     * Supplies the message texts for the three kinds of collision; subclasses override them to
     * change wording only, never the checks.
     */
    abstract class Hint {
        open fun attrIdIsNotUnique(attrName: String, stdAttrName: String): String = IMessageList.Messages.uuid_of_attr__0__equals_std_attr(attrName, stdAttrName)
        open fun attrNameIsNotUnique(attrName: String): String = IMessageList.Messages.name_of_attr__0__equals_std_attr(attrName)

        open fun attrNameIsNotUniqueIgnoreCase(attrName: String, stdAttrName: String): String = IMessageList.Messages.name_of_attr_is_not_unique_ignore_case_std_attr(attrName, stdAttrName)
    }

    companion object {
        private val REGULAR_ATTR_HINT  = object : Hint() { }
    }

    /**
     * Returns one result per non-standard attribute in input order, so the list can be shorter
     * than attributes.
     */
    fun validate(): Collection<ValidationResult> {
        val stdAttrsByNamesEn = getEnStdAttrsByNames()
        val stdAttrsByNamesRu = getRuStdAttrsByNames()
        // When several standard models share an id, associateBy keeps the last one, and only its
        // name appears in the message.
        val stdAttrModelsByIds = stdAttributes.associateBy { it.id }
        val result: MutableList<ValidationResult> = ArrayList(attributes.size)
        for (attrInfo in attributes) {
            val attrModel = attrInfo.model
            // Standard models are not compared against themselves and produce no result entry.
            if (attrModel.isStandard) continue
            val existingStdAttr = stdAttrModelsByIds[attrModel.id]
            if (existingStdAttr != null) {
                services.diagnosticsReporter().addDiagnostics(
                    attrInfo.attr as EObject,
                    ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID,
                    attrInfo.hint.attrIdIsNotUnique(
                        services.inLangAlias(attrInfo.model.name),
                        services.inLangAlias(existingStdAttr.name)))
                result.add(ValidationResult(attrInfo.model, false))
                continue
            }
            // Checks run as id, then English name, then Russian name; a clash in English stops the
            // Russian check, so at most one diagnostic is reported per attribute.
            if (!checkUniqueName(stdAttrsByNamesEn, attrInfo, attrInfo.model.name.en())) {
                result.add(ValidationResult(attrInfo.model, false))
                continue
            }
            if (!checkUniqueName(stdAttrsByNamesRu, attrInfo, attrInfo.model.name.ru())) {
                result.add(ValidationResult(attrInfo.model, false))
                continue
            }
            result.add(ValidationResult(attrInfo.model, true))
        }
        return result
    }

    /**
     * Keys are lowercased with the default locale so lookups ignore case; system names are left
     * out and can never cause a clash, and duplicate keys keep the last model.
     */
    protected open fun getEnStdAttrsByNames(): Map<String, TermProvider> = stdAttributes
        .filter { !it.name.isSys }
        .associateBy { it.name.en().lowercase(Locale.getDefault()) }

    protected open fun getRuStdAttrsByNames(): Map<String, TermProvider> = stdAttributes
        .filter { !it.name.isSys }
        .associateBy { it.name.ru().lowercase(Locale.getDefault()) }

    /**
     * Returns false and reports a diagnostic when the lowercased name hits a key. Example: an
     * attribute named "code" and a standard "Code" both map to key "code". If hasValue rejects
     * "code", the case-only message naming both attributes is used; otherwise the plain name-clash
     * message is used.
     */
    private fun checkUniqueName(stdAttrsByNames: Map<String, TermProvider>, attrInfo: AttributeModelInfo, name: String): Boolean {
        val existingStdAttrWithName = stdAttrsByNames[name.lowercase(Locale.getDefault())]
        if (existingStdAttrWithName != null) {
            if (!existingStdAttrWithName.name.hasValue(name)) {
                // Подсказка именно для нижнего регистра, но в полном виде (не lowercase)
                services.diagnosticsReporter().addNameDiagnostics(
                        attrInfo.attr,
                        attrInfo.hint.attrNameIsNotUniqueIgnoreCase(
                                services.inLangAlias(attrInfo.model.name),
                                services.inLangAlias(existingStdAttrWithName.name)))
            }
            else {
                services.diagnosticsReporter().addNameDiagnostics(
                        attrInfo.attr,
                        attrInfo.hint.attrNameIsNotUnique(services.inLangAlias(attrInfo.model.name)))
            }
            return false
        }
        // No standard name matches, even ignoring case.
        return true
    }}
