/*
 * Supplies resource-specific texts for the id clashes, exact name clashes and case-only name
 * clashes that EntityAttributeModelsValidator finds, leaving the checks and their order unchanged.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.validation

import com.e1c.g5rt.appengine.core.entity.designtime.IMessageList

object ModelResourceHint : EntityAttributeModelsValidator.Hint() {
    override fun attrIdIsNotUnique(attrName: String, stdAttrName: String) = IMessageList.messages.uuid_of_resource__0__equals_std_attr(attrName, stdAttrName)
    override fun attrNameIsNotUnique(attrName: String) = IMessageList.messages.name_of_resource__0__equals_std_attr(attrName)
    override fun attrNameIsNotUniqueIgnoreCase(attrName: String, stdAttrName: String) = IMessageList.messages.name_of_resource_is_not_unique_ignore_case_std_attr(attrName, stdAttrName)
}
