/*
 * Singleton annotation type for the type scope; its value is always
 * G5VisibilityScopeAnnotation.TYPE, which names this INSTANCE as its type, and
 * getAnnotationScopeValue converts it to VisibilityScope.TYPE.
 */
package com.e1c.g5rt.types.annotations;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import java.util.Set;

/**
 * Sets the visibility scope of an element to type.
 */
public final class InTypeG5Type extends G5VisibilityScopeAnnotationType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "InType", "ВТипе"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final InTypeG5Type INSTANCE = new InTypeG5Type();

	private InTypeG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::InType"; //$NON-NLS-1$
	}

	@Override
	public Set<G5AnnotationTarget> getTargets() {
		// Accepted on all targets, as are the four other scope types.
		return G5AnnotationTarget.ALL;
	}

	@Override
	public G5Annotation createValue(Object... params) {
		// Ignores its arguments and returns the shared TYPE constant every time.
		return G5VisibilityScopeAnnotation.TYPE;
	}

	@Override
	public VisibilityScope getAnnotationScopeValue() {
		return VisibilityScope.TYPE;
	}
}
