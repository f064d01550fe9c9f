package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;

import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;

/**
 * Базовый интерфейс для классов 1С, которые порождают исключения исполнения.
 *
 * @param <T> тип значения
 */
public interface IExecutionExceptionBslInterface<T> {
  /**
   * Builds a T from a message alone; the other constructor form also attaches an applied-exception
   * cause.
   */
  T descriptionConstructor(String message);

  T descriptionCauseConstructor(String message, G5AppliedException cause);
}
