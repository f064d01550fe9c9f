/*
 * Stores runtime metadata that is already resolved for the five matrix group row properties, keyed
 * by each property term's English name in an insertion-ordered map. The generic get and set from
 * IResolvedPropertyValues do the work, and each typed getter and setter pair only fixes the key. A
 * getter returns null when its property was never set, and the producer treats that as not
 * resolved.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.MatrixGroupRowConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class MatrixGroupRowResolvedValues
    implements IResolvedPropertyValues
{

    /**
     * Iteration follows the order in which the properties were resolved; the map is protected, so
     * subclasses can read and change it directly.
     */
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

    public MatrixGroupRowResolvedValues()
    {
        // empty
    }

    @Override
    public IValueRtMetadata getResolvedValue(String propName)
    {
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata vrtm)
    {
        // A null value fails here with NullPointerException before the map is touched.
        Preconditions.checkNotNull(vrtm);
        // A second set for the same name throws IllegalStateException, but put has already run by
        // then, so the map holds the newer value afterwards.
        if (values.put(propName, vrtm) != null)
        {
            throw new IllegalStateException();
        }
    }

    public void setResolvedVerticalStretch(IValueRtMetadata vrtm)
    {
        setResolvedValue(MatrixGroupRowConstants.VERTICALSTRETCH_PROPERTY_TERM.en(), vrtm);
    }

    public IValueRtMetadata getResolvedVerticalStretch()
    {
        return getResolvedValue(MatrixGroupRowConstants.VERTICALSTRETCH_PROPERTY_TERM.en());
    }

    public void setResolvedMinHeight(IValueRtMetadata vrtm)
    {
        setResolvedValue(MatrixGroupRowConstants.MINHEIGHT_PROPERTY_TERM.en(), vrtm);
    }

    public IValueRtMetadata getResolvedMinHeight()
    {
        return getResolvedValue(MatrixGroupRowConstants.MINHEIGHT_PROPERTY_TERM.en());
    }

    public void setResolvedHeight(IValueRtMetadata vrtm)
    {
        setResolvedValue(MatrixGroupRowConstants.HEIGHT_PROPERTY_TERM.en(), vrtm);
    }

    public IValueRtMetadata getResolvedHeight()
    {
        return getResolvedValue(MatrixGroupRowConstants.HEIGHT_PROPERTY_TERM.en());
    }

    public void setResolvedMaxHeight(IValueRtMetadata vrtm)
    {
        setResolvedValue(MatrixGroupRowConstants.MAXHEIGHT_PROPERTY_TERM.en(), vrtm);
    }

    public IValueRtMetadata getResolvedMaxHeight()
    {
        return getResolvedValue(MatrixGroupRowConstants.MAXHEIGHT_PROPERTY_TERM.en());
    }

    public void setResolvedWeightOnStretch(IValueRtMetadata vrtm)
    {
        setResolvedValue(MatrixGroupRowConstants.WEIGHTONSTRETCH_PROPERTY_TERM.en(), vrtm);
    }

    public IValueRtMetadata getResolvedWeightOnStretch()
    {
        return getResolvedValue(MatrixGroupRowConstants.WEIGHTONSTRETCH_PROPERTY_TERM.en());
    }

}
