package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;

import java.util.UUID;

/**
 * Неизменяемые метаданные обычного реквизита.
 */
@RtMetadata("RglrAttrMd")
public interface RegularAttributeMetadata extends IAttributeMetadata {

	/**
     * Возвращает java.util.UUID. Идентификатор метаданной.
     *
     * @return java.util.UUID
     */
	@Override
	@RtMetadataField
	public UUID getId();
    /**
     * Возвращает Term. Имя метаданной.
     *
     * @return Term
     */
	@Override
	@RtMetadataField
	public Term getNameTerm();
    /**
     * Возвращает G5TypeSet. Набор типов значения.
     *
     * @return G5TypeSet
     */
	@Override
	@RtMetadataField
	public G5TypeSet getTypeSet();
    /**
     * Возвращает boolean. Признак "только для чтения".
     *
     * @return boolean
     */
	@Override
	@RtMetadataField
	public boolean isReadonly();
    /**
     * Возвращает boolean. Признак переопределения.
     *
     * @return boolean
     */
	@Override
	@RtMetadataField
	public boolean isOverride();
    /**
     * Возвращает boolean. Признак коллекции.
     *
     * @return boolean
     */
	@Override
	@RtMetadataField
	public boolean isCollection();
    /**
     * Возвращает MdList&lt;IValueFacetRtMetadata&gt;. Первичные фасеты.
     *
     * @return MdList&lt;IValueFacetRtMetadata&gt;
     */
	@Override
	@RtMetadataField
	public MdList<IValueFacetRtMetadata> primaryFacets();
    /**
     * Возвращает MdList&lt;IValueFacetRtMetadata&gt;. Вторичные фасеты.
     *
     * @return MdList&lt;IValueFacetRtMetadata&gt;
     */
	@Override
	@RtMetadataField
	public MdList<IValueFacetRtMetadata> secondaryFacets();
    /**
     * Возвращает boolean. Признак заполнения при копировании.
     *
     * @return boolean
     */
	@Override
	@RtMetadataField
	public boolean isFillOnCopy();

}
