/*
 * Turns entity auto-command type generation info into a single navigation command project type.
 * getProjectElementTypes names the one term this factory answers for. createTypes takes info for
 * that term and copies its namespace, command names, scope and uuid into a
 * ProjectNavigationCommandG5ProjectType, which it returns as the only element of a list.
 */
package com.e1c.g5rt.appengine.ui.entity.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.ProjectNavigationCommandG5ProjectType;
import com.e1c.g5rt.appengine.ui.entity.common.IAutoCommandTypesFactory;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IEntityAutoCommandTypeGenInfo;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import java8.util.Sets;
import java8.util.function.Function;

import javax.inject.Inject;

/**
 * Creates types for automatic commands.
 */
public class AutoCommandTypesFactory implements IAutoCommandTypesFactory {

	/**
	 * Constructs a new instance.
	 */
	@Inject
	AutoCommandTypesFactory() {
	}

	@Override
	public Set<Term> getProjectElementTypes() {
		// An immutable one-element set, so this factory claims only the entity auto-commands term.
		return Sets.of(ENTITY_AUTO_COMMANDS_TERM);
	}

	@Override
	public Collection<? extends IG5ProjectType> createTypes(ITypeGenInfo typeGenInfoMd,
			Function<String, G5TypeSpec> typeById, Function<QName, G5TypeSpec> typeByName,
			G5CompatibilityMode cmptMode) {
		// Callers must pass an IEntityAutoCommandTypeGenInfo; any other ITypeGenInfo makes this
		// cast throw ClassCastException.
		IEntityAutoCommandTypeGenInfo typeGenInfo = (IEntityAutoCommandTypeGenInfo) typeGenInfoMd;

		ProjectNavigationCommandG5ProjectType autoCommandType =
				new ProjectNavigationCommandG5ProjectType(typeGenInfo.namespace(), typeGenInfo.commandNames(),
						typeGenInfo.scope(), typeGenInfo.uuid());

		// There is exactly one type per info, and the singleton list cannot be modified by
		// callers.
		return Collections.singletonList(autoCommandType);
	}
}
