package com.e1c.g5rt.appengine.ui.misc.runtime;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.ui.shared.common.ColorSchemaG5Enum;
import com.e1c.g5rt.appliedobjects.decoration.common.color.Color;
import com.e1c.g5rt.serialization.G5Module;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Set;

/**
 * Настройки темы отрисовки страницы авторизации
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AuthPageDesignTheme {
    /**
     * Идентификатор бинарных данных логотипа
     */
    @JsonProperty("logo")
    @JsonSerialize(using = G5Module.SerializeUntypedValue.class)
    public G5BinaryObjectRef logo;

    /**
     * Основной цвет акцента
     */
    @JsonProperty("accentPrimaryColor")
    @JsonSerialize(using = G5Module.SerializeUntypedValue.class)
    public Color accentPrimaryColor;

    /**
     * Дополнительный цвет акцента
     */
    @JsonProperty("accentSecondaryColor")
    @JsonSerialize(using = G5Module.SerializeUntypedValue.class)
    public Color accentSecondaryColor;

    /**
     * Цвет ссылок
     */
    @JsonProperty("linksColor")
    @JsonSerialize(using = G5Module.SerializeUntypedValue.class)
    public Color linksColor;

    /**
     * Заголовок страницы авторизации
     */
    @JsonProperty("loginPageTitle")
    public String loginPageTitle;

    /**
     * Текст привествия на странице авторизации
     */
    @JsonProperty("loginPageWelcomeText")
    public String loginPageWelcomeText;

    /**
     * Поясняющее сообщение на странице авторизации
     */
    @JsonProperty("loginPageMessage")
    public String loginPageMessage;

    /**
     * Цветовая схема
     */
    @JsonProperty("colorSchema")
    @JsonSerialize(using = G5Module.SerializeUntypedValue.class)
    public ColorSchemaG5Enum colorSchema;

    /**
     * Разрешенные цветовые схемы приложения
     */
    @JsonProperty("allowedColorSchemas")
    @JsonSerialize(contentUsing = G5Module.SerializeUntypedValue.class)
    public Set<ColorSchemaG5Enum> allowedColorSchemas;
}
