package com.e1c.g5rt.executor.modules.internal;

/**
 * Класс содержащий специфичные для исполняемого языка параметры.
 */
public final class ExecutorLanguage {

  /**
   * Holds constants only and is never instantiated.
   */
  private ExecutorLanguage() {
    // empty
  }

  /**
   * Расширение файла исходного кода исполняемого языка по умолчанию.
   */
  public static final String DEFAULT_EXTENSION = ".sbsl";

}
