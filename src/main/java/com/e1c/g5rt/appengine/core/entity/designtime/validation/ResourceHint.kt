/*
 * Supplies resource-specific wording for the messages of the storable attributes validator by
 * extending its Hint. The constructor passes the type-names, default-value, full-text-search and
 * item-restrictions features of the regular attribute descriptors. Every override only forwards
 * its arguments, in the same order, to a message of this package's IMessageList, so the shared
 * checks report in terms of resources instead of attributes. Note that this IMessageList is the
 * entity-level one, not the generator one that the owner and recorder validators use.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.validation

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage
import com.e1c.g5rt.appengine.core.entity.designtime.IMessageList
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator

internal object ResourceHint : StorableAttributesValidator.Hint(
    ProjectPackage.Literals.REGULAR_ATTRIBUTE_DESCRIPTOR__TYPE_NAMES,
    ProjectPackage.Literals.REGULAR_ATTRIBUTE_DESCRIPTOR__DEFAULT_VALUE,
    ProjectPackage.Literals.REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH,
    ProjectPackage.Literals.REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR__ITEM_RESTRICTIONS
) {
    override fun attrNameIsNotUnique(attrName: String): String =
        IMessageList.messages.name_of_resource_not_unique(attrName)

    /**
     * The conflicts argument is an already formatted string and is passed through unchanged.
     */
    override fun attrNameIsNotUniqueIgnoreCase(attrName: String, conflicts: String): String =
        IMessageList.messages.name_of_resource_not_unique_ignore_case(attrName, conflicts)

    override fun attrNameIsForbidden(attrName: String): String =
        IMessageList.messages.forbidden_resource_property_name(attrName)

    override fun attrIdIsNotUnique(attrName: String): String =
        IMessageList.messages.uuid_of_resource__0__not_unique(attrName)

    override fun canNotSetItemFacetsForNonArrayAttr(attrName: String): String =
        IMessageList.messages.cannot_set_item_facet_for_non_array_resource__0(attrName)

    override fun canNotSetStringFacetForNonStringAttr(attrName: String): String =
        IMessageList.messages.cannot_set_string_facet_for_nonstring_resource__0(attrName)

    override fun canNotSetNumberFacetForNonNumberAttribute(attrName: String): String =
        IMessageList.messages.cannot_set_number_facet_for_nonnumber_resource__0(attrName)

    /**
     * All four values are forwarded positionally; reordering them would put the resource and
     * contract types into the wrong slots of the message.
     */
    override fun attrTypeNotCompatibleWithContractAttrType(
        attrName: String,
        attrType: String,
        contractName: String,
        contractAttrType: String
    ): String = IMessageList.messages.res_type_is_not_compatible_with_contract_attr_type(
        attrName,
        attrType,
        contractName,
        contractAttrType
    )

    override fun attrReadonlyFlagIsForbidden(attrName: String, contractName: String): String =
        IMessageList.messages.res_read_only_flag_is_forbidden(attrName, contractName)

    /**
     * contractAttrs arrives as a single prepared string listing the contract attributes, and is
     * forwarded as is.
     */
    override fun attrImplementsMultipleContractAttributes(
        attrName: String,
        contractName: String,
        contractAttrs: String
    ): String = IMessageList.messages.res_implements_two_props_from_contract(
        attrName,
        contractName,
        contractAttrs
    )
}
