package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import org.eclipse.emf.ecore.EObject;

public interface ListInstance extends ComponentInstance, EG5TypedValue {

    /**
     * Source bound to the component's received data.
     * ---
     */
    DataBinding<EObject> getSource();

    /**
     * @see #getSource()
     */
    void setSource(DataBinding<EObject> value);

    /**
     * Navigation binding
     */
    DataBinding<EObject> getNavigation();

    /**
     * @see #getNavigation()
     */
    void setNavigation(DataBinding<EObject> value);

    /**
     * If this property is set to true, the table will switch the topmost table command panel to the
     * subordinate command panel if the row is not selected. If the multiline row selection is used
     * (UseRowSelection = true), then HandleClick = true is ignored and this mode of the table is disabled.
     */
    DataBinding<EObject> getHandleClick();

    /**
     * @see #getHandleClick()
     */
    void setHandleClick(DataBinding<EObject> value);

    /**
     * @see #setRowAutoSelection(DataBinding)
     */
    DataBinding<EObject> getRowAutoSelection();

    /**
     * If this property is set to true, the auto selection of rows mode is used.
     * In this mode, table rows (except for the groups) are selected when the table gets focus.
     * ---
     * @see #getRowAutoSelection()
     */
    void setRowAutoSelection(DataBinding<EObject> value);

    /**
     *  @see #setUseRowSelection(DataBinding)
     */
    DataBinding<EObject> getUseRowSelection();

    /**
     *  If this property is set to true, then the row selection is used.
     *  The table rows are selected when the cursor is over them.
     *  Using of row selection mode will disable the auto selection of rows mode, that is, RowAutoSelection must be set to false.
     *  ---
     *  @see #getUseRowSelection()
     */
    void setUseRowSelection(DataBinding<EObject> value);

    /**
     * @see #setRowCommands(DataBinding)
     */
    DataBinding<EObject> getRowCommands();

    /**
     * Commands that can be associated with a single table row
     * ---
     * @see #getRowCommands()
     */
    void setRowCommands(DataBinding<EObject> value);

    /**
     * @see #setGroupRowCommands(DataBinding)
     */
    DataBinding<EObject> getGroupRowCommands();

    /**
     * Commands that can be associated with a group row
     * ---
     * @see #getGroupRowCommands()
     */
    void setGroupRowCommands(DataBinding<EObject> value);

    /**
     * @see #setCommandsForMarkedRows(DataBinding)
     */
    DataBinding<EObject> getCommandsForMarkedRows();

    /**
     * Commands that can be used for all selected rows in a single table
     * ---
     * @see #getCommandsForMarkedRows()
     */
    void setCommandsForMarkedRows(DataBinding<EObject> value);

    /**
     * @see #setDisplayCommandPanelForMarkedRows(DataBinding)
     */
    DataBinding<EObject> getDisplayCommandPanelForMarkedRows();

    /**
     * If this property is set to false, the panel with the commands for the selected rows is hidden (the option of the context
     * command display is used). Otherwise it is displayed depending on the availability (whether the panel is empty).
     * ---
     * @see #getDisplayCommandPanelForMarkedRows()
     */
    void setDisplayCommandPanelForMarkedRows(DataBinding<EObject> value);

    /**
     * @see #setSearchUsage(DataBinding)
     */
    DataBinding<EObject> getSearchUsage();

    /**
     * If this attribute is set to true, the search box will be shown in the table.
     * ---
     * @see #getSearchUsage()
     */
    void setSearchUsage(DataBinding<EObject> value);

    /**
     * @see #setSearchFieldDisplay(DataBinding)
     */
    DataBinding<EObject> getSearchFieldDisplay();

    /**
     * Determines the display rules for the search box.
     * ---
     * @see #getSearchFieldDisplay()
     */
    void setSearchFieldDisplay(DataBinding<EObject> value);

    /**
     * @see #setSearchFieldPlaceholderText(DataBinding)
     */
    DataBinding<EObject> getSearchFieldPlaceholderText();

    /**
     * The prompt to be shown in the search box if the appropriate display mode is enabled.
     * ---
     * @see #getSearchFieldPlaceholderText()
     */
    void setSearchFieldPlaceholderText(DataBinding<EObject> value);

    /**
     * The visual decoration of a row.
     * ---
     *
     * @see #setMarkedRowPresentation(EObject)
     */
    EObject getMarkedRowPresentation();

    /**
     * @see #getMarkedRowPresentation()
     */
    void setMarkedRowPresentation(EObject value);

    /**
     * The visual decoration of the grouping row.
     * ---
     *
     * @see #setGroupRowPresentation(EObject)
     */
    EObject getGroupRowPresentation();

    /**
     * @see #getGroupRowPresentation()
     */
    void setGroupRowPresentation(EObject value);

    /**
     * @see #setPageSize(DataBinding)
     */
    DataBinding<EObject> getPageSize();

    /**
     * Sets the number of items displayed on a single page
     * ---
     * @see #getPageSize()
     */
    void setPageSize(DataBinding<EObject> value);

    /**
     * @see #setUseRowMarks(DataBinding)
     */
    DataBinding<EObject> getUseRowMarks();

    /**
     * Specifies whether to show a column with the flag (check box) for rows in the table. This column can be used to mark rows in the table by the user.
     * ---
     * @see #getUseRowMarks()
     */
    void setUseRowMarks(DataBinding<EObject> value);

    /**
     * @see #setMarkGroupsWithChildren(DataBinding)
     */
    DataBinding<EObject> getMarkGroupsWithChildren();

    /**
     * Defines the way to mark the parent rows in a hierarchical table. 
     * If set to true, the parent rows will be marked if all subordinate elements are marked. 
     * If set to false, marking parent rows will not affect the marks of subordinate elements. If this property is not set, the option of marking parent rows is not used.
     * ---
     * @see #getMarkGroupsWithChildren()
     */
    void setMarkGroupsWithChildren(DataBinding<EObject> value);

    /**
     * @see #setCommands(DataBinding)
     */
    DataBinding<EObject> getCommands();

    /**
     * Adds or removes commands from the table panel, depending on the parameter value.
     * ---
     * @see #getCommands()
     */
    void setCommands(DataBinding<EObject> value);

    /**
     * @see #setDisplaySettings(DataBinding)
     */
    DataBinding<EObject> getDisplaySettings();

    /**
     * The parameter specifies whether to show the table settings button in the commands panel.
     * ---
     * @see #getDisplaySettings()
     */
    void setDisplaySettings(DataBinding<EObject> value);

    /**
     * @see #setUseAdvancedSettings(DataBinding)
     */
    DataBinding<EObject> getUseAdvancedSettings();

    /**
     * Specifies whether to disable or enable an extended set of user settings.
     * ---
     * @see #getUseAdvancedSettings()
     */
    void setUseAdvancedSettings(DataBinding<EObject> value);

    /**
     * @see #setEmptyStates(DataBinding)
     */
    DataBinding<EObject> getEmptyStates();

    /**
     * Determines the behaviour of controls when their content is 'empty'
     * ---
     * @see #getEmptyStates()
     */
    void setEmptyStates(DataBinding<EObject> value);

    /**
     * @see #setVerticalScroll(DataBinding)
     */
    DataBinding<EObject> getVerticalScroll();

    /**
     * Determines the display of the vertical scrollbar.
     * ---
     * @see #getVerticalScroll()
     */
    void setVerticalScroll(DataBinding<EObject> value);

    /**
     * Expands hierarchical lists and trees down to the specified level: 0 and 1 - expand only the first level; 2 and more - expand the specified number of levels; -1 - expand all levels.
     * ---
     * @see #setInitialExpandLevel(DataBinding)
     */
    DataBinding<EObject> getInitialExpandLevel();

    /**
     * @see #getInitialExpandLevel()
     */
    void setInitialExpandLevel(DataBinding<EObject> value);

    /**
     * Called when the row is created
     * ---
     * @see #setAfterCreateRow(BslHandler)
     */
    BslHandler getAfterCreateRow();

    /**
     * @see #getAfterCreateRow()
     */
    void setAfterCreateRow(BslHandler value);

    /**
     * Called when a row is clicked
     * ---
     * @see #setOnRowClick(BslHandler)
     */
    BslHandler getOnRowClick();

    /**
     * @see #getOnRowClick()
     */
    void setOnRowClick(BslHandler value);

    /**
     * Called before row is selected
     * ---
     * @see #setOnRowSelection(BslHandler)
     */
    BslHandler getOnRowSelection();

    /**
     * @see #getOnRowSelection()
     */
    void setOnRowSelection(BslHandler value);

    /**
     * Called when user settings are read
     * ---
     * @see #setOnSettingsRead(BslHandler)
     */
    BslHandler getOnSettingsRead();

    /**
     * @see #getOnSettingsRead()
     */
    void setOnSettingsRead(BslHandler value);

    /**
     * Called when user settings are saved
     * ---
     * @see #setOnSettingsSave(BslHandler)
     */
    BslHandler getOnSettingsSave();

    /**
     * @see #getOnSettingsSave()
     */
    void setOnSettingsSave(BslHandler value);

    /**
     * Called when a new row is created via the UI
     * ---
     * @see #setOnRowCreate(BslHandler)
     */
    BslHandler getOnRowCreate();

    /**
     * @see #getOnRowCreate()
     */
    void setOnRowCreate(BslHandler value);

    /**
     * Called when a row is edited (Enter key pressed) or double click on mouse
     * ---
     * @see #setOnRowEdit(BslHandler)
     */
    BslHandler getOnRowEdit();

    /**
     * @see #getOnRowEdit()
     */
    void setOnRowEdit(BslHandler value);

} // ListInstance
