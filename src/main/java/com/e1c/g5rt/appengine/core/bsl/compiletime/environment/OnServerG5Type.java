/*
 * Defines the НаСервере (OnServer) environment annotation as a singleton type with one shared
 * value, usable on top-level targets. It also owns ENV_NS, the Environments namespace that
 * OnClientG5Type reuses for its own name.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.G5EnvAnnotationType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.G5EnvAnnotation;

import java.util.Set;

/**
 * Аннотация окружения «НаСервере».
 */
@TSTypeMap(
    tsValueClass = "OnServerG5Annotation",
    tsValueClassPackage = "Types/Annotations/OnServerG5Annotation",
    tsTypeValue = "onServerG5Type",
    tsTypeValuePackage = "Types/Annotations/OnServerG5Annotation")
public final class OnServerG5Type extends G5EnvAnnotationType {
  public static final OnServerG5Type INSTANCE = new OnServerG5Type();

  /**
   * Declared after INSTANCE because static fields initialize in textual order; above it, the value
   * would hold a null type.
   */
  public static final G5EnvAnnotation VALUE_INSTANCE =
      new EnvAnnotationValue(INSTANCE);

  /**
   * Inner namespace Environments (Окружения) under STD_ANNOTATIONS, shared by both environment
   * annotation types.
   */
  public static final NamespaceTerm ENV_NS =
      StdBaseNs.STD_ANNOTATIONS.createInner("Environments", "Окружения");

  /**
   * Must follow ENV_NS; placed above it, QNames.create would receive a null namespace during class
   * initialization.
   */
  public static final QNames TYPE_NAME =
      QNames.create(ENV_NS, "OnServer", "НаСервере");

  private OnServerG5Type() {
    // нет состояния
  }

  @Override
  public G5EnvAnnotation createValue() {
    // Same shared value on every call, as the annotation has no parameters.
    return VALUE_INSTANCE;
  }

  @Override
  public Set<G5AnnotationType.G5AnnotationTarget> getTargets() {
    return G5AnnotationType.G5AnnotationTarget.TOP_LEVEL;
  }

  @Override
  public String getUniqueId() {
    return "#ServerEnv";
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }
}
