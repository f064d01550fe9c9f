/*
 * Stores four values for an information register's period attribute: periodicity, main filter use
 * and two facet lists. Everything else an attribute must report is answered by default methods,
 * and the attribute's value type is derived from the periodicity through getPeriodType.
 */
package com.e1c.g5rt.appengine.informationregister.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.UUID;

/**
 * Метаданные периода регистра сведений. The annotation value is the key under which
 * InformationRegisterCommonMdFactoryProvider registers the builder.
 */
@RtMetadata("InfoRgPeriodMd")
public interface InformationRegisterPeriodMetadata extends IAttributeMetadata {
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
		YEAR;

		/**
		 * Тип значения периода: Instant, DateTime for SECOND, Date for coarser periods; null for
		 * a non-periodic register.
		 */
		@Nullable
		public G5SimpleType getPeriodType() {
			// Only the first three cases are listed. DAY, MONTH, QUARTER and YEAR reach the
			// default, so any constant added after SECOND also gets Date unless a case is added
			// for it.
			switch (this) {
				case NON_PERIODIC:
					return null;
				case INSTANT:
					return InstantG5Type.INSTANCE;
				case SECOND:
					return DateTimeG5Type.INSTANCE;
				default:
					return DateG5Type.INSTANCE;
			}
		}

		/**
		 * The periodicity that this constant's ordinal stood for in application formats before
		 * 03.00.017, whose order had no INSTANT after NON_PERIODIC.
		 */
		public Periodicity getLegacyValue() {
			// Every constant after NON_PERIODIC moves up one ordinal, capped at YEAR: INSTANT (1)
			// gives SECOND (2), QUARTER (5) gives YEAR (6), and YEAR (6) stays YEAR.
			return this == NON_PERIODIC ? this : values()[Math.min(ordinal() + 1, YEAR.ordinal())];
		}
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

	/**
	 * The period attribute has a fixed name and id, and its type follows from the periodicity.
	 */
	@Override
	default Term getNameTerm() {
		return EntityConstants.PERIOD_FIELD_NAME;
	}

	@Override
	default UUID getId() {
		return EntityConstants.PERIOD_FIELD_UUID;
	}

	@Override
	default G5TypeSet getTypeSet() {
		// For NON_PERIODIC this passes null to typeSet, and a null periodicity throws
		// NullPointerException here.
		return G5TypeSet.typeSet(getPeriodicity().getPeriodType());
	}

	@Override
	default boolean isCollection() {
		// These four flags are constants of the interface, so they are the same for every register
		// and no stored value can change them.
		return false;
	}

	@Override
	default boolean isReadonly() {
		return false;
	}

	@Override
	default boolean isOverride() {
		return false;
	}

	@Override
	default boolean isFillOnCopy() {
		return false;
	}
}
