package com.e1c.g5rt.lsp.xbsl.util;

/**
 * Дескриптор шаблона метода.
 */
public final class MethodTemplateDescriptor {
    /**
     * Holds text pieces that are already rendered. No separators are added when they are joined,
     * so each piece must carry its own spaces and line breaks.
     */
    private final String methodAnnotations;
    private final String methodHeaderKeywords;
    private final String methodName;
    private final String methodParameters;
    private final String methodReturnType;
    private final String methodBody;

    /**
     * Конструктор.
     *
     * @param methodAnnotations    текстовое представление аннотаций метода
     * @param methodHeaderKeywords текстовое представление ключевых слов перед именем
     *                              метода, например, "Статический Метод"
     * @param methodName           наименование метода
     * @param methodParameters     параметры метода (и скобки вокруг них)
     * @param methodReturnType     аннотация возращаемого типа метода
     * @param methodBody           тело метода
     */
    public MethodTemplateDescriptor(String methodAnnotations, String methodHeaderKeywords, String methodName,
            String methodParameters, String methodReturnType, String methodBody) {
        this.methodAnnotations = methodAnnotations;
        this.methodHeaderKeywords = methodHeaderKeywords;
        this.methodName = methodName;
        this.methodParameters = methodParameters;
        this.methodReturnType = methodReturnType;
        this.methodBody = methodBody;
    }

    /**
     * @return текстовое представление аннотаций метода
     */
    public String getMethodAnnotations() {
        return methodAnnotations;
    }

    /**
     * @return текстовое представление заголовка метода
     */
    public String getFullMethodHeader() {
        // E.g. "Метод " + "Run" + "()" + "" gives "Метод Run()". The keywords end with a space,
        // and an empty return type leaves no annotation.
        return methodHeaderKeywords + methodName + methodParameters + methodReturnType;
    }

    /**
     * @return текстовое представление ключевых слов перед именем метода
     */
    public String getMethodHeaderKeywords() {
        return methodHeaderKeywords;
    }

    /**
     * @return наименование метода
     */
    public String getMethodName() {
        return methodName;
    }

    /**
     * @return параметры метода (и скобки вокруг них)
     */
    public String getMethodParameters() {
        return methodParameters;
    }

    /**
     * @return аннотация возращаемого типа метода
     */
    public String getMethodReturnType() {
        return methodReturnType;
    }

    /**
     * @return тело метода
     */
    public String getMethodBody() {
        return methodBody;
    }

    @Override
    public String toString() {
        // Annotations end with a line break, and the body starts with one. This puts the header on
        // its own line.
        return getMethodAnnotations() + getFullMethodHeader() + getMethodBody();
    }
}
