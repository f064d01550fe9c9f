package com.e1c.g5rt.appengine.core.runtime;

import com.e1c.g5rt.appengine.core.mdd.common.subsystems.ISubsystemInfo;
import com.e1c.g5rt.appengine.core.mdd.common.subsystems.ISubsystemsInfoResolver;
import com.e1c.g5rt.appengine.core.reflection.common.IProjectPackage;
import com.e1c.g5rt.appengine.core.reflection.common.IProjectPackageProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * One per request, bound to the metadata snapshot taken from the request in the constructor.
 */
@RequestScope
public final class SubsystemsCollector {

	private final IProjectPackageProvider packageProvider;
	private final ISubsystemsInfoResolver subsystemsProvider;
	private final RtMetadataSnapshot snapshot;

	@Inject
	public SubsystemsCollector(IProjectPackageProvider packageProvider, ISubsystemsInfoResolver subsystemsProvider,
			IRuntimeRequest request) {
		this.packageProvider = packageProvider;
		this.subsystemsProvider = subsystemsProvider;
		this.snapshot = request.getSnapshot();
	}

	/**
	 * Returns one package per subsystem in the snapshot except Std, in the resolver's set order;
	 * an empty set gives an empty list.
	 */
	public List<IProjectPackage> collectSubsystems() {
		Set<ISubsystemInfo> allSubsystems = subsystemsProvider.getSubsystems(snapshot);
		List<IProjectPackage> result = new ArrayList<>(allSubsystems.size());
		for (ISubsystemInfo info : allSubsystems) {
			if (info.id() == NamespaceUtils.STD_NAMESPACE.ru()) // skip the Std package
				continue;
			result.add(packageProvider.create(NamespaceTerm.create(info.id())));
		}
		return result;
	}
}
