/*
 * Holds a public mutable message field, which is set directly after default construction.
 */
package com._1c.dmf.sql;

/**
 * Данные ошибки проверки (assert) в формате JSON: текст сообщения; наследники добавляют свои поля.
 */
public class AssertionErrorData {
    public String message;
}
