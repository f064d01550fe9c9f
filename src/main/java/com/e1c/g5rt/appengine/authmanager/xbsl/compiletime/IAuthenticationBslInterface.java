package com.e1c.g5rt.appengine.authmanager.xbsl.compiletime;

/**
 * Интерфейс тела класса {@code Authentication}.
 */
public interface IAuthenticationBslInterface<TAuthenticationManager> {

  /**
   * Получить экземпляр AuthenticationManager
   *
   * @return экземпляр AuthenticationManager
   */
  TAuthenticationManager getInstance();

  /**
   * Завершить текущий сеанс.
   *
   * @param inst экземпляр
   * @param redirectUrl адрес перенаправления
   */
  void endCurrentSession(TAuthenticationManager inst, String redirectUrl);

  /**
   * Завершить другие сеансы.
   *
   * @param inst экземпляр
   */
  void endOtherSessions(TAuthenticationManager inst);
}
