/*
 * Adapts auto-application metadata into the UI component form and hands type creation to the
 * injected components types factory. getProjectElementTypes reports the one term this part
 * handles. createTypes receives metadata of that kind and casts it to IAutoApplicationTypeGenInfo.
 * It copies the base type name, uuid, namespace, name and scope into a builder, then passes that
 * builder to the delegate along with the lookups and compatibility mode.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.ui.components.common.UiComponentConstants;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.ITypeGenInfoForUiComponent;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.TypeGenInfoForUiComponentBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.types.IComponentsTypesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.IAutoTypesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.IAutoApplicationTypeGenInfo;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import java8.util.function.Function;

public final class AutoApplicationTypesFactory implements IProjectTypeFactoryPart
{
	/**
	 * Does the actual type creation; this class only converts its input for it.
	 */
	private final IComponentsTypesFactory stdUiComponentsTypesFactory;

	public AutoApplicationTypesFactory(IComponentsTypesFactory stdUiComponentsTypesFactory)
	{
		this.stdUiComponentsTypesFactory = stdUiComponentsTypesFactory;
	}

	@Override
	public Set<Term> getProjectElementTypes()
	{
		return Collections.singleton(IAutoTypesFactory.AUTO_APPLICATION_PROJECT_ELEMENT_TYPE_TERM);
	}

	@Override
	public Collection<? extends IG5ProjectType> createTypes(ITypeGenInfo typeGenInfoMd, Function<String, G5TypeSpec> typeById, Function<QName, G5TypeSpec> typeByName, G5CompatibilityMode cmptMode)
	{
		// The cast throws ClassCastException if metadata of another kind arrives, so only the term
		// from getProjectElementTypes may be routed here.
		var typeGenInfo = (IAutoApplicationTypeGenInfo)typeGenInfoMd;

		ITypeGenInfoForUiComponent typeGenInfoForUiComponent = TypeGenInfoForUiComponentBuilder.create()
			.setCfgObjectType(UiComponentConstants.PROJECT_ELEMENT_KIND_TERM.en())
			.setBaseTypeName(typeGenInfo.baseTypeName().getFullName())
			.setUuid(typeGenInfo.uuid())
			.setNamespace(typeGenInfo.namespace())
			.setCfgObjName(typeGenInfo.name())
			.setScope(typeGenInfo.scope());

		// Lookups and compatibility mode are forwarded unchanged, and the delegate's collection is
		// returned as is.
		return stdUiComponentsTypesFactory.createTypes(typeGenInfoForUiComponent, typeById, typeByName, cmptMode);
	}
}
