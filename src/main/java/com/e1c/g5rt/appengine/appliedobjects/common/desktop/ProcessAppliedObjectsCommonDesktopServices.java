/*
 * Contributes the desktop-server standard type providers to the process-wide set of
 * IStdTypesProviderPart that Dagger assembles from the @ElementsIntoSet contributions of its
 * modules. Ten library providers are wrapped in StdTypeProviderAdapter, each tagged with
 * DesktopServerEnvironmentType. Two local parts register the property-list and SQL types under
 * their own environment keys. The generated TypesProviderPartsFactory calls typesProviderParts()
 * and checks its result for null.
 */
package com.e1c.g5rt.appengine.appliedobjects.common.desktop;

import com.e1c.g5rt.appengine.appliedobjects.common.any.StdTypeProviderAdapter;
import com.e1c.g5rt.appengine.appliedobjects.common.desktop.internal.PropertyListEnvironmentStdTypesProvider;
import com.e1c.g5rt.appengine.appliedobjects.common.desktop.internal.SqlTypesProvider;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.DesktopServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appliedobjects.environment.common.ExecutionEnvironmentTypesProvider;
import com.e1c.g5rt.appliedobjects.htmldoc.common.api.HtmlDocumentTypesProvider;
import com.e1c.g5rt.appliedobjects.moxel.common.MoxelTypesProvider;
import com.e1c.g5rt.appliedobjects.pdf.common.PdfTypesProvider;
import com.e1c.g5rt.appliedobjects.process.common.ProcessTypesProvider;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.common.QrCodeGeneratorTypesProvider;
import com.e1c.g5rt.appliedobjects.repo.common.RepoTypesProvider;
import com.e1c.g5rt.appliedobjects.security.common.SecurityTypesProvider;
import com.e1c.g5rt.appliedobjects.ssh.common.SshTypesProvider;
import com.e1c.g5rt.appliedobjects.v8admin.common.AdministrationTypesProvider;

import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Set;

import java8.util.Sets;

/**
 * Abstract, with only a static provider method, so Dagger never needs an instance of this module.
 */
@dagger.Module
public abstract class ProcessAppliedObjectsCommonDesktopServices {

  @Provides
  @ProcessScope
  @ElementsIntoSet
  public static Set<IStdTypesProviderPart> typesProviderParts() {
    // Sets.of builds an unmodifiable set and throws on a null or duplicate element, so a new entry
    // must not be equal to one already listed. The last two entries carry their own environment
    // keys instead of the adapter's desktop-server tag.
    return Sets.of(
        new StdTypeProviderAdapter(ExecutionEnvironmentTypesProvider.INSTANCE, DesktopServerEnvironmentType.class),
        new StdTypeProviderAdapter(HtmlDocumentTypesProvider.INSTANCE, DesktopServerEnvironmentType.class),
        new StdTypeProviderAdapter(MoxelTypesProvider.INSTANCE, DesktopServerEnvironmentType.class),
        new StdTypeProviderAdapter(PdfTypesProvider.INSTANCE, DesktopServerEnvironmentType.class),
        new StdTypeProviderAdapter(ProcessTypesProvider.INSTANCE, DesktopServerEnvironmentType.class),
        new StdTypeProviderAdapter(AdministrationTypesProvider.INSTANCE, DesktopServerEnvironmentType.class),
        new StdTypeProviderAdapter(SshTypesProvider.INSTANCE, DesktopServerEnvironmentType.class),
        new StdTypeProviderAdapter(SecurityTypesProvider.INSTANCE, DesktopServerEnvironmentType.class),
        new StdTypeProviderAdapter(RepoTypesProvider.INSTANCE, DesktopServerEnvironmentType.class),
        new StdTypeProviderAdapter(QrCodeGeneratorTypesProvider.INSTANCE, DesktopServerEnvironmentType.class),
        new PropertyListEnvironmentStdTypesProvider(),
        new SqlTypesProvider());
  }

}
