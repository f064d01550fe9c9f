/*
 * Turns open-form command metadata into a single navigation command project type. The public
 * createTypes casts the metadata and passes it to the private overload. That overload wraps the
 * command built by createOpenFormCommand in an immutable one-element list.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.ProjectNavigationCommandG5ProjectType;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.Constants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.IOpenFormCommandTypeGenInfo;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import java8.util.function.Function;

public final class OpenFormCommandTypeFactory implements IProjectTypeFactoryPart
{
	@Override
	public Set<Term> getProjectElementTypes()
	{
		return Collections.singleton(Constants.OPEN_FORM_COMMAND_PROJECT_ELEMENT_TYPE);
	}

	@Override
	public Collection<IG5ProjectType> createTypes(ITypeGenInfo typeGenInfo, Function<String, G5TypeSpec> typeById,
		Function<QName, G5TypeSpec> typeByName, G5CompatibilityMode cmptMode)
	{
		// The lookups and compatibility mode are dropped here. A wrong metadata kind surfaces as
		// ClassCastException.
		return createTypes((IOpenFormCommandTypeGenInfo)typeGenInfo);
	}

	private Collection<IG5ProjectType> createTypes(IOpenFormCommandTypeGenInfo typeGenInfo)
	{
		return Collections.singletonList(createOpenFormCommand(typeGenInfo));
	}

	private IG5ProjectType createOpenFormCommand(IOpenFormCommandTypeGenInfo typeGenInfo)
	{
		// Unlike the fragment factories, this passes the metadata's typeNames rather than a single
		// name, together with its namespace, scope and uuid.
		return new ProjectNavigationCommandG5ProjectType(typeGenInfo.namespace(), typeGenInfo.typeNames(), typeGenInfo.scope(), typeGenInfo.uuid());
	}
}
