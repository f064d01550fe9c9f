/*
 * Builds the command interface fragment type for the root automatic command interface element. The
 * class declares the single element type term it handles. createTypes casts the incoming metadata
 * to the root-fragment kind and makes one CommandInterfaceFragmentG5ProjectType from its
 * namespace, name, scope and uuid.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.CommandInterfaceFragmentG5ProjectType;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.IAutoTypesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.IAutoCommandInterfaceRootFragmentTypeGenInfo;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import java8.util.function.Function;

public final class AutoCommandInterfaceRootFragmentTypesFactory implements IProjectTypeFactoryPart
{
	@Override
	public Set<Term> getProjectElementTypes()
	{
		return Collections.singleton(IAutoTypesFactory.AUTO_COMMAND_INTERFACE_ROOT_PROJECT_ELEMENT_TYPE_TERM);
	}

	@Override
	public Collection<? extends IG5ProjectType> createTypes(ITypeGenInfo typeGenInfoMd, Function<String, G5TypeSpec> typeById,
		Function<QName, G5TypeSpec> typeByName, G5CompatibilityMode cmptMode)
	{
		// Metadata of any other kind fails here with ClassCastException; the lookup functions and
		// compatibility mode are never read.
		var typeGenInfoForFragment = (IAutoCommandInterfaceRootFragmentTypeGenInfo)typeGenInfoMd;

		var type = new CommandInterfaceFragmentG5ProjectType(typeGenInfoForFragment.namespace(), typeGenInfoForFragment.name(),
			typeGenInfoForFragment.scope(), typeGenInfoForFragment.uuid());

		// Always exactly one type per element, wrapped in an immutable list.
		return Collections.singletonList(type);
	}
}
