/*
 * Keeps session attributes in a HashMap owned by the instance, while getId and invalidate throw
 * UnsupportedOperationException.
 */
package com.e1c.g5rt.appengine.core.http.espi;

import java.util.HashMap;
import java.util.Map;

public class InMemoryServerHttpSession implements IServerHttpSession {

  private final Map<String, Object> attrs = new HashMap<>();

  @Override
  public <T> void setAttribute(String attrName, T attrValue) {
    attrs.put(attrName, attrValue);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T getAttribute(String attrName) {
    // Unchecked cast: a type mismatch surfaces as a ClassCastException where the caller uses the
    // value.
    return (T) attrs.get(attrName);
  }

  @Override
  public String getId() {
    throw new UnsupportedOperationException();
  }

  @Override
  public void invalidate() {
    throw new UnsupportedOperationException();
  }
}
