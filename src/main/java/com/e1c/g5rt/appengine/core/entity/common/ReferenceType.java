/*
 * Abstract base for reference types of project entities. It passes one of three naming forms
 * unchanged to G5ProjectType: qualified names, a namespace, or a namespace term plus an own name.
 * It also joins the project type to the data-layer reference contract.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

public abstract class ReferenceType extends G5ProjectType implements IReferenceType {
	protected ReferenceType(QNames qnames, VisibilityScope visibility, String uniqueId) {
		super(qnames, visibility, uniqueId);
	}

	protected ReferenceType(Namespace namespace, Term ownName, VisibilityScope visibility,
			String uniqueId) {
		super(namespace, ownName, visibility, uniqueId);
	}

	protected ReferenceType(NamespaceTerm namespace, Term ownName, VisibilityScope visibility,
			String uniqueId) {
		super(namespace, ownName, visibility, uniqueId);
	}

	/**
	 * Re-declared abstract, so each concrete subclass must supply its entity type pack, typed here
	 * as IEntityTypePackBase.
	 */
	@Override
	public abstract IEntityTypePackBase getTypePack();
}
