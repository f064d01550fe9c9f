/*
 * An Xtext issue that also holds the compiler diagnostic it was built from, so code that receives
 * the issue can get back to that diagnostic through getDiagnostic.
 */
package com.e1c.g5rt.lsp.commons.g5.executor.builder;

import com.e1c.g5rt.xbsl.compiler.Diagnostic;

import org.eclipse.xtext.validation.Issue;

/**
 * Уведомление о проблеме для Executor с ссылкой на диагностику.
 *
 */
public final class ExecutorIssueWithDiagnostic extends Issue.IssueImpl
{
  private final Diagnostic diagnostic;

  public ExecutorIssueWithDiagnostic(Diagnostic diagnostic)
  {
    this.diagnostic = diagnostic;
  }

  public Diagnostic getDiagnostic()
  {
    return diagnostic;
  }
}
