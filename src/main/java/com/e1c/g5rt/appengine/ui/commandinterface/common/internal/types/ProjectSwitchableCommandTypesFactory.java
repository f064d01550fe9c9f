/*
 * Project type factory part for switchable commands. createTypes casts the info to a project
 * element info and asks contractTypes for the command's contract types. It then builds one
 * SwitchableCommandG5ProjectType from the namespace, name, scope, uuid and those types.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.internal.types;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ContractTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceConstants;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.ITypeGenInfoForProjectCommand;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.SwitchableCommandG5ProjectType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java8.util.function.Function;
import javax.inject.Inject;

/**
 * Creates the project type of a switchable command from its type generation info.
 */
public final class ProjectSwitchableCommandTypesFactory implements IProjectTypeFactoryPart
{
	@Inject
	public ProjectSwitchableCommandTypesFactory()
	{
	}

	@Override
	public Set<Term> getProjectElementTypes()
	{
		return Collections.singleton(CommandInterfaceConstants.SWITCHABLE_COMMAND_OBJECT_TYPE_TERM);
	}

	@Override
	public Collection<? extends IG5ProjectType> createTypes(ITypeGenInfo typeGenInfo,
			Function<String, G5TypeSpec> typeById, Function<QName, G5TypeSpec> typeByName,
			G5CompatibilityMode cmptMode)
	{
		// An info of any other kind fails here with a ClassCastException before any contract types
		// are looked up.
		ITypeGenInfoForProjectElement info = (ITypeGenInfoForProjectElement)typeGenInfo;
		// The result is an immutable list that holds exactly one type.
		return Collections.singletonList(new SwitchableCommandG5ProjectType(info.namespace(), info.cfgObjName(), info.scope(), info.uuid(),
				contractTypes(typeGenInfo, typeByName)));
	}

	/**
	 * The contract types of the command; an info that is not a command's has none.
	 */
	private static List<IG5Type> contractTypes(ITypeGenInfo typeGenInfo, Function<QName, G5TypeSpec> typeByName)
	{
		// The names are resolved by ContractTypesHelper with typeByName as the lookup. The
		// fallback list is immutable, so callers must not add to it.
		if (typeGenInfo instanceof ITypeGenInfoForProjectCommand)
		{
			return ContractTypesHelper.getTypes(((ITypeGenInfoForProjectCommand)typeGenInfo).contractTypeNames(),
					typeByName);
		}
		return Collections.emptyList();
	}
}
