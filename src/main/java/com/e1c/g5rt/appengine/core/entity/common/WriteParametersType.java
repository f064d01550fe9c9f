/*
 * Abstract base for the write-parameters type of a project object; it is available in every
 * environment.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public abstract class WriteParametersType extends G5ProjectType {

	private final Set<IG5Type> baseTypes;

	protected WriteParametersType(NamespaceTerm namespace,
			Term ownName,
			VisibilityScope visibility,
			String uniqueId,
			ImmutableSet<IG5Type> baseTypes) {
		// createTypeName must be static because it runs inside the super call, before any instance
		// field is set.
		super(namespace, createTypeName(ownName), visibility, uniqueId);

		// An empty set falls back to ObjectG5Type's set, so every write-parameters type has at
		// least one base type.
		this.baseTypes = baseTypes.isEmpty() ? ObjectG5Type.typeSet() : baseTypes;
	}

	@Override
	public EnvironmentKind getEnvironmentKind() {
		return EnvironmentKind.EVERYWHERE;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return baseTypes;
	}

	/**
	 * Adds a suffix in both languages: "Goods"/"Товары" becomes
	 * "Goods.WriteParameters"/"Товары.ПараметрыЗаписи".
	 */
	public static Term createTypeName(Term ownName) {
		return Term.term(ownName.en() + ".WriteParameters",
				ownName.ru() + ".ПараметрыЗаписи");
	}
}
