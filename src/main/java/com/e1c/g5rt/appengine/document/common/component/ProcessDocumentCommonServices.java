/*
 * Dagger module that registers document support with process-scoped extension points, which other
 * modules share. Two @Binds methods add implementations to sets without wrapping them. The
 * @Provides methods either pass an injected instance through or construct a part directly. They
 * fill sets of blueprint and localizable string parts and two maps: one keyed by project type
 * class, the other by data schema element kind. ProcessScope on each binding means one instance
 * per process component.
 */
package com.e1c.g5rt.appengine.document.common.component;

import com.e1c.g5rt.appengine.core.accesscontrol.common.spi.IAccessControlInfoForTypeClassProvider;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesBlueprintProviderPart;
import com.e1c.g5rt.appengine.core.entity.common.AbstractObjectReferenceBlueprintProviderPart;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.core.mdd.common.localization.ISystemLocalizableStringProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.dataschema.common.ElementKindKey;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.document.common.DocumentDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.document.common.DocumentExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.document.common.MessageListLocalizableStringProvider;
import com.e1c.g5rt.appengine.document.common.internal.AccessControlInfoForDocumentItemProvider;
import com.e1c.g5rt.appengine.document.common.types.DocumentObjectG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.std.DocumentReferenceG5Type;
import com.e1c.g5rt.appengine.document.common.types.std.DocumentsStdTypesProvider;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProcessDocumentCommonServices {
  @ProcessScope
  @Binds
  @IntoSet
  abstract IStdTypesProviderPart documentStdTypesPart(DocumentsStdTypesProvider impl);

  /**
   * Adds the document item access control provider to the set of per-type-class access control
   * providers.
   */
  @ProcessScope
  @Binds
  @IntoSet
  abstract IAccessControlInfoForTypeClassProvider privilegeSet(AccessControlInfoForDocumentItemProvider impl);

  /**
   * Contributes a map entry keyed by DocumentObjectG5ProjectType.class. A second contribution with
   * the same key anywhere in the component makes the map binding invalid.
   */
  @ProcessScope
  @Provides
  @IntoMap
  @ClassKey(DocumentObjectG5ProjectType.class)
  static IExchangePlanContentElementCommonProvider exchangePlanContentElementProviders(DocumentExchangePlanContentElementCommonProvider impl) {
    return impl;
  }

  /**
   * Wraps the DocumentReferenceG5Type singleton in the shared object-reference blueprint part; no
   * dependencies are injected.
   */
  @ProcessScope
  @Provides
  @IntoSet
  static IBuiltinTypesBlueprintProviderPart documentRefBlueprintProvider() {
    return new AbstractObjectReferenceBlueprintProviderPart(DocumentReferenceG5Type.INSTANCE);
  }

  /**
   * Enters the document provider under ElementKind.DOCUMENT. The method only upcasts the injected
   * instance, so lookups by element kind reach DocumentDataSchemaElementCommonProvider.
   */
  @ProcessScope
  @Provides
  @IntoMap
  @ElementKindKey(value = ElementKind.DOCUMENT)
  static IDataSchemaElementCommonProvider dataSchemaElementCommonProvider(DocumentDataSchemaElementCommonProvider provider) {
    return provider;
  }

  /**
   * Creates the message list string provider directly; it takes no dependencies.
   */
  @ProcessScope
  @Provides
  @IntoSet
  static ISystemLocalizableStringProviderPart documentStrings() {
    return new MessageListLocalizableStringProvider();
  }
}
