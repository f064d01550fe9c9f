/*
 * Defines the this-node flag attribute of an exchange plan as a Boolean field; unlike the sent and
 * received numbers, its facet lists are fixed as empty and its id comes from ExchangePlanConstants
 * rather than EntityConstants.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanConstants
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.base.BooleanG5Type
import com.e1c.g5rt.utils.common.Term

import java.util.UUID

/**
 * Метаданные признака [Этот узел]
 */
@RtMetadata(value = "ThisNodeAttrMd")
interface ThisNodeAttributeMetadata : IAttributeMetadata {
    /**
     * Является ли данный элемент только для чтения
     */
    @RtMetadataField
    override fun isReadonly(): Boolean

    /**
     * Возвращает является ли поле переопределенным
     */
    @RtMetadataField
    override fun isOverride(): Boolean

    /**
     * Facets are not stored fields here, so an implementation returns empty primary and secondary
     * lists unless it overrides these bodies.
     */
    override fun primaryFacets(): MdList<IValueFacetRtMetadata> {
        return MdList.empty()
    }

    override fun secondaryFacets(): MdList<IValueFacetRtMetadata> {
        return MdList.empty()
    }

    override fun getNameTerm(): Term {
        return ExchangePlanConstants.Fields.THIS_NODE_FIELD_NAME
    }

    override fun getId(): UUID {
        return ExchangePlanConstants.Fields.THIS_NODE_FIELD_UUID
    }

    /**
     * The Boolean type set makes the attribute a single flag rather than a number.
     */
    override fun getTypeSet(): G5TypeSet {
        return BooleanG5Type.typeSet()
    }

    override fun isCollection(): Boolean {
        return false
    }

    /**
     * Reported as not filled on copy, matching the sent and received numbers.
     */
    override fun isFillOnCopy(): Boolean {
        return false
    }
}
