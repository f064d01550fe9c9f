package com.e1c.g5rt.appengine.core.bsl.runtime.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.vals.IG5FuncVal;

/**
 * Делает кодировку/декодировку для {@code функциаонального значения}.
 * 
 * <p> 
 * 
 * Трансляция {@code функциональных значений} до пользователя: 
 * <ul>
 *    <li> Создается программное имя для значения с помощью {@link #createHandlerId} 
 *    <li> Значение и имя ассоциируются друг с другом 
 *    <li> Программное имя сериализуется и передается до пользователя
 * </ul>
 * 
 * Трансляция {@code функциональных значений} от пользователя: 
 * <ul>
 *    <li> Получаем программное имя 
 *    <li> Находим {@code функциональное значение} по программному имени 
 *    <li> Сверяем программное имя с переданым {@code функциональным значением}
 *    <li> При совпадении имен, передаем {@code функциональное значение} в метод
 * </ul>
 * 
 */
@RequestScope
public interface IBslHandlerEncoder {
        
    /**
     * Declared inside the interface, so it is implicitly public and static. It is unchecked, so
     * resolveHandler callers need not declare it. The handler id becomes the exception message,
     * which keeps the failing name next to the cause.
     */
    static class HandlerResolveException extends RuntimeException {
        public HandlerResolveException(String handlerId, Exception cause) {
            super(handlerId, cause);
        }
    }
    
    /**
     * Разрешает {@code функциональное значение} по программному имени.
     * <p>
     * Перед вызовом проверьте, что <code>handlerId</code> валиден.
     * @param handlerId - программное имя. Не может быть пустым или <code>null</code>.  
     * @return {@code функциональное значение} или <code>null</code> если не может быть реализовано.
     * @throws HandlerResolveException невалидное имя.
     */
    @Nullable
    IG5FuncVal resolveHandler(String handlerId);
        
    /**
     * Создает программное имя для {@code функционального значения}.
     * <p>   
     * Если вы хотите сериализовать {@code функциональное значение}, то вам 
     * потребуется получить программное имя.
     * Затем, запакуйте это имя в сериализуемое значение. 
     * При десериализации, вы сможете найти {@code функциональное значение} по именно с помощью {@link #resolveHandler}.
     * @param handler - {@code функциональное значение}. 
     * Чтоб функция отработала как ожидается,
     * {@code функциональное значение} должно соответствовать следующим требованиям:
     * <ul>
     *    <li> Значение является первоклассным значением;  
     *    <li> Значение не нарушает "Неизменяемость после выхода из контекста создания".</ul>
     * Если же эти требования не соблюдены, то не гарантируется, 
     * что один и тот же метод {@link #resolveHandler} найдет это значение при десериализации.
     * @return <code>null</code> или програмное имя. Программное имя не может быть пустым.
     * При повторном получении для того жее {@code функционального значения},
     * результат всегда должен быть одинаковым.
     */
    String createHandlerId(IG5FuncVal handler);
        
    /**
     * 
     * Проверяет параметры для {@code функционального значения}.
     * <p>
     * Если {@code функциональное значение} не соответствует параметрам, то будет выброшено исключение.
     * Может быть спровоцировать разную реакцию, в зависимости от того, 
     * на стороне какой Сессии {@code функциональное значение} было создано (текущая или клиентская). 
     * <ul>
     *    <li> Нарушение параметра, значения которого пришли (от app-узла) от клиентской Сессии, спровоцирует ВПДИ_СеансПриложений_ОперацияОтклонена.
     *    <li> Нарушение параметра, значения которого пришли (от устройства) от текущей Сессии, спровоцирует IllegalArgumentException.
     * </ul>
     * <p>    
     * @param handler - {@code функциональное значение}
     * @param params - параметры для {@code функциональное значение}
     * @throws Exception - выбрасывается при нарушении
     */
    void checkHandlerParams(IG5FuncVal handler, Object... params);
        
}
