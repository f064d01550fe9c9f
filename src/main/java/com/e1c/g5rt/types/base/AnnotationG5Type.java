/*
 * Abstract singleton root type for annotations, named in the STD_ANNOTATIONS namespace while the
 * other types here use STD or STD_TIME; typeSet is a static shortcut to INSTANCE.asTypeSet().
 */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

/**
 * The base of all annotation types.
 */
public final class AnnotationG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD_ANNOTATIONS, "Annotation", "Аннотация"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final AnnotationG5Type INSTANCE = new AnnotationG5Type();

	private AnnotationG5Type() {
	}

	public static G5TypeSet typeSet() {
		return INSTANCE.asTypeSet();
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::Annotation"; //$NON-NLS-1$
	}

	@Override
	public boolean isAbstract() {
		return true;
	}
}
