package com.e1c.g5rt.xbsl.doccomment.sections;

/**
 * Type of a documentation comment section.
 */
public enum SectionType {
    Description("Description", "Описание"),
    Parameters("Parameters", "Параметры"),
    Returns("Returns", "Возвращает"),
    Exceptions("Exceptions", "Исключения"),
    Remarks("Remarks", "Замечания"),
    Example("Example", "Пример"),
    Options("Options", "Варианты"),
    SeeAlso("SeeAlso", "СмТакже");

    /** Name of a section in international format. */
    private final String nameInternational;

    /** Name of a section in Russian. */
    private final String nameRussian;

    public String getNameIntl() {
        return nameInternational;
    }

    public String getNameRus() {
        return nameRussian;
    }

    SectionType(String nameIntl, String nameRus) {
        nameInternational = nameIntl;
        nameRussian = nameRus;
    }

    /**
     * Method returns section type according to certain section name in certain language.
     *
     * @param sectionName name of the section (international or Russian).
     * @return SectionType or null if there is no such an enum value.
     */
    public static SectionType smartValueOf(String sectionName) {
        for (SectionType st : values()) {
            // A null sectionName throws NullPointerException here. Case is ignored, and either the
            // Russian or the international name matches. The first constant in declaration order
            // wins.
            if (sectionName.equalsIgnoreCase(st.nameRussian)
                    || sectionName.equalsIgnoreCase(st.nameInternational)) {
                return st;
            }
        }
        // Unknown names return null rather than throwing, so callers must check for null.
        return null;
    }

    /**
     * Is header optional for certain {@link SectionType}.
     *
     * @return true if header can be omitted.
     */
    public boolean isHeaderOptional() {
        // Only Description may appear without a header; every other section needs one.
        return this == Description;
    }

}
