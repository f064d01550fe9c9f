package com.e1c.g5rt.lsp.commons.g5.codeactions;

import com.e1c.annotations.Nullable;

import java.util.List;

import org.eclipse.lsp4j.CodeAction;

public interface ISingleCodeActionCreator extends ICodeActionCreator {

  /**
   * A null from createCodeAction becomes an empty list, never a list containing null.
   */
  @Override
  default List<CodeAction> createCodeActions(CodeActionContext context) {
    CodeAction codeAction = createCodeAction(context);
    return codeAction == null ? List.of() : List.of(codeAction);
  }

  /**
   * Создает быстрое действие для некоторой диагностики
   *
   * @param context контекст для быстрых действий
   * @return null, если диагностика в файле отсутствует или действие неприменимо в файле
   */
  @Nullable
  CodeAction createCodeAction(CodeActionContext context);

}
