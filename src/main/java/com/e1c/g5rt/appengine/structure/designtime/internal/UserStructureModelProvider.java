/*
 * Supplies, once for each process scope, the metamodel classes of the structure and storable
 * structure descriptors, so that design-time model lookup treats both as native project element
 * descriptors.
 */
package com.e1c.g5rt.appengine.structure.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.structure.designtime.model.StructurePackage;

import java.util.Set;

import javax.inject.Inject;

/**
 * Provides metamodel packages of the current process flow for "structure" and "storable structure"
 * project elements development.
 */
@ProcessScope
public final class UserStructureModelProvider implements IProjectElementModelProviderPart
{
	/**
	 * The constructor is package-private and injected, so instances come only from the dependency
	 * injector.
	 */
	@Inject
	UserStructureModelProvider()
	{
	}

	/**
	 * One native descriptor model for each of the two element kinds.
	 */
	@Override
	public Set<IProjectElementModelProvider.ProjectElementModel> getModels()
	{
		// Set.of returns an unmodifiable set and throws if the two models were equal, so the two
		// entries must stay distinct.
		return Set.of(
			IProjectElementModelProvider.ProjectElementModel.nativeDescriptor(StructurePackage.Literals.STRUCTURE_DESCRIPTOR),
			IProjectElementModelProvider.ProjectElementModel.nativeDescriptor(StructurePackage.Literals.STORABLE_STRUCTURE_DESCRIPTOR));
	}
}
