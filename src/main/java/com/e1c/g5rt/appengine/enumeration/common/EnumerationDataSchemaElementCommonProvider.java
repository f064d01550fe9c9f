/*
 * Supplies the enumeration entry among the data schema element providers. The constructor fixes
 * the element kind to ENUMERATION in the base class, and the override maps the single ENUMERATION
 * type kind to the same type class that EnumerationTypesFactory puts on every enumeration type it
 * builds.
 */
package com.e1c.g5rt.appengine.enumeration.common;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.dataschema.common.DataSchemaElementCommonProviderBase;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.enumeration.common.types.EnumerationTypesFactory;

import java.util.Map;

import javax.inject.Inject;

/**
 * {@link IDataSchemaElementCommonProvider} implementation for enumeration.
 */
@ProcessScope
public final class EnumerationDataSchemaElementCommonProvider
	extends DataSchemaElementCommonProviderBase
{
	@Inject
	public EnumerationDataSchemaElementCommonProvider() {
		// Fixes the element kind that the base class reports for this provider.
		super(ElementKind.ENUMERATION);
	}

	/**
	 * Returns an immutable one-entry map, so the ENUMERATION type kind is the only kind this
	 * provider resolves.
	 */
	@Override
	protected Map<TypeKind, TypeClass<? extends IG5ProjectType>> createTypeKindToTypeClass() {
		return Map.of(TypeKind.ENUMERATION, EnumerationTypesFactory.TYPE_CLASS);
	}
}
