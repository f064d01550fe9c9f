package com.e1c.g5rt.appengine.httpservice.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;

/**
 * Интерфейс для доступа к возможностям объекта через мета-объект
 *
 * @param <HttpServiceResponse> Тип объекта
 */
public interface IHttpServiceResponseBslInterface<HttpServiceResponse
                                               , THeaders
                                               , TBinaryObj>
{

  /**
   * Код ответа
   */
  int getStatusCode(HttpServiceResponse obj);

  /**
   * Пояснение кода ответа
   */
  String getReasonPhrase(HttpServiceResponse obj);

  /**
   * Заголовки ответа
   */
  THeaders getHeaders(HttpServiceResponse obj);

  /**
   * Установить код ответа
   */
  void setStatusCode(HttpServiceResponse obj, int prop);

  /**
   * Установить тело ответа из строки
   */
  void setBody(HttpServiceResponse obj, String prop
                                      , String prop2);

  /**
   * Установить тело ответа из байтов
   */
  void setBody(HttpServiceResponse obj, ByteString prop);

  /**
   * Установить тело ответа из двоичного объекта
   */
  void setBody(HttpServiceResponse obj, TBinaryObj prop);

  /**
   * Открыть поток записи тела ответа
   */
  Object openBodyWritableStream(HttpServiceResponse obj);

}
