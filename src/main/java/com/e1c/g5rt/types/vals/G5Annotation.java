/*
 * Base for annotation values. Subclasses give the annotation type, narrowed from IG5Type, and look
 * up parameter values by name; the text form of a value is the text of its type.
 */
package com.e1c.g5rt.types.vals;

import com.e1c.g5rt.types.G5AnnotationType;

/**
 * The value of an annotation: its type and the values of its parameters.
 */
public abstract class G5Annotation implements IG5TypeHolder {

	@Override
	public abstract G5AnnotationType getG5Type();

	/**
	 * The value of the parameter with the name in either language.
	 */
	public abstract Object getParamValue(String paramName);

	@Override
	public String toString() {
		return getG5Type().toString();
	}
}
