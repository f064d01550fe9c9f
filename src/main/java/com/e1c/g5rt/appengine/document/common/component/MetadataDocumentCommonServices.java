/*
 * Dagger module for metadata-level document services. It includes DocumentCommonMdModule's
 * bindings and binds DocumentTypesFactory as one member of the IProjectTypeFactoryPart set.
 */
package com.e1c.g5rt.appengine.document.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.document.common.DocumentCommonMdModule;
import com.e1c.g5rt.appengine.document.common.types.DocumentTypesFactory;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module(includes = DocumentCommonMdModule.class)
public abstract class MetadataDocumentCommonServices {
  @Binds
  @IntoSet
  abstract IProjectTypeFactoryPart documentTypesFactory(DocumentTypesFactory impl);
}
