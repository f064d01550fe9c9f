/*
 * Wraps a single PNamespace value as a model object so that it can be held as an element, for
 * example in a descriptor's imports list. The value is read and written through reflective
 * eGet/eSet, and eStaticFeatureCount returns 0, so no feature is counted as held statically by
 * this class.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.NamespaceHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.types.utils.PNamespace;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Namespace Holder</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.model.impl.NamespaceHolderImpl#getNamespace <em>Namespace</em>}</li>
 * </ul>
 * </p>
 */
public class NamespaceHolderImpl extends BmObject implements NamespaceHolder {
  protected NamespaceHolderImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ProjectPackage.Literals.NAMESPACE_HOLDER;
  }

  @Override
  protected int eStaticFeatureCount() {
    return 0;
  }

  @SuppressWarnings("unchecked")
  @Override
  public PNamespace getNamespace() {
    // Resolve is true, so a proxy stored in the feature is resolved before the cast to PNamespace.
    return (PNamespace)eGet(ProjectPackage.Literals.NAMESPACE_HOLDER__NAMESPACE, true);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setNamespace(final PNamespace newNamespace) {
    eSet(ProjectPackage.Literals.NAMESPACE_HOLDER__NAMESPACE, newNamespace);
  }

} // NamespaceHolderImpl
