/*
 * Base project type for an entity's delete parameters. The constructor derives the type name from
 * the entity name and fixes the base types, which fall back to the object type when none are
 * given. The type is available in every environment.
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

public abstract class G5EntityDeleteParametersProjectType extends G5ProjectType {

	private final Set<IG5Type> baseTypes;

	protected G5EntityDeleteParametersProjectType(
			NamespaceTerm namespace,
			Term elementName,
			VisibilityScope visibilityScope,
			String projectElementId,
			ImmutableSet<IG5Type> baseTypes) {
		super(namespace, createTypeName(elementName), visibilityScope, projectElementId);
		// An empty set is replaced by ObjectG5Type.typeSet(), so getBaseTypes never returns an
		// empty set, while a non-empty set is kept as given.
		this.baseTypes = baseTypes.isEmpty() ? ObjectG5Type.typeSet() : baseTypes;
	}

	/**
	 * Appends a suffix to each language form. For example, en "Catalog" becomes
	 * "Catalog.DeleteParameters", and the ru form gets ".ПараметрыУдаления".
	 */
	public static Term createTypeName(Term entityName) {
		return Term.term(entityName.en() + ".DeleteParameters", entityName.ru() + ".ПараметрыУдаления"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public EnvironmentKind getEnvironmentKind() {
		return EnvironmentKind.EVERYWHERE;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return baseTypes;
	}
}
