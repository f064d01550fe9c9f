package com._1c.dmf.sqlframework;

/**
 * Версия сервера СУБД; конкретный класс зависит от типа СУБД.
 */
public interface IDbmsVersion {
}
