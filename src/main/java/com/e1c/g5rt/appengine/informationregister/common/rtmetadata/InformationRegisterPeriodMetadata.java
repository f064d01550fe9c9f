package com.e1c.g5rt.appengine.informationregister.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

/**
 * Метаданные периода регистра сведений. The annotation value is the key under which
 * InformationRegisterCommonMdFactoryProvider registers the builder.
 */
@RtMetadata("InfoRgPeriodMd")
public interface InformationRegisterPeriodMetadata extends IRtMetadata {
	/**
	 * Периодичность регистра сведений. The ordinal is what gets serialized, so the order of the
	 * constants is fixed.
	 */
	enum Periodicity {
		NON_PERIODIC,
		INSTANT,
		SECOND,
		DAY,
		MONTH,
		QUARTER,
		YEAR
	}

	/**
	 * Периодичность; required, build() throws if it is unset.
	 */
	@RtMetadataField
	Periodicity getPeriodicity();

	/**
	 * true, если период используется в основном отборе.
	 */
	@RtMetadataField
	boolean useInMainFilter();

	/**
	 * Основные фасеты значения периода.
	 */
	@RtMetadataField
	MdList<IValueFacetRtMetadata> primaryFacets();

	/**
	 * Дополнительные фасеты значения периода.
	 */
	@RtMetadataField
	MdList<IValueFacetRtMetadata> secondaryFacets();
}
