package com.e1c.g5rt.eventlog.clientapi;

import java.util.Map;
import java.util.UUID;

/**
 * Функция, преобразующая коллекцию свойств события, в коллекцию с преобразованными свойствами.
 */
public interface IEventConverter {
    
    /** 
     * Преобразует коллекцию свойств события.
     * @param eventProperties - Коллекция свойств события.
     * @return Новая коллекция свойств события (преобразованная).
    */
    Map<UUID, Object> convert(Map<String, Object> eventProperties);
}
