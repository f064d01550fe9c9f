/*
 * Supplies the predefined part of a project for data deletion: source files read from a bundled
 * resource, and one namespace for them to live in. Both methods ignore the compatibility mode, so
 * every mode gets the same sources and namespace.
 */
package com.e1c.g5rt.appengine.datadeletion.designtime.internal;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;
import java.util.Set;

import java8.util.Sets;

import javax.inject.Inject;

/**
 * Поставщик предопределенной части проекта для удаления данных.
 *
 */
public final class DataDeletionPredefinedProjectPartProvider extends PredefinedProjectPartProvider {

  /**
   * Child of the standard namespace with English and Russian names, built once and shared by every
   * call.
   */
  private static final NamespaceTerm DATA_DELETION_NAMESPACE = StdBaseNs.STD.createInner("DataDeletion", //$NON-NLS-1$
      "УдалениеДанных"); //$NON-NLS-1$

  @Inject
  public DataDeletionPredefinedProjectPartProvider() {
  }

  @Override
  public Collection<SourceFile> getPredefinedSources(G5CompatibilityMode cmptMode) {
    // The sources come from the resource named here through the base class helper, so renaming
    // that resource requires changing this literal.
    return readFromResource("PredefinedCfg"); //$NON-NLS-1$
  }

  @Override
  public Set<NamespaceTerm> getPredefinedNamespaces(G5CompatibilityMode cmptMode) {
    // A one-element set holding only the data-deletion namespace.
    return Sets.of(DATA_DELETION_NAMESPACE);
  }

}
