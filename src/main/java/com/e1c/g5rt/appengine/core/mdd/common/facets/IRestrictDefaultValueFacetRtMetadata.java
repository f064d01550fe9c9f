/*
 * Describes a facet that holds a single default value as value metadata. Static factories build it
 * from existing metadata or from a plain scalar, and the undefined scalar reuses one shared
 * instance.
 */
package com.e1c.g5rt.appengine.core.mdd.common.facets;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.types.base.UndefinedG5Type;

@RtMetadata("ValueFacet.RestrictDefaultValue")
public interface IRestrictDefaultValueFacetRtMetadata extends IValueFacetRtMetadata {

	/**
	 * Built once, when the interface is initialized, and returned by every ofScalar call for the
	 * undefined value.
	 */
	static final IRestrictDefaultValueFacetRtMetadata RESTRICT_UNDEFINED = RestrictDefaultValueFacetRtMetadataBuilder
			.create()
			.setDefaultValue(ScalarValueRtMetadata.UNDEFINED).build();

	/**
	 * Optimized implementation for scalar metadata that reuses common constants.
	 *
	 * @param scalarValue
	 *            as plain object, not a metadata!
	 * @return restriction facet metadata for the given value
	 */
	static IRestrictDefaultValueFacetRtMetadata ofScalar(Object scalarValue) {
		// This is an identity comparison, so only the VALUE_INSTANCE object itself gets the shared
		// constant. Any other value is wrapped by ScalarValueRtMetadata.of and built anew.
		if (scalarValue == UndefinedG5Type.VALUE_INSTANCE) {
			return RESTRICT_UNDEFINED;
		}
		return of(ScalarValueRtMetadata.of(scalarValue));
	}

	/**
	 * Each call builds and locks a new facet around valueMd.
	 */
	static IRestrictDefaultValueFacetRtMetadata of(IValueRtMetadata valueMd) {
		return RestrictDefaultValueFacetRtMetadataBuilder.create()
				.setDefaultValue(valueMd).build();
	}

	@RtMetadataField
	IValueRtMetadata defaultValue();

	@Override
	default IValueFacetRtMetadata forValue() {
		// The facet has no control setting to replace, so both derived variants are this same
		// object.
		return this;
	}

	@Override
	default IValueFacetRtMetadata forImplicitValue() {
		return this;
	}
}
