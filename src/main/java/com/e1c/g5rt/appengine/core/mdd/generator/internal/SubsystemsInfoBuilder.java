/*
 * Builds the subsystem info for one subsystem: its id is the subsystem's namespace, that namespace
 * is imported, and the usings are the given usings plus that same namespace. The given packages
 * are added as they are.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.subsystems.ISubsystemInfo;
import com.e1c.g5rt.appengine.core.mdd.common.subsystems.SubsystemInfoBuilder;
import com.e1c.g5rt.types.utils.Namespace;
import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.Set;

public final class SubsystemsInfoBuilder
{
	public static ISubsystemInfo createSubsystemInfo(
		SubsystemDescriptor subsystem,
		Set<Namespace> subsystemUsings,
		Set<Namespace> subsystemPackages)
	{
		final Set<Namespace> importedNamespaces = new HashSet<>(1);
		importedNamespaces.add(subsystem.getNamespace());
		
		// Guava's union counts the subsystem's namespace once even if subsystemUsings already
		// holds it.
		final Set<Namespace> usingNamespaces = Sets.union(subsystemUsings, importedNamespaces);

		final SubsystemInfoBuilder builder = SubsystemInfoBuilder.create()
			.setId(subsystem.getNamespace())
			.addAllUsings(usingNamespaces)
			.addAllImports(importedNamespaces)
			.addAllPackages(subsystemPackages);
		
		return builder.build();
	}

	/**
	 * Private constructor: the class exists only for its static method.
	 */
	private SubsystemsInfoBuilder()
	{
	}
}
