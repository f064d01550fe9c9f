/*
 * Supplies message texts for entity attributes to StorableAttributesValidator through its Hint
 * class. The four feature arguments go unchanged to the base Hint. Each override maps one
 * validation problem to a formatted text from the generator's IMessageList.Messages. It fills in
 * the attribute name and any extra context strings the validator passes.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.validation

import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator

import org.eclipse.emf.ecore.EStructuralFeature

/**
 * All four features are nullable and forwarded as given. DimensionHint is one object with fixed
 * ProjectPackage features, but each instance of this class may use different ones.
 */
class DefaultAttributeValidationHint(
    typeFeature: EStructuralFeature?,
    defaultValueFeature: EStructuralFeature?,
    useInFtsFeature: EStructuralFeature?,
    itemRestrictionFeature: EStructuralFeature?
) : StorableAttributesValidator.Hint(typeFeature, defaultValueFeature, useInFtsFeature, itemRestrictionFeature) {
    /**
     * This key speaks of a standard attribute, while the other keys in this class use general
     * attribute wording.
     */
    override fun attrNameIsNotUnique(attrName: String): String =
        IMessageList.Messages.standard_attr__0__not_unique(attrName)

    /**
     * conflicts arrives as one ready-made string and is passed as the second message argument.
     */
    override fun attrNameIsNotUniqueIgnoreCase(attrName: String, conflicts: String): String =
        IMessageList.Messages.name_of_attr_is_not_unique_ignore_case(attrName, conflicts)

    override fun attrNameIsForbidden(attrName: String): String =
        IMessageList.Messages.forbidden_attr_name(attrName)

    /**
     * Only the attribute name reaches the message, not the duplicated id itself.
     */
    override fun attrIdIsNotUnique(attrName: String): String =
        IMessageList.Messages.uuid_of_attr__0__not_unique(attrName)

    override fun canNotSetItemFacetsForNonArrayAttr(attrName: String): String =
        IMessageList.Messages.cannot_set_item_facet_for_non_array_attribute__0(attrName)

    override fun canNotSetStringFacetForNonStringAttr(attrName: String): String =
        IMessageList.Messages.cannot_set_string_facet_for_nonstring_attribute__0(attrName)

    override fun canNotSetNumberFacetForNonNumberAttribute(attrName: String): String =
        IMessageList.Messages.cannot_set_number_facet_for_nonnumber_attribute__0(attrName)

    /**
     * Arguments reach the message in the order received: attribute name, its type, contract name,
     * then the contract attribute's type.
     */
    override fun attrTypeNotCompatibleWithContractAttrType(
        attrName: String,
        attrType: String,
        contractName: String,
        contractAttrType: String
    ): String =
        IMessageList.Messages.attr_type_is_not_compatible_with_contract_attr_type(
            attrName,
            attrType,
            contractName,
            contractAttrType
        )

    /**
     * Reports a read-only flag that is not allowed, naming both the attribute and the contract.
     */
    override fun attrReadonlyFlagIsForbidden(
        attrName: String,
        contractName: String
    ): String =
        IMessageList.Messages.attr_read_only_flag_is_forbidden(attrName, contractName)

    /**
     * contractAttrs is a single string naming the contract attributes that this one attribute
     * matches.
     */
    override fun attrImplementsMultipleContractAttributes(
        attrName: String,
        contractName: String,
        contractAttrs: String
    ): String =
        IMessageList.Messages.attr_implements_two_props_from_contract(attrName, contractName, contractAttrs)
}
