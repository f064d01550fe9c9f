/*
 * Turns the types declared for one element under the root partial descriptor into a list of type
 * infos in three steps. First, the common provider is taken from the first declared type whose
 * class the data schema service knows. Next, the element name is taken from the declared type
 * whose class equals that provider's element type class. Finally, one TypeInfo is emitted for each
 * declared type the provider maps to a type kind. Null declared types, a missing provider (which
 * also reports DS-003) or a missing element name all give null instead of a list.
 */
package com.e1c.g5rt.appengine.dataschema.designtime;

import com.e1c.g5rt.appengine.core.designtime.model.ElementNameHolder;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.MddUtils;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaCommonService;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.build.TypeInfo;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

/**
 * Определение информации о типах для последующей их генерации.
 */
public class PartialDescriptorTypeInfoResolver implements ITypeInfoResolver<TypeInfo> {

	private final IDeclareTypeServices declareTypeServices;
	private final IDataSchemaCommonService dataSchemaCommonService;
	private final PartialDescriptor<?> root;

	public PartialDescriptorTypeInfoResolver(IDeclareTypeServices declareTypeServices,
			IDataSchemaCommonService dataSchemaCommonService, PartialDescriptor<?> root) {

		this.declareTypeServices = declareTypeServices;
		this.dataSchemaCommonService = dataSchemaCommonService;
		this.root = root;
	}

	@Override
	public Collection<TypeInfo> resolve(ElementNameHolder elementNameHolder) {
		Collection<DeclaredG5ProjectType> elementTypes = declareTypeServices.declareTypesForElement(root,
				elementNameHolder);
		if (elementTypes == null) {
			return null;
		}

		// The provider has to be found first, because both the name lookup and the loop below
		// depend on it.
		IDataSchemaElementCommonProvider elementCommonProvider = findElementCommonProvider(elementTypes);
		if (elementCommonProvider == null) {
			declareTypeServices.reporter().addDiagnostics(elementNameHolder,
					IMessageList.Messages.unsupported_element_kind(), "DS-003");
			return null;
		}

		// If the provider's element type class equals none of the declared type classes, the
		// method returns null and reports no diagnostic.
		String elementName = findElementName(elementTypes, elementCommonProvider);
		if (elementName == null) {
			return null;
		}

		// The built list is an immutable Guava list. It can be empty when the provider has no type
		// kind for any declared type.
		ImmutableList.Builder<TypeInfo> builder = ImmutableList.builder();
		for (DeclaredG5ProjectType elementType : elementTypes) {
			if (elementType.getTypeClass() == null) {
				continue;
			}

			// A type whose class the provider maps to no kind is dropped silently.
			TypeKind typeKind = elementCommonProvider.findTypeKindByTypeClass(elementType.getTypeClass());
			if (typeKind == null) {
				continue;
			}

			// All entries share the provider's element kind and the one element name. Only the
			// namespace, the type kind and the type name vary per declared type.
			builder.add(new TypeInfo(elementCommonProvider.getElementKind(),
					G5ProjectUtils.getNamespaceInSchema(elementType.getQNames().getNamespace()), elementName, typeKind,
					G5ProjectUtils.getNameInSchema(elementType.getQNames().getName())));
		}

		return builder.build();
	}

	/**
	 * Uses the same first-match rule as PartialDescriptorElementInfoResolver.resolve: types with a
	 * null class are skipped, and the first one the service maps wins.
	 */
	private IDataSchemaElementCommonProvider findElementCommonProvider(
			Collection<DeclaredG5ProjectType> elementTypes) {
		for (DeclaredG5ProjectType elementType : elementTypes) {
			if (elementType.getTypeClass() == null) {
				continue;
			}

			IDataSchemaElementCommonProvider elementCommonProvider = dataSchemaCommonService
					.findElementCommonProviderByElementTypeClass(elementType.getTypeClass());
			if (elementCommonProvider != null) {
				return elementCommonProvider;
			}
		}

		return null;
	}

	private String findElementName(Collection<DeclaredG5ProjectType> elementTypes,
			IDataSchemaElementCommonProvider elementCommonProvider) {
		for (DeclaredG5ProjectType elementType : elementTypes) {
			// The name comes from the element's own declared type, matched by its class, and not
			// simply from the first type in the collection.
			if (elementType.getTypeClass() != null
					&& elementCommonProvider.getElementTypeClass().equals(elementType.getTypeClass())) {
				return G5ProjectUtils
						.getNameInSchema(MddUtils.getProjectElementName(elementType.getQNames().inDefault()));
			}
		}

		return null;
	}

}
