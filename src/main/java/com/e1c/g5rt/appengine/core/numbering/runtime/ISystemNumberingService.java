package com.e1c.g5rt.appengine.core.numbering.runtime;

import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;

/**
 * Сервис для работы с нумератором, используемым внутри системы
 */
@ApplicationScope
public interface ISystemNumberingService {

  /**
   * получает следующее число последовательности нумерации
   *
   * @param executor исполнитель запросов
   * @param spaceId  идентификатор последовательности нумерации
   *
   * @return Следующий номер
   */
  long getNextNumber(ITreeSqlExecutor executor, String spaceId);
}
