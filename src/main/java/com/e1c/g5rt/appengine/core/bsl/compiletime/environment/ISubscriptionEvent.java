/*
 * Gives a subscription's event name and the extendable element type it concerns.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;

/**
 * Событие подписки.
 */
public interface ISubscriptionEvent {

  String getEventName();

  IG5ExtendableType getElementType();
}
