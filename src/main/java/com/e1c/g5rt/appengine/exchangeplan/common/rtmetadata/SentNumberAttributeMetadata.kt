/*
 * Defines the sent-number attribute of an exchange plan exactly like the received-number
 * attribute, differing only in the name term, the id constant and the name of the length constant.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanConstants
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.base.NumberG5Type
import com.e1c.g5rt.utils.common.Term

import java.util.UUID

/**
 * Метаданные номера отправленного в общем плане обмена
 */
@RtMetadata(value = "SentNumberAttrMd")
interface SentNumberAttributeMetadata : IAttributeMetadata {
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

    @RtMetadataField
    override fun primaryFacets(): MdList<IValueFacetRtMetadata>

    @RtMetadataField
    override fun secondaryFacets(): MdList<IValueFacetRtMetadata>

    /**
     * Fixed in the interface, so any implementation reports this name term and the id below unless
     * it overrides them.
     */
    override fun getNameTerm(): Term {
        return ExchangePlanConstants.Fields.SENT_NUMBER_FIELD_NAME
    }

    override fun getId(): UUID {
        return EntityConstants.SENT_NUMBER_FIELD_UUID
    }

    /**
     * Like the received number, it is a single number, not a collection, and is reported as not
     * filled on copy.
     */
    override fun getTypeSet(): G5TypeSet {
        return NumberG5Type.typeSet()
    }

    override fun isCollection(): Boolean {
        return false
    }

    override fun isFillOnCopy(): Boolean {
        return false
    }

    companion object {
        /**
         * A length of 10, the same value as the received-number length, exposed through the
         * companion as a compile-time constant.
         */
        const val SENT_NUMBER_ATTR_LENGTH: Int = 10
    }
}
