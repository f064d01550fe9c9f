/*
 * Holds resolved metadata for the section-specific properties of the standard client application,
 * keyed by each property term's English name. The typed getters and setters for the nine
 * properties all route through getResolvedValue and setResolvedValue. Those two methods override
 * the client application container's versions and use the map declared here. A value may be set
 * once per name. The getters return null for names never set, which is what lets the metadata
 * producer fall back to the descriptor's raw value.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardClientApplicationWithSectionsConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class StandardClientApplicationWithSectionsResolvedValues
    extends ClientApplicationResolvedValues
{
    /**
     * Insertion order is kept, so iteration follows the order in which values were set; subclasses
     * reach the map through protected access.
     */
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

    @Override
    public IValueRtMetadata getResolvedValue(String propName)
    {
        // Returns null for unknown or never-set names rather than throwing.
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value)
    {
        // Null is rejected with NullPointerException, so values stored through this method are
        // never null and a null from the getters means unset.
        Preconditions.checkNotNull(value);
        // Each name may be set only once. A second call throws IllegalStateException, but only
        // after put has already replaced the earlier value with the new one.
        if (values.put(propName, value) != null)
        {
            throw new IllegalStateException();
        }
    }

    /**
     * Keys come from the same constant terms the producer uses for its property map, so setter,
     * getter and producer agree on the English name.
     */
    public void setResolvedColorSchemaSwitcherVisibility(IValueRtMetadata value)
    {
        setResolvedValue(StandardClientApplicationWithSectionsConstants.COLORSCHEMASWITCHERVISIBILITY_PROPERTY_TERM
            .en(),
            value);
    }

    /**
     * Returns null until the matching setter has been called, which makes the producer read the
     * descriptor value instead.
     */
    public IValueRtMetadata getResolvedColorSchemaSwitcherVisibility()
    {
        return getResolvedValue(
            StandardClientApplicationWithSectionsConstants.COLORSCHEMASWITCHERVISIBILITY_PROPERTY_TERM.en());
    }

    public void setResolvedNotificationsCenterVisibility(IValueRtMetadata value)
    {
        setResolvedValue(
            StandardClientApplicationWithSectionsConstants.NOTIFICATIONSCENTERVISIBILITY_PROPERTY_TERM.en(),
            value);
    }

    public IValueRtMetadata getResolvedNotificationsCenterVisibility()
    {
        return getResolvedValue(
            StandardClientApplicationWithSectionsConstants.NOTIFICATIONSCENTERVISIBILITY_PROPERTY_TERM.en());
    }

    public void setResolvedEcsInterfaceVisibility(IValueRtMetadata value)
    {
        setResolvedValue(StandardClientApplicationWithSectionsConstants.ECSINTERFACEVISIBILITY_PROPERTY_TERM.en(),
            value);
    }

    public IValueRtMetadata getResolvedEcsInterfaceVisibility()
    {
        return getResolvedValue(StandardClientApplicationWithSectionsConstants.ECSINTERFACEVISIBILITY_PROPERTY_TERM
            .en());
    }

    public void setResolvedTitleLocation(IValueRtMetadata value)
    {
        setResolvedValue(StandardClientApplicationWithSectionsConstants.TITLELOCATION_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedTitleLocation()
    {
        return getResolvedValue(StandardClientApplicationWithSectionsConstants.TITLELOCATION_PROPERTY_TERM.en());
    }

    public void setResolvedNavigationPanelOrientation(IValueRtMetadata value)
    {
        setResolvedValue(
            StandardClientApplicationWithSectionsConstants.NAVIGATIONPANELORIENTATION_PROPERTY_TERM.en(),
            value);
    }

    public IValueRtMetadata getResolvedNavigationPanelOrientation()
    {
        return getResolvedValue(
            StandardClientApplicationWithSectionsConstants.NAVIGATIONPANELORIENTATION_PROPERTY_TERM.en());
    }

    public void setResolvedFirstSectionSpecialDecoration(IValueRtMetadata value)
    {
        setResolvedValue(
            StandardClientApplicationWithSectionsConstants.FIRSTSECTIONSPECIALDECORATION_PROPERTY_TERM.en(),
            value);
    }

    public IValueRtMetadata getResolvedFirstSectionSpecialDecoration()
    {
        return getResolvedValue(
            StandardClientApplicationWithSectionsConstants.FIRSTSECTIONSPECIALDECORATION_PROPERTY_TERM.en());
    }

    public void setResolvedNavigationPanelCommandInterface(IValueRtMetadata value)
    {
        setResolvedValue(
            StandardClientApplicationWithSectionsConstants.NAVIGATIONPANELCOMMANDINTERFACE_PROPERTY_TERM.en(),
            value);
    }

    public IValueRtMetadata getResolvedNavigationPanelCommandInterface()
    {
        return getResolvedValue(
            StandardClientApplicationWithSectionsConstants.NAVIGATIONPANELCOMMANDINTERFACE_PROPERTY_TERM.en());
    }

    public void setResolvedActionBarCommandInterface(IValueRtMetadata value)
    {
        setResolvedValue(StandardClientApplicationWithSectionsConstants.ACTIONBARCOMMANDINTERFACE_PROPERTY_TERM
            .en(),
            value);
    }

    public IValueRtMetadata getResolvedActionBarCommandInterface()
    {
        return getResolvedValue(StandardClientApplicationWithSectionsConstants.ACTIONBARCOMMANDINTERFACE_PROPERTY_TERM
            .en());
    }

    /**
     * Like every setter here, a second call for the same property fails in setResolvedValue.
     */
    public void setResolvedAdditionalCommandInterface(IValueRtMetadata value)
    {
        setResolvedValue(StandardClientApplicationWithSectionsConstants.ADDITIONALCOMMANDINTERFACE_PROPERTY_TERM
            .en(),
            value);
    }

    public IValueRtMetadata getResolvedAdditionalCommandInterface()
    {
        return getResolvedValue(StandardClientApplicationWithSectionsConstants.ADDITIONALCOMMANDINTERFACE_PROPERTY_TERM
            .en());
    }
}
