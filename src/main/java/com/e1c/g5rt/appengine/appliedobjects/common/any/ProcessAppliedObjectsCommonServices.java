/*
 * Dagger module that adds a fixed, immutable set of standard-type provider parts to the multibound
 * set of IStdTypesProviderPart. Six parts are dedicated classes that split their own types across
 * environments. The other twelve wrap shared ITypesProvider singletons in StdTypeProviderAdapter,
 * whose flag decides whether each provider's main types are registered for the server only or for
 * every environment.
 */
package com.e1c.g5rt.appengine.appliedobjects.common.any;

import com.e1c.g5rt.appengine.appliedobjects.common.any.internal.DeliverableNotificationEnvironmentStdTypesProvider;
import com.e1c.g5rt.appengine.appliedobjects.common.any.internal.EmailEnvironmentStdTypesProvider;
import com.e1c.g5rt.appengine.appliedobjects.common.any.internal.HttpEnvironmentStdTypesProvider;
import com.e1c.g5rt.appengine.appliedobjects.common.any.internal.MultimediaEnvironmentStdTypesProvider;
import com.e1c.g5rt.appengine.appliedobjects.common.any.internal.StdlibEnvironmentStdTypesProvider;
import com.e1c.g5rt.appengine.appliedobjects.common.any.internal.TextEnvironmentStdTypesProvider;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appliedobjects.datareader.common.DataReaderTypeProvider;
import com.e1c.g5rt.appliedobjects.datawriter.common.DataWriterTypesProvider;
import com.e1c.g5rt.appliedobjects.decoration.common.DecorationTypesProvider;
import com.e1c.g5rt.appliedobjects.eval.common.EvalTypesProvider;
import com.e1c.g5rt.appliedobjects.file.common.FileTypesProvider;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpClientTypesProvider;
import com.e1c.g5rt.appliedobjects.json.common.G5JsonTypesProvider;
import com.e1c.g5rt.appliedobjects.processingimage.common.ProcessingImageTypeProvider;
import com.e1c.g5rt.appliedobjects.security.common.SecretTypesProvider;
import com.e1c.g5rt.appliedobjects.stream.common.StreamTypesProvider;
import com.e1c.g5rt.appliedobjects.xml.common.XmlTypesProvider;
import com.e1c.g5rt.appliedobjects.zip.common.ZipTypesProvider;
import com.google.common.collect.ImmutableSet;

import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Set;

/**
 * The module is abstract and declares only a static provider method, so Dagger never has to
 * instantiate it.
 */
@dagger.Module
public abstract class ProcessAppliedObjectsCommonServices
{
	/**
	 * ElementsIntoSet merges these elements with parts contributed by other modules into one set
	 * instead of binding the set itself. ProcessScope lets the component keep a single result per
	 * process.
	 */
	@Provides
	@ElementsIntoSet
	@ProcessScope
	static Set<IStdTypesProviderPart> types()
	{
		// Each adapter registers its main types for the server only when the flag is true, and
		// registers its enumeration and annotation types for every environment whatever the flag.
		// Here only the decoration and secret providers expose their main types everywhere.
		return ImmutableSet.of( //
			new DeliverableNotificationEnvironmentStdTypesProvider(), //
			new EmailEnvironmentStdTypesProvider(), //
			new HttpEnvironmentStdTypesProvider(), //
			new MultimediaEnvironmentStdTypesProvider(), //
			new StdlibEnvironmentStdTypesProvider(), //
			new TextEnvironmentStdTypesProvider(), //
			new StdTypeProviderAdapter(DataReaderTypeProvider.INSTANCE, /* serverOnly */ true), //
			new StdTypeProviderAdapter(DataWriterTypesProvider.INSTANCE, /* serverOnly */ true), //
			new StdTypeProviderAdapter(EvalTypesProvider.INSTANCE, /* serverOnly */ true), //
			new StdTypeProviderAdapter(FileTypesProvider.INSTANCE, /* serverOnly */ true), //
			new StdTypeProviderAdapter(HttpClientTypesProvider.INSTANCE, /* serverOnly */ true), //
			new StdTypeProviderAdapter(G5JsonTypesProvider.INSTANCE, /* serverOnly */ true), //
			new StdTypeProviderAdapter(StreamTypesProvider.INSTANCE, /* serverOnly */ true), //
			new StdTypeProviderAdapter(XmlTypesProvider.INSTANCE, /* serverOnly */ true), //
			new StdTypeProviderAdapter(ZipTypesProvider.INSTANCE, /* serverOnly */ true), //
			new StdTypeProviderAdapter(ProcessingImageTypeProvider.INSTANCE, /* serverOnly */ true), //
			new StdTypeProviderAdapter(DecorationTypesProvider.INSTANCE, /* serverOnly */ false), //
			new StdTypeProviderAdapter(SecretTypesProvider.INSTANCE, /* serverOnly */ false) //
		);
	}
}
