/*
 * Stores resolved values for the properties of a list component, such as source, navigation, row
 * commands, search, paging and row marking settings. The overridden setResolvedValue and
 * getResolvedValue read and write this class's own insertion-ordered map, and every typed accessor
 * pair goes through them, using the en() string of one ListConstants term as its key. A value may
 * be set only once per key, and a getter returns null for any property that has not been set.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class ListResolvedValues extends ComponentResolvedValues
{
    
    /**
     * Insertion order keeps the sequence in which properties were resolved; keys are term en()
     * strings.
     */
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

    public ListResolvedValues()
    {
        super();
    }

    @Override
    public IValueRtMetadata getResolvedValue(String propName)
    {
        // Null here means the name was never set, since setResolvedValue never stores null.
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value)
    {
        // Throws NullPointerException before the map is touched, which keeps null meaning unset
        // for the getter.
        Preconditions.checkNotNull(value);
        // put has already replaced the old value when the duplicate is detected, so after the
        // exception the map holds the newer value.
        if (values.put(propName, value) != null)
        {
            throw new IllegalStateException();
        }
    }

    // Group: Methods for get and set resolved property values

    public void setResolvedSource(IValueRtMetadata value)
    {
        // Calling this twice on the same container throws IllegalStateException, so each property
        // is resolved at most once.
        setResolvedValue(ListConstants.SOURCE_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedSource()
    {
        // Null until setResolvedSource has run.
        return getResolvedValue(ListConstants.SOURCE_PROPERTY_TERM.en());
    }

    public void setResolvedNavigation(IValueRtMetadata value)
    {
        // Shares its key with any direct setResolvedValue call that uses the same term's en()
        // string, so mixing both paths for navigation also trips the duplicate check.
        setResolvedValue(ListConstants.NAVIGATION_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedNavigation()
    {
        return getResolvedValue(ListConstants.NAVIGATION_PROPERTY_TERM.en());
    }

    public void setResolvedHandleClick(IValueRtMetadata value)
    {
        setResolvedValue(ListConstants.HANDLECLICK_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedHandleClick()
    {
        return getResolvedValue(ListConstants.HANDLECLICK_PROPERTY_TERM.en());
    }

    public void setResolvedRowAutoSelection(IValueRtMetadata value)
    {
        // Row auto selection and use row selection have their own terms, and each gets its own
        // once-only slot.
        setResolvedValue(ListConstants.ROWAUTOSELECTION_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedRowAutoSelection()
    {
        return getResolvedValue(ListConstants.ROWAUTOSELECTION_PROPERTY_TERM.en());
    }

    public void setResolvedUseRowSelection(IValueRtMetadata value)
    {
        setResolvedValue(ListConstants.USEROWSELECTION_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedUseRowSelection()
    {
        return getResolvedValue(ListConstants.USEROWSELECTION_PROPERTY_TERM.en());
    }

    public void setResolvedRowCommands(IValueRtMetadata value)
    {
        setResolvedValue(ListConstants.ROWCOMMANDS_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedRowCommands()
    {
        return getResolvedValue(ListConstants.ROWCOMMANDS_PROPERTY_TERM.en());
    }

    public void setResolvedGroupRowCommands(IValueRtMetadata value)
    {
        setResolvedValue(ListConstants.GROUPROWCOMMANDS_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedGroupRowCommands()
    {
        return getResolvedValue(ListConstants.GROUPROWCOMMANDS_PROPERTY_TERM.en());
    }

    public void setResolvedCommandsForMarkedRows(IValueRtMetadata value)
    {
        // Commands for marked rows and the flag for their command panel are resolved into separate
        // entries.
        setResolvedValue(ListConstants.COMMANDSFORMARKEDROWS_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedCommandsForMarkedRows()
    {
        return getResolvedValue(ListConstants.COMMANDSFORMARKEDROWS_PROPERTY_TERM.en());
    }

    public void setResolvedDisplayCommandPanelForMarkedRows(IValueRtMetadata value)
    {
        setResolvedValue(ListConstants.DISPLAYCOMMANDPANELFORMARKEDROWS_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedDisplayCommandPanelForMarkedRows()
    {
        return getResolvedValue(ListConstants.DISPLAYCOMMANDPANELFORMARKEDROWS_PROPERTY_TERM.en());
    }

    public void setResolvedSearchUsage(IValueRtMetadata value)
    {
        // Search usage, search field display and placeholder text each get an entry of their own.
        setResolvedValue(ListConstants.SEARCHUSAGE_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedSearchUsage()
    {
        return getResolvedValue(ListConstants.SEARCHUSAGE_PROPERTY_TERM.en());
    }

    public void setResolvedSearchFieldDisplay(IValueRtMetadata value)
    {
        setResolvedValue(ListConstants.SEARCHFIELDDISPLAY_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedSearchFieldDisplay()
    {
        return getResolvedValue(ListConstants.SEARCHFIELDDISPLAY_PROPERTY_TERM.en());
    }

    public void setResolvedSearchFieldPlaceholderText(IValueRtMetadata value)
    {
        setResolvedValue(ListConstants.SEARCHFIELDPLACEHOLDERTEXT_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedSearchFieldPlaceholderText()
    {
        return getResolvedValue(ListConstants.SEARCHFIELDPLACEHOLDERTEXT_PROPERTY_TERM.en());
    }

    public void setResolvedMarkedRowPresentation(IValueRtMetadata value)
    {
        setResolvedValue(ListConstants.MARKEDROWPRESENTATION_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedMarkedRowPresentation()
    {
        return getResolvedValue(ListConstants.MARKEDROWPRESENTATION_PROPERTY_TERM.en());
    }

    public void setResolvedGroupRowPresentation(IValueRtMetadata value)
    {
        setResolvedValue(ListConstants.GROUPROWPRESENTATION_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedGroupRowPresentation()
    {
        return getResolvedValue(ListConstants.GROUPROWPRESENTATION_PROPERTY_TERM.en());
    }

    public void setResolvedPageSize(IValueRtMetadata value)
    {
        // Holds the page size as the IValueRtMetadata it was given; this container applies no
        // range check to it.
        setResolvedValue(ListConstants.PAGESIZE_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedPageSize()
    {
        return getResolvedValue(ListConstants.PAGESIZE_PROPERTY_TERM.en());
    }

    public void setResolvedUseRowMarks(IValueRtMetadata value)
    {
        // Null until setResolvedUseRowMarks runs; the mark-groups-with-children value is stored
        // separately and is not derived from it.
        setResolvedValue(ListConstants.USEROWMARKS_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedUseRowMarks()
    {
        return getResolvedValue(ListConstants.USEROWMARKS_PROPERTY_TERM.en());
    }

    public void setResolvedMarkGroupsWithChildren(IValueRtMetadata value)
    {
        setResolvedValue(ListConstants.MARKGROUPSWITHCHILDREN_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedMarkGroupsWithChildren()
    {
        return getResolvedValue(ListConstants.MARKGROUPSWITHCHILDREN_PROPERTY_TERM.en());
    }

    public void setResolvedCommands(IValueRtMetadata value)
    {
        setResolvedValue(ListConstants.COMMANDS_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedCommands()
    {
        return getResolvedValue(ListConstants.COMMANDS_PROPERTY_TERM.en());
    }

    public void setResolvedDisplaySettings(IValueRtMetadata value)
    {
        // Display settings and the advanced settings flag are stored independently; nothing here
        // links one to the other.
        setResolvedValue(ListConstants.DISPLAYSETTINGS_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedDisplaySettings()
    {
        return getResolvedValue(ListConstants.DISPLAYSETTINGS_PROPERTY_TERM.en());
    }

    public void setResolvedUseAdvancedSettings(IValueRtMetadata value)
    {
        setResolvedValue(ListConstants.USEADVANCEDSETTINGS_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedUseAdvancedSettings()
    {
        return getResolvedValue(ListConstants.USEADVANCEDSETTINGS_PROPERTY_TERM.en());
    }

    public void setResolvedEmptyStates(IValueRtMetadata value)
    {
        // Empty states are stored as one metadata value under a single key.
        setResolvedValue(ListConstants.EMPTYSTATES_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedEmptyStates()
    {
        return getResolvedValue(ListConstants.EMPTYSTATES_PROPERTY_TERM.en());
    }

    public void setResolvedVerticalScroll(IValueRtMetadata value)
    {
        setResolvedValue(ListConstants.VERTICALSCROLL_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedVerticalScroll()
    {
        return getResolvedValue(ListConstants.VERTICALSCROLL_PROPERTY_TERM.en());
    }

    public void setResolvedInitialExpandLevel(IValueRtMetadata value)
    {
        // As with every setter here, a null value throws NullPointerException and a repeat throws
        // IllegalStateException.
        setResolvedValue(ListConstants.INITIALEXPANDLEVEL_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedInitialExpandLevel()
    {
        // Returns null when no initial expand level was resolved, so callers must handle its
        // absence.
        return getResolvedValue(ListConstants.INITIALEXPANDLEVEL_PROPERTY_TERM.en());
    }
}
