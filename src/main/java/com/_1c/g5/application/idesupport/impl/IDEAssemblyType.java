/*
 * Decides, for each IDE assembly kind, which model classes, metadata packages and types the IDE
 * offers. PLATFORM accepts every model and package and applies no type filter, while ESB and
 * ESB_DEMO share one stricter policy. That policy allows only a fixed whitelist of model classes,
 * uses the server type filter, drops packages that define user UI component instances and hides UI
 * component types. isAvailable applies further checks to every kind before deferring to
 * IDETypeFilters by namespace.
 */
package com._1c.g5.application.idesupport.impl;

import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassPackage;
import com.e1c.g5rt.appengine.commonmodule.designtime.model.CommonModulePackage;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.ui.components.common.types.IUiComponentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.enumeration.designtime.model.EnumerationPackage;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServicePackage;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage;
import com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientPackage;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage;
import com.e1c.g5rt.appengine.structure.designtime.model.StructurePackage;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * Identifiers for availability of EObject classes depending on IDE type.
 */
public enum IDEAssemblyType
{
	PLATFORM,
	ESB,
	ESB_DEMO
	;
	/**
	 * Whitelist consulted only for the ESB kinds; a model passes when its partial class is a
	 * member, so a class that merely inherits from a listed one is not matched by this check.
	 */
	private static final Set<EClass> ESB_SUPPORTED_CLASSES = Collections.unmodifiableSet(Sets.newHashSet(
		CommonModulePackage.Literals.COMMON_MODULE_DESCRIPTOR,
		HttpServicePackage.Literals.HTTP_SERVICE_DESCRIPTOR,
		IntegrationProcessPackage.Literals.INTEGRATION_PROCESS_DESCRIPTOR,
		AccessKeysClassPackage.Literals.ACCESS_KEYS_CLASS_DESCRIPTOR,
		InformationRegisterPackage.Literals.INFORMATION_REGISTER_NATIVE_DESCRIPTOR,
		EnumerationPackage.Literals.ENUMERATION_DESCRIPTOR,
		EventLogPackage.Literals.EVENT_LOG_EVENT,
		StructurePackage.Literals.STRUCTURE_DESCRIPTOR,
		StructurePackage.Literals.STORABLE_STRUCTURE_DESCRIPTOR,
		SoapServiceClientPackage.Literals.SOAP_SERVICE_CLIENT_DESCRIPTOR,
		SoapServicePackage.Literals.SOAP_SERVICE_DESCRIPTOR,
		ExchangePlanPackage.Literals.EXCHANGE_PLAN_NATIVE_DESCRIPTOR
	));

	/**
	 * ESB_DEMO counts as ESB everywhere this is used, for example in isAvailable.
	 */
	public boolean isEsb()
	{
		return this == ESB
			|| this == ESB_DEMO;
	}

	boolean isSupportedModel(IProjectElementModelProvider.ProjectElementModel model)
	{
		switch (this)
		{
		case PLATFORM:
			return true;
		case ESB:
		case ESB_DEMO:
			// Set membership of the partial class decides, so PLATFORM is the only kind that
			// accepts arbitrary models.
			return ESB_SUPPORTED_CLASSES.contains(model.getPartialClass());
		default:
			// Unreachable with the three current constants; a new constant added without a case
			// here fails loudly instead of silently allowing or denying.
			throw new IllegalStateException();
		}
	}

	TypeFilter getTypeFilter()
	{
		switch (this)
		{
		case PLATFORM:
			return IDETypeFilters.NO_FILTER;
		case ESB:
		case ESB_DEMO:
			return IDETypeFilters.SERVER;
		default:
			throw new IllegalStateException();
		}
	}

	Set<EPackage> filterPackages(Set<EPackage> packages)
	{
		switch (this)
		{
		case PLATFORM:
			// Returns the caller's set itself, while the ESB branch returns a newly collected set.
			return packages;
		case ESB:
		case ESB_DEMO:
			// Drop packages that declare user UI component instances
			return packages.stream()
				.filter(p -> p.getEClassifiers().stream().noneMatch(c -> c instanceof EClass && UIComponentPackage.Literals.USER_UI_COMPONENT_INSTANCE.isSuperTypeOf((EClass) c)))
				.collect(Collectors.toSet());
		default:
			throw new IllegalStateException();
		}
	}

	/**
	 * Check that type is available from current IDE assembly.
	 */
	boolean isAvailable(G5TypeSpec type)
	{
		// Types nested in the standard namespace are offered only when globally visible, whatever
		// the assembly kind.
		if (NamespaceUtils.isNestedInStd(type) && type.getVisibilityScope() != VisibilityScope.GLOBAL)
		{
			return false;
		}

		if (type.getQNames().enName().contains("$"))
		{
			// types like as
			// AndXExpressionType${Namespace}, Row${Namespace}, Column${Namespace}
			// should not be used outside of platform forms editor
			return false;
		}

		// Checks run in order and the first rejection wins, so for ESB a UI component type is
		// rejected here before its namespace is consulted.
		if (isEsb() && type instanceof IUiComponentType)
		{
			return false;
		}

		// Reached only when every earlier check passed; the English namespace name alone decides
		// the result.
		return IDETypeFilters.isAvailable(type.getQNames()
			.getNamespace()
			.en());
	}
}
