/*
 * Lists the event handlers that a catalog's modules may define, so they can be checked at compile
 * time. For a catalog object type, it builds a CatalogLanguageModel from the type pack and the
 * runtime entity metadata. It then returns the fill, copy, write and delete handlers, plus one
 * required handler for each create-on-basis method the model reports. For a catalog manager type,
 * it returns the value-selection descriptor handler and two external navigation link functions
 * that name each other as required. Any other type yields null.
 */
package com.e1c.g5rt.appengine.catalog.xbsl.compiletime;

import com.e1c.g5rt.appengine.catalog.common.scripting.CatalogLanguageModel;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.ICatalogTypePack;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.ExternalNavigationLinksConstants;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.CompileTimeUtils;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.ui.shared.common.ValueSelectionServiceConsts;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@ProcessScope
public class CatalogHandlersProvider implements ITypeHandlersProviderPart {

    @Inject
    CatalogHandlersProvider() {
        super();
    }

    @Override
    public Collection<TypeHandlerInfo> getHandlers(IG5ExtendableType type, IRtMetadataProvider mdProvider,
        G5CompatibilityMode cmptMode) {
        if (type instanceof CatalogObjectG5ProjectType) {
            final CatalogObjectG5ProjectType owner = (CatalogObjectG5ProjectType) type;

            final ICatalogTypePack typePack = owner.getTypePack();
            // The metadata key is the generic entity key specialised to the item type through
            // createChild. CatalogsCtEnvironment uses the same lookup.
            final RuntimeEntityMetadata metadata =
                mdProvider.getRtMetadata(RuntimeEntityMetadata.MD_KEY.createChild(owner));
            final CatalogLanguageModel model = new CatalogLanguageModel(typePack, metadata);
            // The list is copied into an ArrayList because the list from Arrays.asList has a fixed
            // size, and the create-on-basis handlers are appended next.
            final List<TypeHandlerInfo> handlers = new ArrayList<>(Arrays.asList(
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
            // Each create-on-basis method becomes a required handler; if the model reports none,
            // only the six fixed handlers are returned. Of those six, only the before/after write
            // and before/after delete handlers are marked as available for subscription.
            handlers.addAll(StreamSupport.stream(model.onCreateOnBasisMethods())
                .map(m -> TypeHandlerInfo.builder(CompileTimeUtils.procedureFromModel(m)).required().build()).toList());
            return handlers;
        } else if (type instanceof CatalogG5ProjectType) {
            final CatalogG5ProjectType owner = (CatalogG5ProjectType) type;
            final ICatalogTypePack typePack = owner.getTypePack();
            // Each navigation link function lists the other's constant in requiredHandlers, which
            // ties the pair together. functionFromModel receives null as its first argument for
            // both.
            return Arrays.asList(
                TypeHandlerInfo.builder(ValueSelectionServiceConsts.GET_SELECTION_VALUE_DESCRIPTORS).build(),
                TypeHandlerInfo.builder(CompileTimeUtils.functionFromModel(null,
                    ExternalNavigationLinksConstants.computeExternalNavigationLinkMethod(typePack)))
                    .requiredHandlers(List.of(ExternalNavigationLinksConstants.COMPUTE_REF_BY_EXTERNAL_NAV_LINK))
                    .build(),
                TypeHandlerInfo.builder(CompileTimeUtils.functionFromModel(null,
                    ExternalNavigationLinksConstants.computeReferenceByExternalNavigationLinkMethod(typePack)))
                    .requiredHandlers(List.of(ExternalNavigationLinksConstants.COMPUTE_EXTERNAL_NAV_LINK))
                    .build()
            );
        }
        // A type that is neither a catalog object nor a catalog manager gets null rather than an
        // empty list, so callers must check for null.
        return null;
    }
}
