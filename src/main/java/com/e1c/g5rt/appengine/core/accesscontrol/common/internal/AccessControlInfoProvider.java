/*
 * Answers access-control questions about project types by delegating to per-type-class providers
 * that arrive as an injected set. The constructor fills two lookup maps keyed by type class id,
 * one from each provider's target type class and one from its optional manager type class. Every
 * query looks up the provider for the given type's class id and forwards to it, so privileges,
 * granted view operations and the target-to-manager pairing all come from these maps. The maps are
 * filled once here and never changed by this class afterwards.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5.treesql.lang.execution.ViewOperation;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessControlInfoProvider;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.common.spi.IAccessControlInfoForTypeClassProvider;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5SingletonProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

@ProcessScope
public final class AccessControlInfoProvider implements IAccessControlInfoProvider {

	private final Map<String, IAccessControlInfoForTypeClassProvider> targetToProviders;
	private final Map<String, IAccessControlInfoForTypeClassProvider> managerToProviders;

	@Inject
	AccessControlInfoProvider(Set<IAccessControlInfoForTypeClassProvider> providers) {
		targetToProviders = new HashMap<>(providers.size());
		managerToProviders = new HashMap<>(providers.size());

		for (IAccessControlInfoForTypeClassProvider provider : providers) {
			// If two providers report the same target class id, the later one in set iteration
			// order replaces the earlier one.
			targetToProviders.put(provider.getTargetTypeClass().getTypeClassId(), provider);
			TypeClass<?> managerTypeClass = provider.getManagerTypeClass();
			// A provider with no manager class is reachable only from the target side, so
			// getTargetType returns null for its manager types.
			if (managerTypeClass != null) {
				managerToProviders.put(managerTypeClass.getTypeClassId(), provider);
			}
		}
	}

	@Override
	@Nullable
	public List<? extends IPrivilege> findPrivileges(IG5ProjectType type, G5CompatibilityMode cmptMode) {
		IAccessControlInfoForTypeClassProvider provider = targetToProviders.get(type.getTypeClass().getTypeClassId());
		if (provider != null) {
			return provider.getPrivileges(cmptMode);
		}
		// A null result means no provider is registered for the type's class; getPrivileges turns
		// this case into an exception.
		return null;
	}

	@Override
	public List<? extends IPrivilege> getPrivileges(IG5ProjectType type, G5CompatibilityMode cmptMode) {
		List<? extends IPrivilege> privileges = findPrivileges(type, cmptMode);
		if (privileges != null) {
			return privileges;
		}
		// The message uses the Java class name of the type object, not the type's project name.
		throw new IllegalStateException("No PrivilegeSetProvider for " + type.getClass().getName());
	}

	@Override
	public Set<ViewOperation> getGrantedViewOperations(IG5ProjectType type, IPrivilege privilege) {
		// Non-standard privileges get an empty set before any provider lookup takes place.
		if (!privilege.isStd()) {
			return Collections.emptySet();
		}
		IAccessControlInfoForTypeClassProvider provider = targetToProviders.get(type.getTypeClass().getTypeClassId());
		if (provider == null) {
			return Collections.emptySet();
		}
		return provider.getGrantedViewOperations(privilege);
	}

	@Override
	public IG5SingletonProjectType getManagerType(IG5ProjectType type) {
		IAccessControlInfoForTypeClassProvider provider = targetToProviders.get(type.getTypeClass().getTypeClassId());
		if (provider == null) {
			// Unlike getTargetType, an unregistered type class here is an error, reported with the
			// type's full name in the default naming.
			throw new IllegalArgumentException(type.getQNames().getFullNameInDefault());
		}
		TypeClass<?> managerTypeClass = provider.getManagerTypeClass();
		if (managerTypeClass == null) {
			// Returns null when the matching provider declares no manager class.
			return null;
		}
		// The manager type is taken from the input type's own type pack and then cast, so a result
		// that is not a singleton type would throw ClassCastException.
		return (IG5SingletonProjectType) type.getTypePack().getType(managerTypeClass);
	}

	@Nullable
	@Override
	public IG5ProjectType getTargetType(IG5SingletonProjectType managerType) {
		// Reverse lookup through managerToProviders. The target type is then resolved from the
		// manager type's own type pack.
		IAccessControlInfoForTypeClassProvider provider = managerToProviders.get(managerType.getTypeClass()
				.getTypeClassId());
		if (provider == null) {
			return null;
		}
		return managerType.getTypePack().getType(provider.getTargetTypeClass());
	}

}
