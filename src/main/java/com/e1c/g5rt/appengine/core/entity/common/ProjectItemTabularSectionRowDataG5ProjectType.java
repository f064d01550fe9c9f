/*
 * Project type describing the data of one row of a tabular part of a project object. It names
 * itself from the object and tabular part names and is fixed to the server environment. It keeps
 * the type pack, base types and abstract flag the caller supplies.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Set;
import java.util.UUID;

/**
 * Тип данных строки табличной части проектного типа.
 */
public final class ProjectItemTabularSectionRowDataG5ProjectType extends G5ProjectType
		implements IG5StructuralType {

	/**
	 * Shared type class under the key TabularSectionRowData, returned by getTypeClass for every
	 * instance.
	 */
	public final static TypeClass<ProjectItemTabularSectionRowDataG5ProjectType> TYPE_CLASS =
			new TypeClass<>("TabularSectionRowData", ProjectItemTabularSectionRowDataG5ProjectType.class);

	private final IEntityTypePackBase typePack;
	private final Set<IG5Type> baseTypes;
	private final boolean isAbstract;

	public ProjectItemTabularSectionRowDataG5ProjectType(
			NamespaceTerm namespace, Term prjObjectName, Term tabularPartName, VisibilityScope visibilityScope,
			String cfgObjId, UUID innerUuid, ImmutableSet<IG5Type> baseTypes,
			boolean isAbstract,
			IEntityTypePackBase typePack
	) {
		// The qualified name is composed by ProjectTypesHelper from the object and tabular part
		// names. The marker "td" and the inner UUID go to G5ProjectType.
		super(QNames.create(namespace, ProjectTypesHelper.tabularPartRowDataTypeName(prjObjectName, tabularPartName)),
				visibilityScope, cfgObjId, innerUuid, "td");
		// An empty base type set is replaced by ObjectG5Type.typeSet(); a non-empty set is kept
		// exactly as passed, without the object base added.
		this.baseTypes = baseTypes.isEmpty() ? ObjectG5Type.typeSet() : baseTypes;
		this.typePack = typePack;
		this.isAbstract = isAbstract;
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
		// Row data reports SERVER only, whereas the row type reports EVERYWHERE.
		return EnvironmentKind.SERVER;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return baseTypes;
	}

	@Override
	public boolean isAbstract() {
		return isAbstract;
	}
}
