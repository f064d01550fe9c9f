/*
 * Resolves one element name under the root partial descriptor to its element kind and project
 * element name. Declared types for the element are scanned in order, and the first one whose type
 * class maps to a common provider in the data schema service decides the result. A null collection
 * of declared types returns null without a diagnostic. If no type maps, diagnostic DS-003 is
 * reported and null is returned.
 */
package com.e1c.g5rt.appengine.dataschema.designtime;

import com.e1c.g5rt.appengine.core.designtime.model.ElementNameHolder;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.MddUtils;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaCommonService;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.model.build.ElementInfo;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IElementInfo;

import java.util.Collection;

/**
 * Определение информации об элементе для последующей генерации типов.
 */
public final class PartialDescriptorElementInfoResolver implements IElementInfoResolver {

	private final IDeclareTypeServices declareTypeServices;
	private final IDataSchemaCommonService dataSchemaCommonService;
	/**
	 * Partial descriptor used as the root in every declareTypesForElement call this resolver
	 * makes.
	 */
	private final PartialDescriptor<?> root;

	public PartialDescriptorElementInfoResolver(IDeclareTypeServices declareTypeServices,
			IDataSchemaCommonService dataSchemaCommonService, PartialDescriptor<?> root) {
		this.declareTypeServices = declareTypeServices;
		this.dataSchemaCommonService = dataSchemaCommonService;
		this.root = root;
	}

	@Override
	public IElementInfo resolve(ElementNameHolder elementName) {
		Collection<DeclaredG5ProjectType> elementTypes = declareTypeServices.declareTypesForElement(root, elementName);
		if (elementTypes == null) {
			return null;
		}

		// найти тот тип, который описывает корневой элемент
		for (DeclaredG5ProjectType elementType : elementTypes) {
			// A type without a type class can't be looked up in the data schema service, so it is
			// skipped.
			if (elementType.getTypeClass() == null) {
				continue;
			}

			IDataSchemaElementCommonProvider elementCommonProvider = dataSchemaCommonService
					.findElementCommonProviderByElementTypeClass(elementType.getTypeClass());
			// The first match wins, so later declared types are never inspected even if they would
			// map to another provider.
			if (elementCommonProvider != null) {
				return new ElementInfo(elementCommonProvider.getElementKind(),
						MddUtils.getProjectElementName(elementType.getQNames().inDefault()));
			}
		}

		// Reached when the collection is empty or when no type class maps to a provider.
		declareTypeServices.reporter().addDiagnostics(elementName, IMessageList.Messages.unsupported_element_kind(),
				"DS-003");
		return null;
	}

}
