/*
 * Singleton type of the Implementation annotation, limited to method targets, whose every value is
 * the one ImplementationG5Annotation.INSTANCE.
 */
package com.e1c.g5rt.types.annotations;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.G5Annotation;
import java.util.Set;

/**
 * Marks a method that implements a contract method.
 */
public final class ImplementationG5Type extends G5AnnotationType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "Implementation", "Реализация"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ImplementationG5Type INSTANCE = new ImplementationG5Type();

	private ImplementationG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::Implementation"; //$NON-NLS-1$
	}

	@Override
	public Set<G5AnnotationTarget> getTargets() {
		// Restricted to METHS, narrower than the ALL targets of the scope types.
		return G5AnnotationTarget.METHS;
	}

	@Override
	public G5Annotation createValue(Object... params) {
		// Params are ignored; the annotation has no parameters, and
		// ImplementationG5Annotation.getParamValue throws for any name.
		return ImplementationG5Annotation.INSTANCE;
	}
}
