/*
 * Collects diagnostics for executor-language modules under one fixed set of validation options. On
 * top of what DiagnosticsCollector gathers, it keeps syntax errors in a list, in the order they
 * were reported through syntaxError. getSyntaxErrors returns that list.
 */
package com.e1c.g5rt.executor.modules.internal;

import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.compiler.DiagnosticsCollector;
import com.e1c.g5rt.xbsl.compiler.ValidationOptions;
import com.e1c.g5rt.xbsl.language.parser.SyntaxError;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Сборщик диагностических сообщений для модулей исполняемого языка.
 */
public final class ModuleDiagnosticsCollector extends DiagnosticsCollector {

  /**
   * This is built once and shared by every instance: the default warning policy with a code set
   * holding only MAY_BE_UNDEFINED.
   */
  private static final ValidationOptions DEFAULT_VALIDATION_OPTIONS =
      new ValidationOptions(ValidationOptions.WarningPolicy.DEFAULT,
          ImmutableSet.of(
              DiagnosticCode.MAY_BE_UNDEFINED
          ));

  private final List<SyntaxError> syntaxErrors;

  public ModuleDiagnosticsCollector() {
    super(DEFAULT_VALIDATION_OPTIONS);
    this.syntaxErrors = new ArrayList<>();
  }

  public void syntaxError(SyntaxError syntaxError) {
    syntaxErrors.add(syntaxError);
  }

  /**
   * Получение списка возникших синтаксических ошибок во время парсинга.
   *
   * @return синтаксические ошибки
   */
  public List<SyntaxError> getSyntaxErrors() {
    // This returns the live list, so callers see errors added later and can change the list
    // themselves.
    return syntaxErrors;
  }
}
