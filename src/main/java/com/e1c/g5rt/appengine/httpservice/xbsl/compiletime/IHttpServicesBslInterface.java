package com.e1c.g5rt.appengine.httpservice.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.Iterator;

/**
 * Интерфейс для доступа к возможностям объекта через мета-объект
 *
 * @param <TServices> Тип объекта
 */
public interface IHttpServicesBslInterface<TServices>
{

  /**
   * Получить единственный экземпляр.
   *
   * @param process процесс БСЛ
   * @return единственный экземпляр
   */
  TServices getSingleton(IBslProcess process);

  /** Итератор по элементам */
  Iterator iterator(TServices services);

}
