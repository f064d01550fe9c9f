/*
 * Singleton annotation type limited to TOP_LEVEL targets whose only value, VALUE, is an anonymous
 * G5Annotation kept inside this class rather than in a class of its own.
 */
package com.e1c.g5rt.types.annotations;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.G5Annotation;
import java.util.Set;

/**
 * Marks an element written in Russian.
 */
public final class RuG5Type extends G5AnnotationType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "Ru", "Ru"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final RuG5Type INSTANCE = new RuG5Type();

	private RuG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::Ru"; //$NON-NLS-1$
	}

	@Override
	public Set<G5AnnotationTarget> getTargets() {
		return G5AnnotationTarget.TOP_LEVEL;
	}

	@Override
	public G5Annotation createValue(Object... params) {
		return VALUE;
	}

	/**
	 * getG5Type reads INSTANCE when it is called, not when VALUE is built, and INSTANCE is
	 * assigned earlier in static initialization anyway; any parameter name throws.
	 */
	public static final G5Annotation VALUE = new G5Annotation() {
		@Override
		public G5AnnotationType getG5Type() {
			return INSTANCE;
		}

		@Override
		public Object getParamValue(String paramName) {
			throw new IllegalArgumentException(paramName);
		}
	};
}
