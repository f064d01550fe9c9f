/*
 * Gives StorableAttributesValidator dimension-specific wording for its messages. A single object
 * binds the Hint to fixed ProjectPackage features of regular attribute descriptors. It turns each
 * reported problem into a text from the entity designtime IMessageList.messages. Dimensions
 * therefore go through the same attribute checks but are named as dimensions in every error.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.validation

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage
import com.e1c.g5rt.appengine.core.entity.designtime.IMessageList
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator

/**
 * Type names and default value come from REGULAR_ATTRIBUTE_DESCRIPTOR, while full-text-search use
 * and item restrictions come from REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR. Because this is an
 * object, one instance with these features serves every use.
 */
object DimensionHint : StorableAttributesValidator.Hint(
    ProjectPackage.Literals.REGULAR_ATTRIBUTE_DESCRIPTOR__TYPE_NAMES,
    ProjectPackage.Literals.REGULAR_ATTRIBUTE_DESCRIPTOR__DEFAULT_VALUE,
    ProjectPackage.Literals.REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH,
    ProjectPackage.Literals.REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR__ITEM_RESTRICTIONS
) {
    /**
     * IMessageList here is the entity designtime one, reached through its lowercase messages
     * member, not the generator's Messages used by DefaultAttributeValidationHint.
     */
    override fun attrNameIsNotUnique(attrName: String): String =
        IMessageList.messages.name_of_dimension_not_unique(attrName)

    /**
     * conflicts is passed as one prebuilt string after the dimension name.
     */
    override fun attrNameIsNotUniqueIgnoreCase(attrName: String, conflicts: String): String =
        IMessageList.messages.name_of_dimension_not_unique_ignore_case(attrName, conflicts)

    override fun attrNameIsForbidden(attrName: String): String =
        IMessageList.messages.forbidden_dimension_property_name(attrName)

    /**
     * Only the dimension name is given, so the message cannot show the duplicated id.
     */
    override fun attrIdIsNotUnique(attrName: String): String =
        IMessageList.messages.uuid_of_dimension__0__not_unique(attrName)

    override fun canNotSetItemFacetsForNonArrayAttr(attrName: String): String =
        IMessageList.messages.cannot_set_item_facet_for_non_array_dimension__0(attrName)

    override fun canNotSetStringFacetForNonStringAttr(attrName: String): String =
        IMessageList.messages.cannot_set_string_facet_for_nonstring_dimension__0(attrName)

    override fun canNotSetNumberFacetForNonNumberAttribute(attrName: String): String =
        IMessageList.messages.cannot_set_number_facet_for_nonnumber_dimension__0(attrName)

    /**
     * The contract messages use dim_ keys but take arguments in the same order as the attribute
     * version: name, type, contract, contract attribute type.
     */
    override fun attrTypeNotCompatibleWithContractAttrType(
        attrName: String,
        attrType: String,
        contractName: String,
        contractAttrType: String
    ): String =
        IMessageList.messages.dim_type_is_not_compatible_with_contract_attr_type(
            attrName,
            attrType,
            contractName,
            contractAttrType
        )

    /**
     * Both the dimension name and the contract name go into the text.
     */
    override fun attrReadonlyFlagIsForbidden(attrName: String, contractName: String): String =
        IMessageList.messages.dim_read_only_flag_is_forbidden(attrName, contractName)

    override fun attrImplementsMultipleContractAttributes(
        attrName: String,
        contractName: String,
        contractAttrs: String
    ): String =
        IMessageList.messages.dim_implements_two_props_from_contract(attrName, contractName, contractAttrs)
}
