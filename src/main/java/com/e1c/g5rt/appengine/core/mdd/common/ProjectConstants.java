package com.e1c.g5rt.appengine.core.mdd.common;

import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Enum;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.UUID;

/**
 * Holds only static constants. The private constructor prevents instances. The UUID literals are
 * parsed once, when the class is initialised.
 */
public abstract class ProjectConstants
{
    /**
     * Имя свойства владельца.
     */
    public static final Term OWNER_PROPERTY_NAME =
        Term.term("Owner", "Владелец");

    /**
     * Идентификатор (UUID) свойства владельца.
     */
    public static final UUID OWNER_PROPERTY_UUID =
        FastUUID.parseUUID("ce421c38-bdce-49fc-b4a5-ea966e82b3fc");

    /**
     * Имя свойства регистратора.
     */
    public static final Term RECORDER_PROPERTY_NAME =
        Term.term("Recorder", "Регистратор");

    /**
     * Идентификатор (UUID) свойства регистратора.
     */
    public static final UUID RECORDER_PROPERTY_UUID =
        FastUUID.parseUUID("4cbca745-d38b-4407-bb51-eb5deafd7fe6");

    /**
     * UUID проекта по умолчанию.
     */
    public static final UUID DEFAULT_PROJECT_UUID =
        FastUUID.parseUUID("10ff07a7-0722-4cef-a62a-50c69142149e");

    /**
     * Представление проекта по умолчанию.
     */
    public static final String DEFAULT_PROJECT_PRESENTATION = "Application";
    /**
     * Developer segment of DEFAULT_PROJECT_PATH.
     */
    public static final String DEFAULT_PROJECT_DEVELOPER = "Dev";

    /**
     * Имя проекта по умолчанию.
     */
    public static final String DEFAULT_PROJECT_NAME = "App";
    /**
     * Evaluates to "Dev/App/". The trailing slash is part of the value.
     */
    public static final String DEFAULT_PROJECT_PATH = DEFAULT_PROJECT_DEVELOPER + "/" + DEFAULT_PROJECT_NAME + "/";

    /**
     * Разделитель элементов в представлении цикла.
     */
    public static final String LOOP_SEPARATOR = " -> ";

    /**
     * Язык по умолчанию.
     */
    public static final LanguageG5Enum DEFAULT_LANGUAGE =
        LanguageG5Enum.RU;
    
    /**
     * Имя свойства "Наименование".
     */
    public static final Term NAME_PROPERTY_NAME =
            Term.term("Name", "Наименование");

    /**
     * Идентификатор (UUID) свойства "Наименование".
     */
    public static final UUID NAME_PROPERTY_UUID =
        FastUUID.parseUUID("6D6D6B05-B30E-44B0-8A9C-A16428E1FD17");

    private ProjectConstants()
    {
    }
}
