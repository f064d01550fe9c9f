/*
 * Holds resolved runtime metadata for form-with-sections properties in an insertion-ordered map
 * keyed by the English form of each property term. The typed setters and getters for main section,
 * additional sections and main section position all go through the generic setResolvedValue and
 * getResolvedValue, so they share this map.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormWithSectionsTemplateConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class FormWithSectionsTemplateResolvedValues extends FormTemplateResolvedValues {

    /**
     * A name with no stored value makes getResolvedValue return null, which the instance
     * producer's fillPropertyMap treats as not resolved.
     */
    protected final Map<String, IValueRtMetadata> values =
            new LinkedHashMap<String, IValueRtMetadata>();

    @Override
    public IValueRtMetadata getResolvedValue(String propName)
    {
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value)
    {
        // Null values are refused. Each name may be set only once: a second set throws
        // IllegalStateException, and by then put has already stored the new value in the map.
        Preconditions.checkNotNull(value);
        if (values.put(propName, value) != null)
        {
            throw new IllegalStateException();
        }
    }

    public void setResolvedMainSection(IValueRtMetadata value)
    {
        setResolvedValue(FormWithSectionsTemplateConstants.MAINSECTION_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedMainSection()
    {
        return getResolvedValue(FormWithSectionsTemplateConstants.MAINSECTION_PROPERTY_TERM.en());
    }

    public void setResolvedAdditionalSections(IValueRtMetadata value)
    {
        setResolvedValue(FormWithSectionsTemplateConstants.ADDITIONALSECTIONS_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedAdditionalSections()
    {
        return getResolvedValue(FormWithSectionsTemplateConstants.ADDITIONALSECTIONS_PROPERTY_TERM.en());
    }

    public void setResolvedMainSectionPosition(IValueRtMetadata value)
    {
        setResolvedValue(FormWithSectionsTemplateConstants.MAINSECTIONPOSITION_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedMainSectionPosition()
    {
        return getResolvedValue(FormWithSectionsTemplateConstants.MAINSECTIONPOSITION_PROPERTY_TERM.en());
    }
}
