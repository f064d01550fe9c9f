package com.e1c.g5rt.appengine.dataschema.common;

import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;

import dagger.MapKey;

/**
 * Key annotation for {@link ElementKind} mapping.
 *
 */
@MapKey
public @interface ElementKindKey {

	/**
	 * Provide value of mapping key
	 *
	 * @return element kind
	 */
	ElementKind value();
}
