package com.e1c.g5rt.appengine.dataschema.designtime;

import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;

/**
 * Результат парсинга имени элемента из строки.
 *
 */
public final class ElementNameParseResult
{
    /**
     * Holds the result of parseElementName. Both values are stored exactly as given, with no null
     * check.
     */
    private final String elementName;
    private final ElementKind elementKind;

    /**
     * Конструктор.
     *
     * @param aElementName имя элемента
     * @param aElementKind вид элемента
     */
    public ElementNameParseResult( String aElementName, ElementKind aElementKind )
    {
        super();
        elementName = aElementName;
        elementKind = aElementKind;
    }

    /**
     * @return имя элемента
     */
    public String getElementName()
    {
        return elementName;
    }

    /**
     * @return вид элемента
     */
    public ElementKind getElementKind()
    {
        return elementKind;
    }
}
