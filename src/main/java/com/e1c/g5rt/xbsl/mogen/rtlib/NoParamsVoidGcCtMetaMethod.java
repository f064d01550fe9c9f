/*
 * Describes a void, parameterless compile-time method placed in a namespace rather than on an
 * owning type. Qualified names come from the namespace plus the name term.
 */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IGcCtMetaMethod;

import java.util.Collections;
import java.util.Set;

public final class NoParamsVoidGcCtMetaMethod extends NoParamsVoidCompileTimeMetaMethod
    implements IGcCtMetaMethod {

  private final NamespaceTerm namespace;

  NoParamsVoidGcCtMetaMethod(
      NamespaceTerm namespace,
      Term name,
      boolean override,
      Set<G5Annotation> annotations,
      int methodNumberInDemux) {

    // Passes a null owner and empty meta markers, so owner() returns null and getMetaMarkers() is
    // empty for these methods.
    super(null, name, override, annotations, Collections.emptySet(), methodNumberInDemux);
    this.namespace = namespace;
  }

  @Override
  public QNames getQNames() {
    // A new QNames object is built on every call; toString depends on it.
    return QNames.create(this.namespace, getNameTerm());
  }

  @Override
  public String toString() {
    return getQNames().getFullNameInDefault();
  }
}
