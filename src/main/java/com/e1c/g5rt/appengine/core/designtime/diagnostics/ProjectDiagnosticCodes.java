/*
 * Holds the string codes for project-level diagnostics, each "PDC-" followed by a three-digit
 * number, in a class that cannot be instantiated. The codes are grouped by topic: dependency
 * rules; developer and name versus path; unknown or ambiguous elements and type dependency cycles;
 * vendor and name validation; subsystems; the project description; self-registration app settings;
 * required id, language, present and version values; compatibility mode; and multiple app
 * projects.
 */
package com.e1c.g5rt.appengine.core.designtime.diagnostics;

public final class ProjectDiagnosticCodes
{
    /**
     * Private, so the class serves only as a holder of constants.
     */
    private ProjectDiagnosticCodes()
    {
    }

    public static final String APP_PROJECT_COULD_NOT_BE_INCLUDED_IN_DEPS = "PDC-001";
    public static final String NON_EDITABLE_LIB_DEPENDS_ON_EDITABLE = "PDC-002";
    public static final String EDITABLE_LIB_VERSION_DIFFERENT = "PDC-003";
    public static final String NON_EDITABLE_LIB_DEPENDENCY_WITHOUT_VERSION = "PDC-004";

    public static final String INCOMPATIBLE_PROJECT_DEVELOPER_AND_PATH = "PDC-005";
    public static final String INCOMPATIBLE_PROJECT_NAME_AND_PATH = "PDC-006";

    public static final String UNKNOWN_ELEMENT = "PDC-007";
    public static final String ELEMENT_NAME_MUST_NOT_BE_EMPTY = "PDC-008";
    public static final String AMBIG_POLY_ELEMENT_NAME = "PDC-009";
    public static final String DECLARE_TYPES_DEPENDENCY_CYCLE_DETECTED = "PDC-010";

    public static final String VENDOR_TOO_LONG = "PDC-011";
    public static final String VENDOR_IS_NOT_VALID = "PDC-012";
    public static final String VENDOR_IS_EMPTY = "PDC-013";

    public static final String NAME_TOO_LONG = "PDC-014";
    public static final String NAME_IS_NOT_VALID = "PDC-015";
    public static final String NAME_IS_EMPTY = "PDC-016";

    public static final String UNKNOWN_SUBSYSTEM = "PDC-017";

    public static final String PROJECT_DESCRIPTION_MISSING = "PDC-018";

    public static final String PROJECT_SELF_REG_APP_INCOMPATIBLE_TYPE = "PDC-019";
    public static final String PROJECT_SELF_REG_APP_HAS_EMPTY_PATH = "PDC-020";
    public static final String PROJECT_SELF_REG_APP_IS_EMPTY = "PDC-021";
    public static final String PROJECT_SELF_REG_APP_ONLY_IS_AUTHENTICATED_MODE = "PDC-022";
    public static final String PROJECT_SELF_REG_APP_SET_FOR_LIBRARY = "PDC-023";

    public static final String PROJECT_ID_IS_EMPTY = "PDC-024";
    public static final String DEFAULT_LANG_IS_EMPTY = "PDC-025";

    /**
     * The value PDC-026 is not assigned to any constant in this class.
     */
    public static final String PROJECT_PRESENT_IS_EMPTY = "PDC-027";
    public static final String PROJECT_VERSION_IS_EMPTY = "PDC-028";

    public static final String COMPATIBILITY_MODE_NOT_SPECIFIED = "PDC-029";
    public static final String COMPATIBILITY_MODE_UNKNOWN = "PDC-030";
    public static final String COMPATIBILITY_MODE_NOT_MATCH_APP = "PDC-031";

    /**
     * Each value here differs from every other, so a code identifies one rule; a new code must not
     * reuse an existing value.
     */
    public static final String MULTIPLE_APP_PROJECTS = "PDC-032";
}
