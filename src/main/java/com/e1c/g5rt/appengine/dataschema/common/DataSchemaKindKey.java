package com.e1c.g5rt.appengine.dataschema.common;

import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;

import dagger.MapKey;

/**
 * Key annotation for {@link DataSchemaKind} mapping.
 *
 */
@MapKey
public @interface DataSchemaKindKey {

	/**
	 * Provide value of mapping key
	 *
	 * @return data schema kind
	 */
	DataSchemaKind value();
}
