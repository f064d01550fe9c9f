package com.e1c.g5rt.appengine.httpservice.xbsl.compiletime;

/**
 * Интерфейс для доступа к возможностям объекта через мета-объект
 *
 * @param <TServ> Тип объекта
 */
public interface IHttpServiceBslInterface<TServ>
{

  /**
   * Пересчитать разрешения доступа
   */
  void recomputeAccessPermissions(TServ obj);

}
