/*
 * Defines the Подписка (Subscription) annotation type, which is allowed only on static methods.
 * createValue wraps exactly one ISubscriptionEvent in a new SubscriptionG5Annotation, whose
 * getParamValue answers for the EVENT_PARAM declared here. Its one Event parameter, of
 * EventG5Type, may be written positionally, the annotation may repeat, and SOURCE retention means
 * it is not kept after compilation.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Тип аннотации подписки на событие.
 */
@TSTypeMap(
    tsValueClass = "SubscriptionG5Annotation",
    tsValueClassPackage = "Types/Annotations/SubscriptionG5Annotation",
    tsTypeValue = "subscriptionG5Type",
    tsTypeValuePackage = "Types/Annotations/SubscriptionG5Annotation")
public final class SubscriptionG5Type extends G5AnnotationType {

  public static final SubscriptionG5Type INSTANCE =
      new SubscriptionG5Type();

  /**
   * Shared with SubscriptionG5Annotation.getParamValue, so both sides match the same parameter
   * names.
   */
  public static final Term EVENT_PARAM = Term.term("Event", "Событие");

  private static final QNames TYPE_NAME =
      QNames.create(StdBaseNs.STD_ANNOTATIONS, "Subscription", "Подписка");

  private SubscriptionG5Type() {
    // нет состояния
  }

  @Override
  public G5Annotation createValue(Object... values) {
    // Exactly one value is required; a value that is not an ISubscriptionEvent makes the cast
    // throw ClassCastException.
    Preconditions.checkArgument(values.length == 1);
    // Unlike Handler, each call builds a new value, because each one carries its own event.
    return new SubscriptionG5Annotation((ISubscriptionEvent) values[0]);
  }

  @Override
  public Set<G5AnnotationTarget> getTargets() {
    return Collections.singleton(G5AnnotationTarget.STATIC_METHOD);
  }

  @Override
  public List<G5AnnotationParam> params() {
    // Builds a fresh immutable list on every call, declaring the single Event parameter.
    return ImmutableList.of(
        new G5AnnotationParam(EVENT_PARAM, EventG5Type.INSTANCE.asTypeSet()));
  }

  @Override
  public boolean isFirstParamPositional() {
    // Lets the event be given as the first argument without naming Event.
    return true;
  }

  @Override
  public boolean isRepeatable() {
    // One static method can subscribe to several events by repeating the annotation.
    return true;
  }

  @Override
  public G5RetentionPolicy retentionPolicy() {
    // аннотация должна исчезать после компиляции
    return G5RetentionPolicy.SOURCE;
  }

  @Override
  public String getUniqueId() {
    return "#Subscription";
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }
}
