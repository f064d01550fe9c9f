/*
 * Describes the manager type of an accumulation register, a singleton project type that can be
 * extended. The constructor fixes its base types once. The standard register type always comes
 * first, followed by any extra types the caller supplies, and getBaseTypesInt reports the
 * resulting immutable set. The type may be used in any environment but defaults to the server.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.types;

import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5SingletonProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Set;

public class AccumulationRegisterG5ProjectType extends G5SingletonProjectType implements IG5ExtendableType {
	public static final TypeClass<AccumulationRegisterG5ProjectType> TYPE_CLASS =
			new TypeClass<>("AccumRgMngr", AccumulationRegisterG5ProjectType.class);

	/**
	 * Immutable, kept in insertion order, and always starting with the standard register type.
	 * Duplicates among the supplied types collapse into one entry.
	 */
	private final Set<IG5Type> baseTypes;
	private final IAccumulationRegisterTypePack typePack;

	public AccumulationRegisterG5ProjectType(NamespaceTerm namespace, Term projectElementName, VisibilityScope scope,
			String projectElementId, Collection<IG5Type> baseTypes, IAccumulationRegisterTypePack typePack) {
		super(namespace, ProjectTypesHelper.managerTypeName(projectElementName), scope, TYPE_CLASS, projectElementId);
		this.baseTypes = buildBaseTypes(baseTypes);
		this.typePack = typePack;
	}

	@Override
	public IAccumulationRegisterTypePack getTypePack() {
		return typePack;
	}

	@Override
	public EnvironmentKind getEnvironmentKind() {
		return EnvironmentKind.EVERYWHERE;
	}

	@Override
	public EnvironmentKind getDefaultEnvironmentKind() {
		return EnvironmentKind.SERVER;
	}

	@Override
	public TypeClass<AccumulationRegisterG5ProjectType> getTypeClass() {
		return TYPE_CLASS;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypesInt() {
		return baseTypes;
	}

	/**
	 * Example: given [A, A], the result is [standard register type, A]. A null collection or a
	 * null element makes the Guava builder throw.
	 */
	private Set<IG5Type> buildBaseTypes(Collection<IG5Type> types) {
		ImmutableSet.Builder<IG5Type> builder = ImmutableSet.builder();
		builder.add(AccumulationRegisterG5Type.INSTANCE);
		builder.addAll(types);
		return builder.build();
	}
}
