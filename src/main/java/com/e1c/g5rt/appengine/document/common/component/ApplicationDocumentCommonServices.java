/*
 * Dagger module that adds the document type-model factory parts to the application-wide set of
 * ITypeModelFactoryPart. Its one provider builds three parts from the metadata resolver, module
 * info provider and structural type model service. @ElementsIntoSet merges those parts into the
 * set that other modules also contribute to.
 */
package com.e1c.g5rt.appengine.document.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.IStructuralTypeModelService;
import com.e1c.g5rt.appengine.document.common.internal.DocumentItemTypeModelFactoryPart;
import com.e1c.g5rt.appengine.document.common.internal.DocumentManagerTypeModelFactoryPart;
import com.e1c.g5rt.appengine.document.common.internal.DocumentsReferenceTypeModelFactoryPart;

import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Set;

import java8.util.Sets;

@dagger.Module
public abstract class ApplicationDocumentCommonServices {
  /**
   * ApplicationScope caches the result in the application component, so the three parts are built
   * together on the first request and then shared. Each part takes only the dependencies it needs,
   * which is why the resolver goes to two of them and the structural service to one.
   */
  @ApplicationScope
  @Provides
  @ElementsIntoSet
  public static Set<ITypeModelFactoryPart> typeFactoryParts(IRtMetadataResolver mdResolver,
                                                            IModuleInfoProvider moduleInfoProvider,
                                                            IStructuralTypeModelService structuralTypeModelService) {
    return Sets.of(new DocumentManagerTypeModelFactoryPart(moduleInfoProvider),
                   new DocumentsReferenceTypeModelFactoryPart(mdResolver, moduleInfoProvider),
                   new DocumentItemTypeModelFactoryPart(structuralTypeModelService));
  }
}
