/*
 * Holds a user-declared enumeration type built from configuration data: its qualified name,
 * visibility, ordered item list, default item index and base types. The constructor builds the
 * qualified name from the namespace and name, and builds the unique id from the type class and
 * configuration object id. After that, every getter returns these fixed values. Lookups by name or
 * id use the inherited enum logic and only narrow the result to G5UserEnumItem.
 */
package com.e1c.g5rt.appengine.core.enumeration.common.types;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class G5UserEnumType extends G5EnumType implements IG5ProjectType, IG5ExtendableType {
	private final QNames name;
	private final VisibilityScope scope;
	/**
	 * Built by IG5ProjectType.createTypeId from the type class and configuration object id, and
	 * returned as is by getUniqueId.
	 */
	private final String typeId;

	private final List<? extends G5UserEnumItem> items;
	/**
	 * Position of the default item within items; any negative value means the type has no default,
	 * as getDefaultValue checks.
	 */
	private final int defaultItemIndex;
	private final Set<IG5Type> baseTypes;

	private final TypeClass<G5UserEnumType> typeClass;

	public G5UserEnumType(Term name, String cfgObjId, NamespaceTerm namespace, VisibilityScope scope,
						  List<? extends G5UserEnumItem> items, int defaultItemIndex, TypeClass<G5UserEnumType> typeClass) {
		// Same as the full constructor with an empty set of base types.
		this(name, cfgObjId, namespace, scope, items, defaultItemIndex, Collections.emptySet(), typeClass);
	}

	public G5UserEnumType(Term name, String cfgObjId, NamespaceTerm namespace, VisibilityScope scope,
						  List<? extends G5UserEnumItem> items, int defaultItemIndex, Set<IG5Type> baseTypes, TypeClass<G5UserEnumType> typeClass) {
		this.typeClass = typeClass;
		this.name = QNames.create(namespace, name);
		this.scope = scope;
		this.items = items;
		this.defaultItemIndex = defaultItemIndex;
		this.typeId = IG5ProjectType.createTypeId(typeClass, cfgObjId);
		this.baseTypes = baseTypes;
	}

	public int defaultItemIndex() {
		return defaultItemIndex;
	}

	@Override
	public EnvironmentKind getEnvironmentKind() {
		return EnvironmentKind.EVERYWHERE;
	}

	@Override
	public EnvironmentKind getDefaultEnvironmentKind() {
		return EnvironmentKind.EVERYWHERE;
	}

	@Nullable
	@Override
	public G5UserEnumItem getDefaultValue() {
		// A negative index such as -1 yields null instead of an item. A non-negative index goes
		// straight to List.get, so it must be below items.size().
		if (defaultItemIndex < 0) {
			return null;
		}
		return items.get(defaultItemIndex);
	}

	@Override
	public G5UserEnumItem getByName(String name) {
		// The cast assumes the inherited lookup returns G5UserEnumItem instances for this type's
		// items.
		return (G5UserEnumItem) super.getByName(name);
	}
	@Override
	public G5UserEnumItem getById(UUID id) {
		return (G5UserEnumItem) super.getById(id);
	}

	@Override
	public QNames getQNames() {
		return name;
	}

	@Override
	public VisibilityScope getVisibilityScope() {
		return scope;
	}

	@Override
	public String getUniqueId() {
		return typeId;
	}

	@Override
	public List<? extends G5UserEnumItem> getItems() {
		return items;
	}

	@Override
	public TypeClass<? extends IG5ProjectType> getTypeClass() {
		return typeClass;
	}
	@Override
	public Set<IG5Type> getBaseTypesInt() {
		return baseTypes;
	}
}
