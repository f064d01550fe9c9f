package com.e1c.g5rt.lsp.commons.contentassist;

/**
 * Дескриптор документации для автодополнения.
 * Содержит информацию о пространстве имен, ID и URI элемента модуля.
 */
public class DocumentationIdentifier
{
    /**
     * Fields are set once in the constructor and there are no setters, so instances never change
     * after creation.
     */
    private final String namespace;
    private final String id;
    private final String moduleItemUri;

    /**
     * Конструктор дескриптора документации.
     *
     * @param namespace      пространство имен документации
     * @param id             идентификатор объекта документации
     * @param moduleItemUri  URI элемента модуля
     */
    public DocumentationIdentifier(String namespace, String id, String moduleItemUri)
    {
        // Arguments are stored as given; nothing checks them for null at runtime. There is no
        // equals or hashCode override, so equal values do not make equal instances.
        this.namespace = namespace;
        this.id = id;
        this.moduleItemUri = moduleItemUri;
    }

    /**
     * Возвращает пространство имен документации.
     *
     * @return пространство имен документации
     */
    public String getNamespace()
    {
        return this.namespace;
    }

    /**
     * Возвращает идентификатор объекта документации.
     *
     * @return идентификатор объекта документации
     */
    public String getId()
    {
        return this.id;
    }

    /**
     * Возвращает URI элемента модуля.
     *
     * @return URI элемента модуля
     */
    public String getModuleItemUri()
    {
        return this.moduleItemUri;
    }
}
