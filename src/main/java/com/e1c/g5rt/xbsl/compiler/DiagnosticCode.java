/*
 * Lists the compiler's diagnostic codes, each with a default severity. Constants without an
 * argument are errors. isWarningByDefault is true for WARNING and OPTIONAL_WARNING codes, and
 * isOptional only for OPTIONAL_WARNING codes.
 */
package com.e1c.g5rt.xbsl.compiler;

/**
 * The codes of the diagnostics of the script compiler.
 */
public enum DiagnosticCode implements IDiagnosticCode {

    OTHER,
    UNKNOWN_TYPE,
    UNKNOWN_METHOD,
    UNKNOWN_PROPERTY,
    UNKNOWN_CONST,
    UNKNOWN_PARAM,
    UNKNOWN_ENUM_ITEM,
    UNKNOWN_NAMESPACE,
    INVISIBLE_TYPE,
    INVISIBLE_METHOD,
    INVISIBLE_PROPERTY,
    AMBIGUOUS_TYPE,
    AMBIGUOUS_METHOD,
    DEFINED_NAME_NOT_UNIQUE,
    TOO_MANY_PARAMS,
    NO_REQUIRED_PARAM,
    TYPE_MISMATCH,
    NOT_LEFT_EXPR,
    PROCEDURE_RETURN_VALUE,
    FUNCTION_HAS_NO_RETURN,
    ALLOWED_METHOD_KIND,
    METHOD_IMPLEMENTATION_NOT_FOUND,
    NAMESPACE_IS_NOT_USING,
    UNUSED_IMPORT(Kind.WARNING),
    DUPLICATED_IMPORT(Kind.WARNING),
    UNUSED_VARIABLE(Kind.WARNING),
    UNUSED_PARAM(Kind.OPTIONAL_WARNING),
    MAY_BE_UNDEFINED(Kind.OPTIONAL_WARNING),
    CONTEXT_NOT_USED(Kind.WARNING),
    REDUNDANT_TYPE_CAST(Kind.WARNING),
    INSISTENT_OP_PREFERRED(Kind.WARNING),
    COMPOUND_TYPE_EXCESS(Kind.WARNING);

    private enum Kind {
        ERROR,
        WARNING,
        OPTIONAL_WARNING
    }

    private final Kind kind;

    /**
     * A code declared without an argument is an error by default.
     */
    DiagnosticCode() {
        this(Kind.ERROR);
    }

    DiagnosticCode(Kind kind) {
        this.kind = kind;
    }

    @Override
    public boolean isWarningByDefault() {
        return kind != Kind.ERROR;
    }

    @Override
    public boolean isOptional() {
        return kind == Kind.OPTIONAL_WARNING;
    }
}
