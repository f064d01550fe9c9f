/*
 * Holds one subscription annotation value with the event given at construction, and returns it for
 * the Event parameter.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;

import com.e1c.g5rt.types.vals.G5Annotation;

/**
 * Аннотация подписки на событие.
 */
public final class SubscriptionG5Annotation extends G5Annotation {
  private final ISubscriptionEvent event;

  public SubscriptionG5Annotation(ISubscriptionEvent event) {
    this.event = event;
  }

  @Override
  public SubscriptionG5Type getG5Type() {
    return SubscriptionG5Type.INSTANCE;
  }

  @Override
  public Object getParamValue(String param) {
    // Any name that EVENT_PARAM.hasValue accepts yields the stored event.
    if (SubscriptionG5Type.EVENT_PARAM.hasValue(param)) {
      return event;
    }
    // Other names throw, with the requested name as the message.
    throw new IllegalArgumentException(param);
  }

  public ISubscriptionEvent getEvent() {
    return event;
  }
}
