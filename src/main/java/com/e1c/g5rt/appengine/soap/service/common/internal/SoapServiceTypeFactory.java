/*
 * Turns one SOAP service project element into its runtime type. getProjectElementTypes declares
 * the single element kind this part handles. createTypes reads the configuration object name, id,
 * namespace and visibility scope from the element's generation info and wraps them in one
 * SoapServiceG5ProjectType. The lookup functions and the compatibility mode passed in are not
 * consulted.
 */
package com.e1c.g5rt.appengine.soap.service.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.soap.service.common.SoapServiceConstants;
import com.e1c.g5rt.appengine.soap.service.common.types.SoapServiceG5ProjectType;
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

public final class SoapServiceTypeFactory implements IProjectTypeFactoryPart
{

	@Inject
	public SoapServiceTypeFactory()
	{
	}

	@Override
	public Set<Term> getProjectElementTypes()
	{
		return Collections.singleton(SoapServiceConstants.PROJECT_ELEMENT_KIND_TERM);
	}

	@Override
	public Collection<? extends IG5ProjectType> createTypes(
		ITypeGenInfo typeGenInfo,
		Function<String, G5TypeSpec> typeById,
		Function<QName, G5TypeSpec> typeByName,
		G5CompatibilityMode cmptMode)
	{
		// The cast throws ClassCastException if typeGenInfo is not the per-element variant.
		ITypeGenInfoForProjectElement typeGenInfoForSoapService = (ITypeGenInfoForProjectElement)typeGenInfo;
		Term cfgObjectName = typeGenInfoForSoapService.cfgObjName();
		String uniqueId = typeGenInfoForSoapService.uuid();
		NamespaceTerm namespace = typeGenInfoForSoapService.namespace();
		VisibilityScope scope = typeGenInfoForSoapService.scope();

		// Arguments go in the order namespace, name, scope, id, which differs from the order they
		// were read above.
		SoapServiceG5ProjectType soapServiceType = new SoapServiceG5ProjectType(namespace, cfgObjectName, scope, uniqueId);

		return Collections.singletonList(soapServiceType);
	}

}
