/*
 * Project type factory part for report color schema elements. It claims the color schema project
 * element kind and, for each type generation info it receives, builds exactly one
 * ReportColorSchemaG5ProjectType from the element's namespace, object name, scope and uuid.
 */
package com.e1c.g5rt.appengine.reporting.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.reporting.common.ReportColorSchemaG5ProjectType;
import com.e1c.g5rt.appengine.reporting.common.ReportConstants;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import java8.util.function.Function;

import javax.inject.Inject;

public final class ReportColorSchemaTypeFactory implements IProjectTypeFactoryPart {
	@Inject
	public ReportColorSchemaTypeFactory() {
	}

	@Override
	public Set<Term> getProjectElementTypes() {
		// Declares the single element kind this part handles.
		return Collections.singleton(ReportConstants.PROJECT_ELEMENT_KIND_COLOR_SCHEMA_TERM);
	}

	@Override
	public Collection<? extends IG5ProjectType> createTypes(ITypeGenInfo typeGenInfo,
			Function<String, G5TypeSpec> typeById, Function<QName, G5TypeSpec> typeByName,
			G5CompatibilityMode cmptMode) {
		// The cast requires the info to describe a project element; any other ITypeGenInfo throws
		// ClassCastException here.
		ITypeGenInfoForProjectElement info = (ITypeGenInfoForProjectElement) typeGenInfo;
		ReportColorSchemaG5ProjectType colorSchemaG5ProjectType = new ReportColorSchemaG5ProjectType(info.namespace(),
				info.cfgObjName(),
				info.scope(), info.uuid());
		// Returns an immutable one-element list.
		return Collections.singletonList(colorSchemaG5ProjectType);
	}
}
