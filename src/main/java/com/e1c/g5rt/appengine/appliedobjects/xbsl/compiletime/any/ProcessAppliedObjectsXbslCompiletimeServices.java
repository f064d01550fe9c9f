/*
 * Registers the compile-time pieces of the standard library with Dagger for the whole process.
 * These are factories for environment parts, factories for global-context parts, and bindings of
 * meta-object extensions to the types they extend. Each returned set is merged into a multibound
 * set through @ElementsIntoSet. Most environment entries wrap a library part in
 * CtEnvironmentPartFactory, whose flag decides whether the part is offered outside server
 * environments. The provider methods are package-private and static so the generated factories in
 * this package can call them without a module instance; moving those factories to another package
 * would break that access.
 */
package com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.any;

import com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.any.internal.ColorsCtMetaObjectExtension;
import com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.any.internal.EvalCtGlobalContextPartFactory;
import com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.any.internal.HttpClientCtGlobalContextFactory;
import com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.any.internal.HttpRequestCtMetaObjectExtension;
import com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.any.internal.StdlibCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.any.internal.StdlibCtGlobalContextPartFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.extensions.CtMetaObjectExtensionBinding;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtGlobalContextPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime.api.DataReaderCtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime.api.DataWriterCtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorsG5Type;
import com.e1c.g5rt.appliedobjects.decoration.xbsl.compiletime.api.DecorationCtBslEnvironmentPart;
import com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.api.EmailCtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.eval.xbsl.compiletime.api.EvalCtBslEnvironmentPart;
import com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.api.FileCtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.http.xbsl.compiletime.api.HttpCtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpRequestG5Type;
import com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.api.HttpClientCtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.api.JsonCtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.multimedia.common.MultimediaTypesProvider;
import com.e1c.g5rt.appliedobjects.multimedia.xbsl.compiletime.api.MultimediaCtEnvironment;
import com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime.api.ProcessingImageCtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationTypesProvider;
import com.e1c.g5rt.appliedobjects.push.xbsl.compiletime.api.DeliverableNotificationCtEnvironment;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.api.SecretsCtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.api.SecurityCtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.api.StreamCtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.text.xbsl.compiletime.api.TextCtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.api.XmlCtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.zip.xbsl.compiletime.api.ZipCtEnvironmentPart;
import com.google.common.collect.ImmutableSet;

import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Set;

/**
 * Abstract, with no instance methods, so no module object is ever created.
 */
@dagger.Module
public abstract class ProcessAppliedObjectsXbslCompiletimeServices {

  @Provides
  @ElementsIntoSet
  @ProcessScope
  static Set<ICtEnvironmentPartFactory> environments() {
    // Guava's ImmutableSet.of throws on a null element and keeps only the first of equal elements.
    // CtEnvironmentPartFactory does not override equals, so every entry stays, including entries
    // that reuse the same part. Entries passing true reach only environments that
    // EnvironmentTypes.isAnyServer accepts; entries passing false reach every environment. Two
    // entries pass a fixed ALL_TYPES collection for any compatibility mode, while the others read
    // the part's own types provider. The evaluation and text parts are created with new, so each
    // call of this method builds fresh instances of them.
    return ImmutableSet.of(
        new CtEnvironmentPartFactory(DataReaderCtEnvironmentPart.INSTANCE, true),
        new CtEnvironmentPartFactory(DataWriterCtEnvironmentPart.INSTANCE, true),
        new CtEnvironmentPartFactory(EmailCtEnvironmentPart.INSTANCE, true),
        new CtEnvironmentPartFactory(new EvalCtBslEnvironmentPart(), true),
        new CtEnvironmentPartFactory(FileCtEnvironmentPart.INSTANCE, true),
        new CtEnvironmentPartFactory(JsonCtEnvironmentPart.INSTANCE, true),
        new StdlibCtEnvironmentPartFactory(),
        new CtEnvironmentPartFactory(StreamCtEnvironmentPart.INSTANCE, true),
        new CtEnvironmentPartFactory(XmlCtEnvironmentPart.INSTANCE, true),
        new CtEnvironmentPartFactory(ZipCtEnvironmentPart.INSTANCE, true),
        new CtEnvironmentPartFactory(ProcessingImageCtEnvironmentPart.INSTANCE, true),
        new CtEnvironmentPartFactory(HttpClientCtEnvironmentPart.INSTANCE, true),
        new CtEnvironmentPartFactory(DecorationCtBslEnvironmentPart.INSTANCE, true),
        new CtEnvironmentPartFactory(SecurityCtEnvironmentPart.INSTANCE, true),
        new CtEnvironmentPartFactory(new TextCtEnvironmentPart(), false),
        new CtEnvironmentPartFactory(MultimediaCtEnvironment.INSTANCE, false),
        new CtEnvironmentPartFactory(DeliverableNotificationCtEnvironment.INSTANCE, cmptMode -> DeliverableNotificationTypesProvider.ALL_TYPES, false),
        new CtEnvironmentPartFactory(MultimediaCtEnvironment.INSTANCE, cmptMode -> MultimediaTypesProvider.ALL_TYPES, false),
        new CtEnvironmentPartFactory(DeliverableNotificationCtEnvironment.INSTANCE, false),
        new CtEnvironmentPartFactory(HttpCtEnvironmentPart.INSTANCE, false),
        new CtEnvironmentPartFactory(DecorationCtBslEnvironmentPart.INSTANCE, false),
        new CtEnvironmentPartFactory(SecretsCtEnvironmentPart.INSTANCE, false)
    );
  }

  @Provides
  @ElementsIntoSet
  @ProcessScope
  static Set<ICtGlobalContextPartFactory> globalContext() {
    // Three factories for the compile-time global context: standard library, evaluation and HTTP
    // client.
    return ImmutableSet.of(
      new StdlibCtGlobalContextPartFactory(),
      new EvalCtGlobalContextPartFactory(),
      new HttpClientCtGlobalContextFactory()
    );
  }

  @Provides
  @ElementsIntoSet
  @ProcessScope
  static Set<CtMetaObjectExtensionBinding> ctExtensions() {
    // Each binding pairs an extension with the G5 type whose compile-time meta-object it extends:
    // the HTTP-request extension with HttpRequestG5Type, and the colors extension with
    // ColorsG5Type.
    return ImmutableSet.of(
        new CtMetaObjectExtensionBinding(HttpRequestCtMetaObjectExtension.INSTANCE, HttpRequestG5Type.INSTANCE),
        new CtMetaObjectExtensionBinding(ColorsCtMetaObjectExtension.INSTANCE, ColorsG5Type.INSTANCE)
    );
  }
}
