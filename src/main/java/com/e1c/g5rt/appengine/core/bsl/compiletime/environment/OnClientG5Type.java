/*
 * Defines the НаКлиенте (OnClient) environment annotation as a singleton type with one shared
 * value, usable on top-level targets. Its name lives in OnServerG5Type.ENV_NS, so both environment
 * annotations share one namespace.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.G5EnvAnnotationType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.G5EnvAnnotation;

import java.util.Set;

/**
 * Аннотация окружения «НаКлиенте».
 */
@TSTypeMap(
    tsValueClass = "OnClientG5Annotation",
    tsValueClassPackage = "Types/Annotations/OnClientG5Annotation",
    tsTypeValue = "onClientG5Type",
    tsTypeValuePackage = "Types/Annotations/OnClientG5Annotation")
public final class OnClientG5Type extends G5EnvAnnotationType {
  public static final OnClientG5Type INSTANCE = new OnClientG5Type();

  /**
   * Must stay below INSTANCE: static fields initialize in textual order, so moving it up would
   * wrap a null type.
   */
  public static final G5EnvAnnotation VALUE_INSTANCE =
      new EnvAnnotationValue(INSTANCE);

  /**
   * Reading OnServerG5Type.ENV_NS initializes that class first, so the namespace is ready here.
   */
  public static final QNames TYPE_NAME = QNames.create(
      OnServerG5Type.ENV_NS, "OnClient", "НаКлиенте");

  private OnClientG5Type() {
    // нет состояния
  }

  @Override
  public G5EnvAnnotation createValue() {
    // Every call returns the same object, since the annotation carries no values.
    return VALUE_INSTANCE;
  }

  @Override
  public Set<G5AnnotationType.G5AnnotationTarget> getTargets() {
    return G5AnnotationType.G5AnnotationTarget.TOP_LEVEL;
  }

  @Override
  public String getUniqueId() {
    return "#ClientEnv";
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }
}
