/*
 * Decides which environments a compile-time part is offered to and which built-in types it
 * declares. createEnvironment returns either the single adapter built at construction or null. The
 * filter is a server-only flag or one exact environment type. builtinTypesSupported evaluates a
 * function of the compatibility mode.
 */
package com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.any;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;

import java8.util.function.Function;

@ProcessScope
public final class CtEnvironmentPartFactory implements ICtEnvironmentPartFactory {

  private final IEnvironmentType envType;
  /**
   * When true, createEnvironment rejects any environment that EnvironmentTypes.isAnyServer does
   * not accept.
   */
  private final boolean serverOnly;

  private final CtEnvironmentPartAdapter adapter;
  /**
   * Applied on every builtinTypesSupported call; nothing is cached.
   */
  private final Function<G5CompatibilityMode, Collection<G5TypeSpec>> typesProvider;

  public CtEnvironmentPartFactory(
      com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart part,
      Function<G5CompatibilityMode, Collection<G5TypeSpec>> typesProvider,
      boolean serverOnly) {

    this.typesProvider = typesProvider;
    this.adapter = new CtEnvironmentPartAdapter(part);
    // Null means no single-environment filter is applied.
    this.envType = null;
    this.serverOnly = serverOnly;
  }

  public CtEnvironmentPartFactory(
      com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart part,
      boolean serverOnly) {
    // The lambda calls part.getTypesProvider() each time it is applied, not at construction.
    this(part, cmptMode -> part.getTypesProvider().getTypes(cmptMode), serverOnly);
  }

  public CtEnvironmentPartFactory(
      com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart part,
      IEnvironmentType envType) {
    this.typesProvider = cmptMode -> part.getTypesProvider().getTypes(cmptMode);
    this.adapter = new CtEnvironmentPartAdapter(part);
    // serverOnly is false here, so only the envType match filters environments.
    this.serverOnly = false;
    this.envType = envType;
  }

  @Override
  public com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services) {
    if (serverOnly && !EnvironmentTypes.isAnyServer(environmentType)) {
      return null;
    }

    // Compares by reference, so an equal but distinct IEnvironmentType object is rejected. For
    // example, a factory built with envType A returns the adapter when asked for A and null when
    // asked for B.
    if (envType != null && envType != environmentType) {
      return null;
    }

    return adapter;
  }

  @Override
  public boolean hasAppTypes() {
    // Parts built through this factory contribute only built-in types.
    return false;
  }

  @Override
  public Collection<G5TypeSpec> builtinTypesSupported(G5CompatibilityMode cmptMode) {
    return typesProvider.apply(cmptMode);
  }

}
