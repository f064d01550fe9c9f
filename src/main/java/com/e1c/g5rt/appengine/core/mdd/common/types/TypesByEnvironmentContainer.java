/*
 * Groups type specifications by the environment class they apply to, keeping one list per class in
 * a hash map. Every addTypes overload funnels into the collection variant, which creates the list
 * on first use and appends to it later. forEach then hands each stored type, together with its
 * environment class, to a callback.
 */
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.environments.AnyEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentKindUtils;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java8.util.Maps;

public final class TypesByEnvironmentContainer implements ITypesByEnvironmentContainer {

	private final Map<Class<? extends IEnvironmentType>, List<G5TypeSpec>> typesByEnv = new HashMap<>();

	public static TypesByEnvironmentContainer newTypesByEnvironmentContainer() {
		return new TypesByEnvironmentContainer();
	}

	public TypesByEnvironmentContainer addTypes(IG5ExtendableType... types) {
		for (IG5ExtendableType type : types) {
			addTypes(EnvironmentKindUtils.getEnvTypeClass(type.getEnvironmentKind()), type.getSpec());
		}
		return this;
	}

	public TypesByEnvironmentContainer addTypes(Class<? extends IEnvironmentType> envType, G5TypeSpec... types) {
		addTypes(envType, Arrays.asList(types));
		return this;
	}

	public TypesByEnvironmentContainer addTypes(Class<? extends IEnvironmentType> envType,
												Collection<? extends G5TypeSpec> types) {
		// Maps the any-environment marker onto IEnvironmentType.class, so types added under either
		// key land in one list.
		if (envType == AnyEnvironmentType.class) {
			envType = IEnvironmentType.class;
		}
		// Initial capacity is at least 5: 2 types give capacity 5, 8 types give 8. It only matters
		// when the list is first created.
		int size = Math.max(types.size(), 5);
		// Appends without checking for repeats, so adding the same spec twice stores it twice.
		Maps.computeIfAbsent(typesByEnv, envType, env -> new ArrayList<>(size)).addAll(types);
		return this;
	}

	@Override
	public void forEach(ITypeHandleAction<G5TypeSpec> action) {
		for (Map.Entry<Class<? extends IEnvironmentType>, List<G5TypeSpec>> entry : typesByEnv.entrySet()) {
			for (G5TypeSpec type : entry.getValue()) {
				action.handleType(entry.getKey(), type);
			}
		}
	}

}
