/*
 * Describes the Handler (Обработчик) annotation of 1C:BSL as a stateless singleton type that
 * applies only to methods and takes no values, so each createValue call that succeeds returns the
 * shared HandlerG5Annotation.INSTANCE.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.Set;

/**
 * Тип аннотации «Обработчик» языка 1C:BSL.
 */
@TSTypeMap(
    tsValueClass = "HandlerG5Annotation",
    tsValueClassPackage = "Types/Annotations/HandlerG5Annotation",
    tsTypeValue = "handlerG5Type",
    tsTypeValuePackage = "Types/Annotations/HandlerG5Annotation")
public final class HandlerG5Type extends G5AnnotationType {
    public static final HandlerG5Type INSTANCE = new HandlerG5Type();
    /**
     * Qualified name in the STD_ANNOTATIONS namespace with English and Russian forms, returned by
     * getQNames.
     */
    private static final QNames TYPE_NAME = QNames
            .create(StdBaseNs.STD_ANNOTATIONS, "Handler", "Обработчик");

    private HandlerG5Type() {
      // нет состояния
    }

    @Override
    public G5Annotation createValue(Object... values) {
      // Any value makes checkArgument throw IllegalArgumentException: createValue() passes,
      // createValue("x") fails.
      Preconditions.checkArgument(values.length == 0);
      return HandlerG5Annotation.INSTANCE;
    }

    @Override
    public Set<G5AnnotationTarget> getTargets() {
      // A one-element, read-only set, so callers cannot add targets.
      return Collections.singleton(G5AnnotationTarget.METHOD);
    }

    @Override
    public String getUniqueId() {
      return "#Handler";
    }

    @Override
    public QNames getQNames() {
      return TYPE_NAME;
    }
}
