package com.e1c.g5rt.lsp.commons.g5.codeactions;

import java.util.List;

import org.eclipse.lsp4j.CodeAction;

/**
 * Базовый интерфейс создателя CodeAction-ов
 */
public interface ICodeActionCreator {

  /**
   * Возвращает тип создаваемого действия
   * <p>
   * Пример: {@code quickfix}
   *
   * @return тип действия
   */
  String getProducedActionKind();

  /**
   * Создает и возвращает список код-действий.
   * Для создания одного действия можно использовать {@link ISingleCodeActionCreator}
   *
   * @param context {@link CodeActionContext контекст}
   * @return возвращает список, если действий не создано, возвращает {@code List.of()}
   */
  List<CodeAction> createCodeActions(CodeActionContext context);


}
