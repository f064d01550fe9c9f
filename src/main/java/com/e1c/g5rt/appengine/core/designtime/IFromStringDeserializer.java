package com.e1c.g5rt.appengine.core.designtime;

import com.e1c.g5rt.utils.common.G5Preconditions;

/**
 * Основной интерфейс для десериализации из строки.
 *
 * @param <T> Тип, в который производится десериализация.
 */
@java8.lang.FunctionalInterface
public interface IFromStringDeserializer<T>
{

    /**
     * Десериализовать объект из строки.
     *
     * @param string Строка, из которой производится десериализация.
     *
     * @return Десериализованный объект.
     * @throws DeserializationImpossibleException В случае ошибки при десериализации.
     */
    T deserialize(String string)
        throws IFromStringDeserializer.DeserializationImpossibleException;

    /**
     * Ошибка, возникающая, если десериализация невозможна.
     */
    final class DeserializationImpossibleException
        extends RuntimeException
    {
        /**
         * Создаёт экземпляр.
         *
         * @param message Сообщение исключения.
         */
        public DeserializationImpossibleException(String message)
        {
            // The exception is unchecked, so the throws clause on deserialize does not force
            // callers to catch it. A null message is rejected before the superclass is built.
            super(G5Preconditions.checkArgumentNotNull(message));
        }


        /**
         * Создаёт экземпляр.
         *
         * @param message Сообщение исключения.
         * @param cause   Причина исключения.
         */
        public DeserializationImpossibleException(String message, Throwable cause)
        {
            // The message gets the same check, and the cause is kept for diagnosis.
            super(G5Preconditions.checkArgumentNotNull(message), cause);
        }
    }

}
