/*
 * Describes the standard permissions-compute-data attribute of an entity type. Its name and id
 * come from EntityConstants, and its type set comes from the given project type. Besides these
 * fixed settings, it derives an expression string from the attributes that permissions are
 * computed by.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.model

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.G5EntityPermissionsComputeDataProjectType
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.types.utils.NamespaceUtils

class PermissionComputeDataAttributeProduceTimeModel(
    entityType: IEntityType,
    val type: G5EntityPermissionsComputeDataProjectType,
    attributesToComputePermissionsBy: List<String>,
) : EntityAttributeProduceTimeModel(
        entityType = entityType,
        name = EntityConstants.PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_NAME,
        id = EntityConstants.PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_UUID,
        typeSet = type.asTypeSet(),
        primaryFacets = emptyList(),
        secondaryFacets = emptyList(),
        defaultValue = null,
        readOnly = false,
        isOverride = false,
        isStandard = true,
        presentation = null,
        required = false,
        isFillOnCopy = false,
    ) {

    /**
     * Formats the full name from type.qNames.en() followed by the quoted attribute names in
     * parentheses, joined by ", ". For example, attributes a and b give Name(qa, qb), where qa and
     * qb are the quoteName results, and an empty list gives Name().
     */
    val expression: String = "%s(%s)".format(
        type.qNames.en().fullName,
        attributesToComputePermissionsBy.joinToString { NamespaceUtils.quoteName(it, false) }
    )

}
