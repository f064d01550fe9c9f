/*
 * Looks up the login page design theme for an application path and turns its runtime metadata into
 * an AuthPageDesignTheme value. Theme metadata is read from the metadata provider, text items are
 * converted through the value model factory with the caller's services, and the logo is resolved
 * to a binary object reference through a second metadata lookup. Only properties present in the
 * metadata are copied; the rest stay as the new theme object sets them.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime.internal;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.prjresources.ResourceFullLink;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.IProjectResourceValueRtMetadata;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.IResourceInfo;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.shared.common.rtmetadata.IAuthPageDesignThemeRtMetadata;
import com.e1c.g5rt.appengine.ui.misc.runtime.AuthPageDesignTheme;
import com.e1c.g5rt.appengine.ui.misc.runtime.IAuthPageDesignThemeService;

import java.util.Collection;

import java8.util.Optional;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Facility structure to provide read access to {@link AuthPageDesignTheme} data entries.
 */

public class AuthPageDesignThemeService implements IAuthPageDesignThemeService {

  /**
   * Used twice: once to list theme entries and once to resolve the logo's resource info.
   */
  private final IRtMetadataProvider rtMetadataProvider;
  private final IValueModelFactory valueModelFactory;

  @Inject
  AuthPageDesignThemeService(IRtMetadataProvider rtMetadataProvider, IValueModelFactory valueModelFactory) {
    this.rtMetadataProvider = rtMetadataProvider;
    this.valueModelFactory = valueModelFactory;
  }

  /**
   * Returns null, not an empty theme, when no theme entry matches appPath; callers must check for
   * it.
   */
  @Override
  public AuthPageDesignTheme getAuthPageDesignTheme(String appPath, IValueModelFactory.IValueModelFactoryServices services) {

    // All themes under the root path are fetched on each call; no result is cached between calls.
    Collection<RtMetadataObject<IAuthPageDesignThemeRtMetadata>> rtMetadataCollection =
        rtMetadataProvider.getChildObjects(IAuthPageDesignThemeRtMetadata.ROOT_PATH, IAuthPageDesignThemeRtMetadata.class);

    // Only the first entry whose appPath equals the argument is used, so if two entries share a
    // path the order of the provider's collection decides which one wins.
    Optional<RtMetadataObject<IAuthPageDesignThemeRtMetadata>> rtMetadataOptional = StreamSupport.stream(rtMetadataCollection)
      .filter(t -> t.getMetadata().appPath().equals(appPath))
    .findFirst();
    if (rtMetadataOptional.isEmpty()) {
      return null;
    }

    IAuthPageDesignThemeRtMetadata rtMetadata = rtMetadataOptional.get().getMetadata();
    AuthPageDesignTheme authPageDesignTheme = new AuthPageDesignTheme();

    // Each null check below leaves the matching theme field untouched, so a theme that defines
    // only colors yields an object whose logo and texts keep their defaults.
    if (rtMetadata.logo() != null) {
      authPageDesignTheme.logo = getBinaryResource(rtMetadata.logo());
    }

    if (rtMetadata.accentPrimaryColor() != null) {
      authPageDesignTheme.accentPrimaryColor = rtMetadata.accentPrimaryColor();
    }

    if (rtMetadata.accentSecondaryColor() != null) {
      authPageDesignTheme.accentSecondaryColor = rtMetadata.accentSecondaryColor();
    }

    if (rtMetadata.linksColor() != null) {
      authPageDesignTheme.linksColor = rtMetadata.linksColor();
    }

    // The three text items go through the value model factory rather than being copied, because
    // the metadata holds a value description that must be turned into a string with the request's
    // services.
    if (rtMetadata.loginPageTitle() != null) {
      authPageDesignTheme.loginPageTitle = getLocalizedString(rtMetadata.loginPageTitle(), services);
    }

    if (rtMetadata.loginPageWelcomeText() != null) {
      authPageDesignTheme.loginPageWelcomeText = getLocalizedString(rtMetadata.loginPageWelcomeText(), services);
    }

    if (rtMetadata.loginPageMessage() != null) {
      authPageDesignTheme.loginPageMessage = getLocalizedString(rtMetadata.loginPageMessage(), services);
    }

    if (rtMetadata.colorSchema() != null) {
      authPageDesignTheme.colorSchema = rtMetadata.colorSchema();
    }

    // Color schema values are copied as they come from the metadata, with no conversion.
    if (rtMetadata.allowedColorSchemas() != null) {
        authPageDesignTheme.allowedColorSchemas = rtMetadata.allowedColorSchemas();
    }

    return authPageDesignTheme;
  }

  /**
   * Casts the produced model to String, so this only works for value metadata whose model is a
   * string.
   */
  private String getLocalizedString(IValueRtMetadata valueRtMetadata, IValueModelFactory.IValueModelFactoryServices services) {
    return (String) valueModelFactory.createValueModel(valueRtMetadata, services).getModel();
  }

  /**
   * Resolves a resource in two steps: namespace plus local link form a full link, the link gives
   * the metadata path of its resource info, and that info holds the binary reference returned to
   * the theme.
   */
  private G5BinaryObjectRef getBinaryResource(IProjectResourceValueRtMetadata resource) {
    ResourceFullLink link = new ResourceFullLink(resource.namespace(), resource.localLink());
    IResourceInfo resourceInfo = rtMetadataProvider.getRtMetadata(IResourceInfo.getPath(link), IResourceInfo.class);
    return resourceInfo.reference();
  }

}
