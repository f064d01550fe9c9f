/*
 * Creates the runtime project type for an HTTP service element. getProjectElementTypes reports the
 * single element kind this part handles. createTypes reads the configuration object name, uuid,
 * namespace and visibility scope from the generation info and returns exactly one
 * HttpServiceG5ProjectType built from them.
 */
package com.e1c.g5rt.appengine.httpservice.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.httpservice.common.HttpServiceConstants;
import com.e1c.g5rt.appengine.httpservice.common.HttpServiceG5ProjectType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import java8.util.function.Function;

import javax.inject.Inject;

public final class HttpServiceTypeFactory implements IProjectTypeFactoryPart
{
	@Inject
	HttpServiceTypeFactory()
	{
	}

	@Override
	public Set<Term> getProjectElementTypes()
	{
		// Immutable one-element set that names the one element kind this factory handles.
		return Collections.singleton(HttpServiceConstants.PROJECT_ELEMENT_KIND_TERM);
	}

	@Override
	public Collection<? extends IG5ProjectType> createTypes(
			ITypeGenInfo typeGenInfo,
			Function<String, G5TypeSpec> typeById,
			Function<QName, G5TypeSpec> typeByName,
			G5CompatibilityMode cmptMode)
	{
		// Precondition: typeGenInfo must be an ITypeGenInfoForProjectElement; any other
		// implementation makes this cast throw ClassCastException.
		ITypeGenInfoForProjectElement typeGenInfoForHttpService = (ITypeGenInfoForProjectElement) typeGenInfo;
		Term cfgObjectName = typeGenInfoForHttpService.cfgObjName();
		String uniqueId = typeGenInfoForHttpService.uuid();
		NamespaceTerm namespace = typeGenInfoForHttpService.namespace();
		VisibilityScope scope = typeGenInfoForHttpService.scope();
		// The constructor takes namespace, object name, scope and unique id in that order, which
		// differs from the order in which they were read above.
		HttpServiceG5ProjectType httpServiceType =
				new HttpServiceG5ProjectType(namespace, cfgObjectName, scope, uniqueId);
		// Returns an immutable one-element list, so callers cannot add types to it.
		return Collections.singletonList(httpServiceType);
	}

}
