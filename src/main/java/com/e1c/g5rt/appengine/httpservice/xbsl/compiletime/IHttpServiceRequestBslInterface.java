package com.e1c.g5rt.appengine.httpservice.xbsl.compiletime;

/**
 * Интерфейс для доступа к возможностям объекта через мета-объект
 *
 * @param <TRequest> Тип объекта
 */
public interface IHttpServiceRequestBslInterface<TRequest
                                              , THeaders
                                              , TParameters
                                              , TRStream
                                              , TResponse
                                              >
{

  /**
   * Метод запроса
   */
  String getMethod(TRequest obj);

  /**
   * Имя сервиса
   */
  String getServiceName(TRequest obj);

  /**
   * Имя шаблона
   */
  String getTemplateName(TRequest obj);

  /**
   * Путь к ресурсу
   */
  String getResourcePath(TRequest obj);

  /**
   * Параметры запроса
   */
  TParameters getParameters(TRequest obj);

  /**
   * Заголовки запроса
   */
  THeaders getHeaders(TRequest obj);

  /**
   * Тело запроса
   */
  TRStream getBody(TRequest obj);

  /**
   * Ответ
   */
  TResponse getResponse(TRequest obj);

}
