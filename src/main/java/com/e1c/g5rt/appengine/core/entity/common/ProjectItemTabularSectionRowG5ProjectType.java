/*
 * Project type for a row of a tabular part of a project object. It is extendable, reports
 * EVERYWHERE as its environment and SERVER as its default. Its qualified name comes from the
 * object and tabular part names, and the constructable base type is always added to the caller's
 * base types. It also exposes the tabular part's own name and id, the type pack, the
 * implementation scope and the abstract flag.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ConstructableG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.ImplementationScope;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Set;
import java.util.UUID;

public final class ProjectItemTabularSectionRowG5ProjectType extends G5ProjectType implements IG5StructuralType,
		IG5ExtendableType {

	/**
	 * Type class keyed TabularSectionRow, shared by all instances.
	 */
	public static final TypeClass<ProjectItemTabularSectionRowG5ProjectType> TYPE_CLASS =
			new TypeClass<>("TabularSectionRow", ProjectItemTabularSectionRowG5ProjectType.class);

	private final IEntityTypePackBase typePack;
	private final Set<IG5Type> baseTypes;
	private final Term ownName;
	private final boolean isAbstract;
	private final ImplementationScope implementationScope;
	private final UUID tabularPartId;

	public ProjectItemTabularSectionRowG5ProjectType(
			NamespaceTerm namespace, Term prjObjectName, Term tabularPartName, VisibilityScope visibilityScope,
			ImplementationScope implScope,
			String cfgObjId, UUID innerUuid, ImmutableSet<IG5Type> baseTypes,
			boolean isAbstract,
			IEntityTypePackBase typePack) {
		// Row type names come from tabularPartRowTypeName with the marker "tr", distinct from the
		// "td" used for row data types.
		super(QNames.create(namespace, ProjectTypesHelper.tabularPartRowTypeName(prjObjectName, tabularPartName)),
				visibilityScope, cfgObjId, innerUuid, "tr");
		// Guava's union is an unmodifiable view of both sets, so the constructable base is present
		// even for an empty input; for example, an empty set yields just the ConstructableG5Type
		// set.
		this.baseTypes = Sets.union(baseTypes, ConstructableG5Type.typeSet());
		this.typePack = typePack;
		// ownName is the tabular part name alone, not the composed type name.
		this.ownName = tabularPartName;
		this.isAbstract = isAbstract;
		this.implementationScope = implScope;
		// The same innerUuid serves both as the type's inner id passed to super and as the tabular
		// part id.
		this.tabularPartId = innerUuid;
	}

	@Override
	public IEntityTypePackBase getTypePack() {
		return typePack;
	}

	@Override
	public TypeClass<? extends IG5ProjectType> getTypeClass() {
		return TYPE_CLASS;
	}

	@Override
	public EnvironmentKind getEnvironmentKind() {
		// Reported as usable in every environment, with SERVER returned separately as the default
		// kind.
		return EnvironmentKind.EVERYWHERE;
	}

	@Override
	public EnvironmentKind getDefaultEnvironmentKind() {
		return EnvironmentKind.SERVER;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return baseTypes;
	}

	public Term getOwnName() {
		return this.ownName;
	}

	public UUID getTabularPartId() {
		return tabularPartId;
	}

	@Override
	public boolean isAbstract() {
		return isAbstract;
	}

	@Override
	public ImplementationScope getImplementationScope() {
		return implementationScope;
	}
}
