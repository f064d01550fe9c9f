/*
 * Holds shared constants for project elements. Each Term pairs an English and a Russian name for a
 * common descriptor field, such as kind, name, id, visibility scope or import. The String
 * constants are error codes from TRS-001 to TRS-008, one per resolution problem such as an
 * unknown, invisible or ambiguous type, a missing subsystem, an unknown namespace or an
 * inheritance cycle.
 */
package com.e1c.g5rt.appengine.core.designtime;

import com.e1c.g5rt.utils.common.Term;

/**
 * Has only static constants and no methods, so it is never instantiated for use.
 */
public final class ProjectElementCommonTerms
{

    /**
     * Обобщённый тип элемента проекта 
     */
    public static final Term PROJECT_ELEMENT_TYPE_TERM = Term.term(
        "ElementKind", "ВидЭлемента");

    /** Терм отметки внешнего файла */
    public static final Term PROJECT_ELEMENT_EXTERNAL_TERM = Term.term(
        "External", "Внешний"
    );
    
    /** Терм собственного пакета */
    public static final Term PROJECT_ELEMENT_NATIVE_PACKAGE_TERM = Term.term(
        "NativePackage", "СобственныйПакет"
    );
    
    /** Имя элемента проекта */
    public static final Term PROJECT_ELEMENT_NAME_TERM = Term.term(
        "Name", "Имя");
    
    /**
     * Термин для поля VisibilityScope у {@link com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor}
     */
    public static final Term PROJECT_ELEMENT_VISIBILITY_SCOPE_TERM = Term.term(
        "VisibilityScope", "ОбластьВидимости");

    /**
     * Names the in-subsystem value that the VisibilityScope field term above can take.
     */
    public static final Term VISIBILITY_SCOPE_SUBSYSTEM_TERM = Term.term(
        "InSubsystem", "ВПодсистеме");

    /** Термин для поля Import */
    public static final Term PROJECT_ELEMENT_IMPORT_TERM = Term.term(
        "Import", "Импорт");
    
    /** Термин для идентификатора элемента проекта */
    public static final Term PROJECT_ELEMENT_ID_TERM = Term.term(
        "Id", "Ид");

    // Коды ошибок.

    public static final String UNKNOWN_TYPE = "TRS-001";

    /**
     * Every code is a distinct string, so callers can tell errors apart by plain string equality.
     */
    public static final String INVISIBLE_TYPE = "TRS-002";

    public static final String SUBSYSTEM_IS_NOT_USING = "TRS-003";

    public static final String SUBSYSTEM_IS_NOT_IMPORTED = "TRS-004";

    public static final String AMBIGUOUS_TYPE = "TRS-005";

    public static final String INCOMPATIBLE_ENV = "TRS-006";

    public static final String UNKNOWN_NAMESPACE = "TRS-007";

    public static final String INHERITANCE_CYCLE = "TRS-008";
}
