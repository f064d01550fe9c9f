/*
 * Builds the automatic command interface fragment type for a subsystem. After declaring its one
 * handled element type term, createTypes casts the metadata. It derives the type name from the
 * namespace through CommandInterfaceConstants and creates one fragment type with global
 * visibility.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceConstants;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.CommandInterfaceFragmentG5ProjectType;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.ISubsystemAutoFragmentTypeGenInfo;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import java8.util.function.Function;

public final class SubsystemAutoFragmentTypesFactory implements IProjectTypeFactoryPart
{
	@Override
	public Set<Term> getProjectElementTypes()
	{
		return Collections.singleton(CommandInterfaceConstants.SUBSYSTEM_AUTO_FRAGMENT_OBJECT_TYPE_TERM);
	}

	@Override
	public Collection<? extends IG5ProjectType> createTypes(ITypeGenInfo typeGenInfoMd, Function<String, G5TypeSpec> typeById,
		Function<QName, G5TypeSpec> typeByName, G5CompatibilityMode cmptMode)
	{
		var typeGenInfo = (ISubsystemAutoFragmentTypeGenInfo)typeGenInfoMd;

		// Only the namespace is read from the metadata; everything the type needs is derived from
		// it.
		var typeName = CommandInterfaceConstants.subsystemAutoFragmentTypeName(typeGenInfo.namespace());

		// The scope is fixed to GLOBAL rather than taken from the metadata. The namespace's
		// English string fills the argument the other fragment factories fill with a uuid, so two
		// subsystems with equal English namespaces receive the same value there.
		var type = new CommandInterfaceFragmentG5ProjectType(typeGenInfo.namespace(), typeName, VisibilityScope.GLOBAL,
			typeGenInfo.namespace().en().asString());

		// The lookups and compatibility mode are unused; the single type is returned in an
		// immutable list.
		return Collections.singletonList(type);
	}
}
