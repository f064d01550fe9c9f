/*
 * Wraps a JSON text string in its own type; the constructor rejects null, so getContent never
 * returns null.
 */
package com.e1c.g5rt.appengine.core.designtime;

import com.e1c.g5rt.utils.common.G5Preconditions;

/**
 * Класс для хранения содержимого json.
 */
public final class JsonContent
{
    private final String content;

    public JsonContent(String content)
    {
        G5Preconditions.checkArgumentNotNull(content);
        this.content = content;
    }

    public String getContent()
    {
        return content;
    }
}
