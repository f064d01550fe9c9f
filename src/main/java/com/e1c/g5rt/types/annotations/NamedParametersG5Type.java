/*
 * Singleton type of the NamedParameters annotation, allowed on EXECUTABLE_TARGETS; its INSTANCE is
 * what G5Annotations.requireNamedArgs looks for, and createValue always yields the
 * NamedParamsG5Annotation object.
 */
package com.e1c.g5rt.types.annotations;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.G5Annotation;
import java.util.Set;

/**
 * Marks a method or constructor whose arguments must be given by name.
 */
public final class NamedParametersG5Type extends G5AnnotationType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "NamedParameters", "ИменованныеПараметры"); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * requireNamedArgs compares against this field with ==, so the private constructor, which
	 * keeps a single instance, is what lets that check find the annotation.
	 */
	public static final NamedParametersG5Type INSTANCE = new NamedParametersG5Type();

	private NamedParametersG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::NamedParameters"; //$NON-NLS-1$
	}

	@Override
	public Set<G5AnnotationTarget> getTargets() {
		return G5AnnotationTarget.EXECUTABLE_TARGETS;
	}

	@Override
	public G5Annotation createValue(Object... params) {
		return NamedParamsG5Annotation.INSTANCE;
	}
}
