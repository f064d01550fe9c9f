package com.e1c.g5rt.lsp.commons.g5.executor.idesupport;

import com.e1c.g5rt.executor.ide.IIDESettingsProvider;
import com.e1c.g5rt.utils.common.LangAlias;

/**
 * Поставщик настроек для поддержки IDE СДК.
 * 
 */
public final class ExecutorIdeSettingsProvider implements IIDESettingsProvider
{
  private final LangAlias langAlias;

  /**
   * Конструктор класса {@link ExecutorIdeSettingsProvider}.
   * 
   * @param langAlias - используемый вариант языка.
   */
  public ExecutorIdeSettingsProvider(LangAlias langAlias)
  {
    this.langAlias = langAlias;
  }

  /**
   * The language variant is fixed at construction and never changes for this provider.
   */
  @Override
  public LangAlias getLanguageVariant()
  {
    return langAlias;
  }
}
