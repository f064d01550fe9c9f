package com.e1c.g5rt.appengine.core.mdd.common.localization;

/**
 * Исключение, оповещающее о том, что указанный язык не поддерживается платформой G5.
 */
public final class G5UnknownPlatformLanguageException extends RuntimeException {
    /**
     * Kept apart from the message so callers can read the language code without parsing the text.
     */
    private final String language;

    public G5UnknownPlatformLanguageException(String language) {
        // The message is built from the code, and the code itself is stored unchanged.
        super(IMessageList.Messages.language_not_supported_by_platform(language));
        this.language = language;
    }

    /**
     * Возвращает код языка, который не поддерживается платформой G5.
     */
    public String getLanguage() {
        return language;
    }
}
