/*
 * Builds the project types for an entity's automatic form: the form's UI component types and, when
 * the entity has one, its dynamic list row data type. createTypes casts the info to auto-form info
 * and derives a UI component info from its form name, base type name, scope and uuid. It hands
 * that info to the injected standard components factory. If a row data type name is present, it
 * also derives dynamic list info from the same namespace, scope, name and uuid and passes it to
 * DynamicListRowDataProjectTypeFactory. Both results are gathered in one list, form types first.
 */
package com.e1c.g5rt.appengine.ui.entity.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.ui.components.common.UiComponentConstants;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.ITypeGenInfoForUiComponent;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.TypeGenInfoForUiComponentBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.types.IComponentsTypesFactory;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.rtmetadata.DynamicListTypeGenInfoBuilder;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.rtmetadata.IDynamicListTypeGenInfo;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.types.DynamicListRowDataProjectTypeFactory;
import com.e1c.g5rt.appengine.ui.entity.common.IAutoFormTypesFactory;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IEntityAutoFormTypeGenInfo;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import java8.util.function.Function;

import javax.inject.Inject;

/**
 * Creates types for automatic forms and dynamic lists.
 */
public final class AutoFormTypesFactory implements IAutoFormTypesFactory {

	/**
	 * {@link IComponentsTypesFactory} for standard UI components.
	 */
	private final IComponentsTypesFactory stdUiComponentsTypesFactory;

	/**
	 * Constructs a new instance.
	 *
	 * @param stdUiComponentsTypesFactory
	 *            {@link IComponentsTypesFactory} for standard UI components
	 */
	@Inject
	AutoFormTypesFactory(
		IComponentsTypesFactory stdUiComponentsTypesFactory) {

		// Supplied by injection; every createTypes call sends all form component type creation to
		// this factory.
		this.stdUiComponentsTypesFactory = stdUiComponentsTypesFactory;
	}

	@Override
	public Set<Term> getProjectElementTypes() {
		// An immutable one-element set naming the only project element kind this factory handles.
		return Collections.singleton(ENTITY_AUTO_FORMS_TYPE_TERM);
	}

	@Override
	public Collection<? extends IG5ProjectType> createTypes(ITypeGenInfo typeGenInfo,
			Function<String, G5TypeSpec> typeById, Function<QName, G5TypeSpec> typeByName,
			G5CompatibilityMode cmptMode) {

		// Callers must pass an IEntityAutoFormTypeGenInfo; any other info makes this cast throw
		// ClassCastException.
		IEntityAutoFormTypeGenInfo autoFormTypeGenInfo = (IEntityAutoFormTypeGenInfo) typeGenInfo;

		final Collection<IG5ProjectType> result = new ArrayList<>();

		// The namespace of this name is reused for both the form info and the dynamic list info,
		// so both derived types land in the same namespace.
		final QNames autoFormNames = autoFormTypeGenInfo.autoFormName();

		// Form

		final ITypeGenInfoForUiComponent stdFormTypeGenInfo =
				TypeGenInfoForUiComponentBuilder.create()
						.setCfgObjectType(UiComponentConstants.PROJECT_ELEMENT_KIND_TERM.en())
						.setBaseTypeName(autoFormTypeGenInfo.autoFormCfgObjectTypeName())
						.setNamespace(autoFormNames.getNamespace())
						.setScope(autoFormTypeGenInfo.scope())
						.setCfgObjName(autoFormTypeGenInfo.autoFormName().getName())
						.setUuid(autoFormTypeGenInfo.uuid())
						.build();

		// The component info uses the UI component kind constant as its object type and the
		// auto-form object type name as its base type. The lookup functions and the compatibility
		// mode pass through unchanged, and the resulting types are appended first.
		result.addAll(stdUiComponentsTypesFactory.createTypes(stdFormTypeGenInfo, typeById, typeByName, cmptMode));

		// Dynamic list row

		if (autoFormTypeGenInfo.dynamicListRowDataTypeName() != null) {
			// Reached only when a row data type name exists; otherwise only form types are
			// returned. That one name becomes the sole type name in the dynamic list info.
			final IDynamicListTypeGenInfo dlTypeGenInfo =
					DynamicListTypeGenInfoBuilder.create()
							.setCfgObjectType(UiComponentConstants.PROJECT_ELEMENT_KIND_TERM.en())
							.setNamespace(autoFormNames.getNamespace())
							.setScope(autoFormTypeGenInfo.scope())
							.setCfgObjName(autoFormTypeGenInfo.autoFormName().getName())
							.addAllTypeNames(Collections.singleton(autoFormTypeGenInfo.dynamicListRowDataTypeName()))
							.setUuid(autoFormTypeGenInfo.uuid())
							.build();

			// Row data types are appended after the form types, so callers see the form types
			// first.
			result.addAll(DynamicListRowDataProjectTypeFactory.createTypes(dlTypeGenInfo));
		}

		// A mutable ArrayList that holds only the form types when no row data type name was given.
		return result;
	}
}
