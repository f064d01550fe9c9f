/*
 * Supplies the predefined ESB source files and namespaces that application design time loads for a
 * project, choosing resource folders by compatibility mode. getPredefinedSources reads a shared
 * folder and then adds one mode-specific folder, while getPredefinedNamespaces returns the same
 * fixed pair for every mode.
 */
package com.e1c.g5rt.appengine.esb.designtime.internal;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.esb.designtime.EsbWellknownSubsystem;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;
import java.util.Set;

import java8.util.Sets;

import javax.inject.Inject;

/**
 * Предоставляет файлы поставки встроенного предметно-ориентированного языка ESB для работы в дизайнтайме модулей приложений.
 */
@ProcessScope
public final class EsbPredefinedProjectPartProvider
    extends PredefinedProjectPartProvider {

  @Inject
  EsbPredefinedProjectPartProvider() {
  }

  @Override
  public Collection<SourceFile> getPredefinedSources(G5CompatibilityMode cmptMode) {
    Collection<SourceFile> sourceFiles = readFromResource("EsbUI/Last");
    // Comparing cmptMode with CMODE_7_0 selects exactly one of the two versioned folders, and its
    // files are appended after those read from EsbUI/Last.
    String pathCmptMode = cmptMode.lt(G5CompatibilityMode.CMODE_7_0) ? "EsbUI/6_0" : "EsbUI/7_0";
    sourceFiles.addAll(readFromResource(pathCmptMode));
    return sourceFiles;
  }

  @Override
  public Set<NamespaceTerm> getPredefinedNamespaces(G5CompatibilityMode cmptMode) {
    return Sets.of(EsbWellknownSubsystem.ESB_NAMESPACE, EsbWellknownSubsystem.ESB_IFACE_NAMESPACE);
  }
}
