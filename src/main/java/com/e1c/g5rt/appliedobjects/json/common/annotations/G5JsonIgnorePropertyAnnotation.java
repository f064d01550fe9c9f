/*
 * Defines the value of the JSON ignore-property annotation, which takes no parameters; its type
 * and its printed form both come from the JsonIgnorePropertyG5Type singleton.
 */
package com.e1c.g5rt.appliedobjects.json.common.annotations;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.vals.G5Annotation;

public final class G5JsonIgnorePropertyAnnotation extends G5Annotation {

	@Override
	public G5AnnotationType getG5Type() {
		return JsonIgnorePropertyG5Type.INSTANCE;
	}

	@Override
	public Object getParamValue(String paramName) {
		// This annotation has no parameters, so every lookup fails, whatever the name.
		throw new UnsupportedOperationException();
	}

	@Override
	public String toString() {
		return JsonIgnorePropertyG5Type.INSTANCE.toString();
	}

}
