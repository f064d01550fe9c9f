package com.e1c.g5rt.appengine.ui.misc.runtime;

import com.e1c.g5rt.appengine.ui.misc.common.ClientLogLevel;
import com.e1c.g5rt.exceptions.model.ExceptionNature;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Сообщение лога с клиента
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ClientLogMessage {
    /** Момент записи в лог (epochMiliis) */
    @JsonProperty(value = "instant", required = true)
    public long instant;
    /** Сообщение в логе */
    @JsonProperty("message")
    public String message;
    /** Параметры ошибки: ошибка в виде стектрейса */
    @JsonProperty("errorAsStack")
    public String errorAsStack;
    /** Параметры ошибки: ошибка в терминах bsl */
    @JsonProperty("errorAsBslStack")
    public String errorAsBslStack;
    /** Параметры ошибки: сериализованная ошибка */
    @JsonProperty("error")
    public String error;
    /** Параметры ошибки: идентификатор ошибки */
    @JsonProperty("errorId")
    public String errorId;
    /** Параметры ошибки: природа ошибки */
    @JsonProperty("errorNature")
    public ExceptionNature errorNature;
    /** Уровень логирования */
    @JsonProperty(value = "level", required = true)
    public ClientLogLevel level;
    /** Name of logger */
    @JsonProperty(value = "loggerName", required = true)
    public String loggerName;
}
