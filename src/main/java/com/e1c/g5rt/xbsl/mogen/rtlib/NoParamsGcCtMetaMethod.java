/*
 * Describes a parameterless compile-time method that belongs to a namespace instead of an owning
 * type. It reuses NoParamsCompileTimeMetaMethod and builds its qualified names from the namespace
 * and the name term.
 */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IGcCtMetaMethod;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public final class NoParamsGcCtMetaMethod extends NoParamsCompileTimeMetaMethod
    implements IGcCtMetaMethod {

  private final NamespaceTerm namespace;

  NoParamsGcCtMetaMethod(
      NamespaceTerm namespace,
      Term name,
      boolean override,
      Collection<? extends IG5TypeRef> returnTypes,
      Set<G5Annotation> annotations,
      int methodNumberInDemux) {

    // Owner is null, and the type condition and meta markers are empty, so owner(),
    // genTypeCondition() and getMetaMarkers() return those values.
    super(
        null,
        name,
        override,
        returnTypes,
        annotations,
        Collections.emptyMap(),
        Collections.emptySet(),
        methodNumberInDemux);
    this.namespace = namespace;
  }

  @Override
  public QNames getQNames() {
    // Builds a new QNames object on each call, and toString reuses it to print the full name in
    // the default language.
    return QNames.create(this.namespace, getNameTerm());
  }

  @Override
  public String toString() {
    return getQNames().getFullNameInDefault();
  }
}
