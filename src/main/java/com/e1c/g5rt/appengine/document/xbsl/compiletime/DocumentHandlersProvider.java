/*
 * Lists the script handlers a document type may declare, choosing them by the kind of type passed
 * in. For a document object type, it reads that type's runtime entity metadata and builds a
 * DocumentLanguageModel from it and the type pack. The model's method descriptions then become
 * handler entries. For a document manager type, it returns a value-selection handler and two
 * external navigation link functions. Any other type gives null.
 */
package com.e1c.g5rt.appengine.document.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.ExternalNavigationLinksConstants;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.CompileTimeUtils;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.ui.shared.common.ValueSelectionServiceConsts;
import com.e1c.g5rt.appengine.document.common.scripting.DocumentLanguageModel;
import com.e1c.g5rt.appengine.document.common.types.DocumentG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.DocumentObjectG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.IDocumentTypePack;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Provides the handlers declared for document object and document manager types.
 */
@ProcessScope
public class DocumentHandlersProvider implements ITypeHandlersProviderPart
{
	@Inject
	DocumentHandlersProvider()
	{
	}

	@Override
	public Collection<TypeHandlerInfo> getHandlers(
			IG5ExtendableType type,
			IRtMetadataProvider mdProvider,
			G5CompatibilityMode cmptMode)
	{
		if (type instanceof DocumentObjectG5ProjectType)
		{
			DocumentObjectG5ProjectType owner = (DocumentObjectG5ProjectType) type;
			IDocumentTypePack typePack = owner.getTypePack();
			RuntimeEntityMetadata metadata = mdProvider.getRtMetadata(RuntimeEntityMetadata.MD_KEY.createChild(owner));
			DocumentLanguageModel model = new DocumentLanguageModel(typePack, metadata);
			// The six fixed object handlers. Fill and create-copy are plain, while the four
			// before/after write and delete handlers are marked availableForSubscription.
			// ArrayList wraps the fixed-size Arrays.asList result so that more entries can be
			// appended below.
			List<TypeHandlerInfo> handlers = new ArrayList<>(Arrays.asList(
					TypeHandlerInfo.builder(CompileTimeUtils.procedureFromModel(model.onFillMethod())).build(),
					TypeHandlerInfo.builder(CompileTimeUtils.procedureFromModel(model.onCreateCopyMethod())).build(),
					TypeHandlerInfo.builder(CompileTimeUtils.procedureFromModel(model.beforeWriteMethod()))
							.availableForSubscription().build(),
					TypeHandlerInfo.builder(CompileTimeUtils.procedureFromModel(model.beforeDeleteMethod()))
							.availableForSubscription().build(),
					TypeHandlerInfo.builder(CompileTimeUtils.procedureFromModel(model.afterWriteMethod()))
							.availableForSubscription().build(),
					TypeHandlerInfo.builder(CompileTimeUtils.procedureFromModel(model.afterDeleteMethod()))
							.availableForSubscription().build()
			));
			// Adds one required handler for each create-on-basis method the model reports. If the
			// model reports none, only the six fixed handlers are returned.
			handlers.addAll(StreamSupport.stream(model.onCreateOnBasisMethods())
					.map(m -> TypeHandlerInfo.builder(CompileTimeUtils.procedureFromModel(m)).required().build())
					.toList());
			return handlers;
		}

		if (type instanceof DocumentG5ProjectType)
		{
			DocumentG5ProjectType owner = (DocumentG5ProjectType) type;
			IDocumentTypePack typePack = owner.getTypePack();
			// Each navigation link function names the other navigation link constant in
			// requiredHandlers, so the link computation and its reverse lookup are tied to each
			// other. Both functions are built with null as the first argument of
			// functionFromModel.
			return Arrays.asList(
					TypeHandlerInfo.builder(ValueSelectionServiceConsts.GET_SELECTION_VALUE_DESCRIPTORS).build(),
					TypeHandlerInfo.builder(CompileTimeUtils.functionFromModel(null,
											ExternalNavigationLinksConstants.computeExternalNavigationLinkMethod(typePack)))
							.requiredHandlers(List.of(ExternalNavigationLinksConstants.COMPUTE_REF_BY_EXTERNAL_NAV_LINK))
							.build(),
					TypeHandlerInfo.builder(CompileTimeUtils.functionFromModel(null,
											ExternalNavigationLinksConstants.computeReferenceByExternalNavigationLinkMethod(
													typePack)))
							.requiredHandlers(List.of(ExternalNavigationLinksConstants.COMPUTE_EXTERNAL_NAV_LINK))
							.build()
			);
		}

		// Null, not an empty collection, means this provider declares nothing for the type, so
		// callers must check for it.
		return null;
	}
}
