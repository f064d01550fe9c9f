/*
 * Describes a facet that holds one restricted value as value metadata. Factories build it from
 * metadata or from a plain scalar, and the empty UUID maps to one shared instance.
 */
package com.e1c.g5rt.appengine.core.mdd.common.facets;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.types.base.UuidG5Type;

@RtMetadata("ValueFacet.RestrictValue")
public interface IRestrictValueFacetRtMetadata extends IValueFacetRtMetadata {

	/**
	 * Built once, when the interface is initialized, and shared by every ofScalar call that passes
	 * UuidG5Type.EMPTY_UUID.
	 */
	static final IRestrictValueFacetRtMetadata RESTRICT_EMPTY_UUID = RestrictValueFacetRtMetadataBuilder.create()
			.setRestrictedValue(ScalarValueRtMetadata.of(UuidG5Type.EMPTY_UUID))
			.build();

	/**
	 * Optimized implementation for scalar metadata that reuses common constants.
	 *
	 * @param scalarValue
	 *            as plain object, not a metadata!
	 * @return restriction facet metadata for the given value
	 */
	static IRestrictValueFacetRtMetadata ofScalar(Object scalarValue) {
		// The comparison is by reference, so only the EMPTY_UUID object itself gets the constant.
		// An equal but distinct object takes the general path and yields a new facet.
		if (scalarValue == UuidG5Type.EMPTY_UUID) {
			return RESTRICT_EMPTY_UUID;
		}
		return of(ScalarValueRtMetadata.of(scalarValue));
	}

	static IRestrictValueFacetRtMetadata of(IValueRtMetadata valueMd) {
		return RestrictValueFacetRtMetadataBuilder.create()
				.setRestrictedValue(valueMd).build();
	}

	@RtMetadataField
	IValueRtMetadata restrictedValue();

	@Override
	default IValueFacetRtMetadata forValue() {
		// No control field exists here, so forValue and forImplicitValue both return this
		// unchanged.
		return this;
	}

	@Override
	default IValueFacetRtMetadata forImplicitValue() {
		return this;
	}
}
