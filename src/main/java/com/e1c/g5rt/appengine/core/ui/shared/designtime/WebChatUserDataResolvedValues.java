/*
 * Holds resolved runtime metadata for the full name, email and phone of web chat user data, keyed
 * by the English property term in one insertion-ordered map. The typed setters and getters
 * delegate to the string-keyed pair, so each property can be set once, a second set throws
 * IllegalStateException, and an unset property reads as null. The producer for web chat user data
 * consults the getters before falling back to the instance value or an implicit default.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.shared.common.WebChatUserDataConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class WebChatUserDataResolvedValues implements IResolvedPropertyValues
{

    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

    @Override
    public IValueRtMetadata getResolvedValue(String propName)
    {
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value)
    {
        // Null is refused, so a null lookup result always means the property was not set.
        Preconditions.checkNotNull(value);
        // A non-null previous mapping marks a duplicate assignment, which fails instead of
        // silently overwriting.
        if (values.put(propName, value) != null)
        {
            throw new IllegalStateException();
        }
    }

    public void setResolvedFullName(IValueRtMetadata value)
    {
        setResolvedValue(WebChatUserDataConstants.FULLNAME_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedFullName()
    {
        return getResolvedValue(WebChatUserDataConstants.FULLNAME_PROPERTY_TERM.en());
    }

    public void setResolvedEmail(IValueRtMetadata value)
    {
        setResolvedValue(WebChatUserDataConstants.EMAIL_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedEmail()
    {
        return getResolvedValue(WebChatUserDataConstants.EMAIL_PROPERTY_TERM.en());
    }

    public void setResolvedPhone(IValueRtMetadata value)
    {
        setResolvedValue(WebChatUserDataConstants.PHONE_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedPhone()
    {
        return getResolvedValue(WebChatUserDataConstants.PHONE_PROPERTY_TERM.en());
    }

}
