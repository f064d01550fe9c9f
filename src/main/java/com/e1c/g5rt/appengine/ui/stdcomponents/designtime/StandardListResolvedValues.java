/*
 * Stores resolved property metadata for a standard list, keyed by each property term's English
 * name. It uses its own insertion-ordered map in place of the inherited
 * getResolvedValue/setResolvedValue storage. Typed setter/getter pairs wrap the eight properties
 * read by StandardListInstanceRtMetadataProducer.fillPropertyMap. There, a null getter result
 * means nothing was resolved, and the raw descriptor value is used instead.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardListConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class StandardListResolvedValues extends ListResolvedValues {

    /**
     * Keeps insertion order, so iteration follows the order in which properties were resolved.
     * Within this class, only setResolvedValue writes to it.
     */
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

    @Override
    public IValueRtMetadata getResolvedValue(String propName)
    {
        // Returns null for a name that was never set, which callers treat as unresolved.
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value)
    {
        // Rejects null with NullPointerException, which keeps a null result from getResolvedValue
        // free to mean "not set".
        Preconditions.checkNotNull(value);
        // Each property can be resolved only once. A second set with the same name throws
        // IllegalStateException, and by then put has already replaced the earlier value.
        if(values.put(propName, value) != null)
        {
            throw new IllegalStateException();
        }
    }

    public void setResolvedRowDescription(IValueRtMetadata value)
    {
        // The key is the term's English name, the same string fillPropertyMap uses for its feature
        // lookup. Every pair below follows this pattern.
        setResolvedValue(StandardListConstants.ROWDESCRIPTION_PROPERTY_TERM.en(),value);
    }
    public IValueRtMetadata getResolvedRowDescription()
    {
        return getResolvedValue(StandardListConstants.ROWDESCRIPTION_PROPERTY_TERM.en());
    }


    public void setResolvedRowValue(IValueRtMetadata value)
    {
        setResolvedValue(StandardListConstants.ROWVALUE_PROPERTY_TERM.en(),value);
    }
    public IValueRtMetadata getResolvedRowValue()
    {
        return getResolvedValue(StandardListConstants.ROWVALUE_PROPERTY_TERM.en());
    }


    public void setResolvedRowAdditionalValue(IValueRtMetadata value)
    {
        setResolvedValue(StandardListConstants.ROWADDITIONALVALUE_PROPERTY_TERM.en(),value);
    }
    public IValueRtMetadata getResolvedRowAdditionalValue()
    {
        return getResolvedValue(StandardListConstants.ROWADDITIONALVALUE_PROPERTY_TERM.en());
    }


    public void setResolvedRowAdditionalValueBadgeDescription(IValueRtMetadata value)
    {
        setResolvedValue(StandardListConstants.ROWADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM.en(),value);
    }
    public IValueRtMetadata getResolvedRowAdditionalValueBadgeDescription()
    {
        return getResolvedValue(StandardListConstants.ROWADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM.en());
    }


    public void setResolvedRowPicture(IValueRtMetadata value)
    {
        setResolvedValue(StandardListConstants.ROWPICTURE_PROPERTY_TERM.en(),value);
    }
    public IValueRtMetadata getResolvedRowPicture()
    {
        // Returns null until setResolvedRowPicture is called. fillPropertyMap then falls back to
        // the descriptor's RowPicture.
        return getResolvedValue(StandardListConstants.ROWPICTURE_PROPERTY_TERM.en());
    }


    public void setResolvedRowImage(IValueRtMetadata value)
    {
        setResolvedValue(StandardListConstants.ROWIMAGE_PROPERTY_TERM.en(),value);
    }
    public IValueRtMetadata getResolvedRowImage()
    {
        return getResolvedValue(StandardListConstants.ROWIMAGE_PROPERTY_TERM.en());
    }


    public void setResolvedCropValue(IValueRtMetadata value)
    {
        // Like every setter here, calling it again for CropValue throws IllegalStateException.
        setResolvedValue(StandardListConstants.CROPVALUE_PROPERTY_TERM.en(),value);
    }
    public IValueRtMetadata getResolvedCropValue()
    {
        return getResolvedValue(StandardListConstants.CROPVALUE_PROPERTY_TERM.en());
    }


    public void setResolvedMaxDescriptionHeightInRows(IValueRtMetadata value)
    {
        // This is the last pair. A new standard-list property needs a pair here and a matching
        // block in fillPropertyMap.
        setResolvedValue(StandardListConstants.MAXDESCRIPTIONHEIGHTINROWS_PROPERTY_TERM.en(),value);
    }
    public IValueRtMetadata getResolvedMaxDescriptionHeightInRows()
    {
        return getResolvedValue(StandardListConstants.MAXDESCRIPTIONHEIGHTINROWS_PROPERTY_TERM.en());
    }

}
