/*
 * Builds Xtext issues for executor diagnostics, either from a parser syntax error or from an
 * explicit offset, length and line/column pair. Both factories start from createIssue, which wraps
 * a non-null diagnostic so it can be reached from the issue later. They then fill in range,
 * message and URI, and mark the issue as an expensive check. A missing or empty code is replaced
 * by one fixed fallback code.
 */
package com.e1c.g5rt.lsp.commons.g5.executor.builder;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.xbsl.compiler.Diagnostic;
import com.e1c.g5rt.xbsl.compiler.IDiagnosticCode;
import com.e1c.g5rt.xbsl.language.parser.SyntaxError;

import org.eclipse.emf.common.util.URI;
import org.eclipse.xtext.diagnostics.Severity;
import org.eclipse.xtext.util.LineAndColumn;
import org.eclipse.xtext.validation.CheckType;
import org.eclipse.xtext.validation.Issue;

/**
 * Вспомогательный класс для создания проблем из исключений и диагностик.
 *
 */
final class ExecutorIssueHelper
{
  /**
   * Fallback issue code used when the given code is null or empty.
   */
  private static final String EXECUTOR_DIAGNOSTIC_CODE = "ExecutorDiagnostic";

  private ExecutorIssueHelper()
  {
    // Вспомогательный класс, не подлежащий инстанцированию
  }

  /**
   * The whole range comes from the syntax error; severity is fixed at ERROR and the issue is
   * flagged as a syntax error.
   */
  static Issue createSyntaxErrorIssueWithUri(Diagnostic diagnostic,
                                             SyntaxError syntaxError,
                                             URI uri,
                                             String message,
                                             @Nullable String code)
  {
    Issue.IssueImpl issue = createIssue(diagnostic);
    issue.setCode(getIssueCode(code));
    issue.setColumn(syntaxError.getColumn());
    // Length is end position minus start position, e.g. start 10 and end 17 give length 7, with
    // the offset set to 10.
    issue.setLength(syntaxError.getEndPos() - syntaxError.getStartPos());
    issue.setLineNumber(syntaxError.getLine());
    issue.setColumnEnd(syntaxError.getEndColumn());
    issue.setLineNumberEnd(syntaxError.getEndLine());
    issue.setMessage(message);
    issue.setOffset(syntaxError.getStartPos());
    issue.setSeverity(Severity.ERROR);
    issue.setType(CheckType.EXPENSIVE);
    issue.setSyntaxError(true);
    issue.setUriToProblem(uri);
    return issue;
  }

  /**
   * Offset, length and both line/column pairs are copied exactly as the caller passes them, with
   * no check that they agree with each other.
   */
  static Issue createIssueWithUri(Diagnostic diagnostic,
                                  int offset,
                                  int length,
                                  LineAndColumn startLac,
                                  LineAndColumn endLac,
                                  URI uri,
                                  String message,
                                  Severity severity,
                                  @Nullable String code)
  {
    Issue.IssueImpl issue = createIssue(diagnostic);
    issue.setCode(getIssueCode(code));
    issue.setColumn(startLac.getColumn());
    issue.setLength(length);
    issue.setLineNumber(startLac.getLine());
    issue.setColumnEnd(endLac.getColumn());
    issue.setLineNumberEnd(endLac.getLine());
    issue.setMessage(message);
    issue.setOffset(offset);
    issue.setSeverity(severity);
    issue.setType(CheckType.EXPENSIVE);
    issue.setSyntaxError(false);
    issue.setUriToProblem(uri);
    return issue;
  }

  /**
   * Same fallback rule as the string variant, applied to the code's name.
   */
  static String getIssueCode(@Nullable IDiagnosticCode code)
  {
    return code != null && !code.name().isEmpty() ? code.name()
        : EXECUTOR_DIAGNOSTIC_CODE;
  }

  private static Issue.IssueImpl createIssue(Diagnostic diagnostic)
  {
    // Without a diagnostic a plain issue is created, so only issues built with one can be cast to
    // ExecutorIssueWithDiagnostic.
    return diagnostic == null ? new Issue.IssueImpl() : new ExecutorIssueWithDiagnostic(diagnostic);
  }

  private static String getIssueCode(@Nullable String code)
  {
    return code != null && !code.isEmpty() ? code : EXECUTOR_DIAGNOSTIC_CODE;
  }
}
