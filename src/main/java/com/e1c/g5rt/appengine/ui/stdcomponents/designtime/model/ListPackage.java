package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ListPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ListPackage extends EPackage {

    /**
     * The package name.
     * ---
     */
    String eNAME = "model";

    /**
     * The package namespace URI.
     * ---
     */
    String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/list";

    /**
     * The package namespace name.
     * ---
     */
    String eNS_PREFIX = "list";

    /**
     * The singleton instance of the package.
     */
    ListPackage eINSTANCE = ListPackageImpl.init();

    /**
     * The meta object id for the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ListInstanceImpl <em>List Instance</em>}' class.
     */
    int LIST_INSTANCE = 0;
    /**
     * The feature id for the '<em><b>G5 Type</b></em>' attribute.
     */
    int LIST_INSTANCE__G5_TYPE = 0;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute.
     */
    int LIST_INSTANCE__NAME = 1;

    /**
     * The feature id for the '<em><b>Track Data Modification</b></em>' attribute.
     */
    int LIST_INSTANCE__TRACK_DATA_MODIFICATION = 2;

    /**
     * The feature id for the '<em><b>Visible</b></em>' attribute.
     */
    int LIST_INSTANCE__VISIBLE = 3;

    /**
     * The feature id for the '<em><b>Enabled</b></em>' attribute.
     */
    int LIST_INSTANCE__ENABLED = 4;

    /**
     * The feature id for the '<em><b>Read Only</b></em>' attribute.
     */
    int LIST_INSTANCE__READ_ONLY = 5;

    /**
     * The feature id for the '<em><b>Vertical Align In Group</b></em>' attribute.
     */
    int LIST_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

    /**
     * The feature id for the '<em><b>Horizontal Align In Group</b></em>' attribute.
     */
    int LIST_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

    /**
     * The feature id for the '<em><b>Weight On Stretch</b></em>' attribute.
     */
    int LIST_INSTANCE__WEIGHT_ON_STRETCH = 8;

    /**
     * The feature id for the '<em><b>Height</b></em>' attribute.
     */
    int LIST_INSTANCE__HEIGHT = 9;

    /**
     * The feature id for the '<em><b>Width</b></em>' attribute.
     */
    int LIST_INSTANCE__WIDTH = 10;

    /**
     * The feature id for the '<em><b>Width In Columns</b></em>' attribute.
     */
    int LIST_INSTANCE__WIDTH_IN_COLUMNS = 11;

    /**
     * The feature id for the '<em><b>Max Height</b></em>' attribute.
     */
    int LIST_INSTANCE__MAX_HEIGHT = 12;

    /**
     * The feature id for the '<em><b>Max Width</b></em>' attribute.
     */
    int LIST_INSTANCE__MAX_WIDTH = 13;

    /**
     * The feature id for the '<em><b>Min Height</b></em>' attribute.
     */
    int LIST_INSTANCE__MIN_HEIGHT = 14;

    /**
     * The feature id for the '<em><b>Min Width</b></em>' attribute.
     */
    int LIST_INSTANCE__MIN_WIDTH = 15;

    /**
     * The feature id for the '<em><b>Vertical Stretch</b></em>' attribute.
     */
    int LIST_INSTANCE__VERTICAL_STRETCH = 16;

    /**
     * The feature id for the '<em><b>Horizontal Stretch</b></em>' attribute.
     */
    int LIST_INSTANCE__HORIZONTAL_STRETCH = 17;

    /**
     * The feature id for the '<em><b>On Drop</b></em>' containment reference.
     */
    int LIST_INSTANCE__ON_DROP = 18;

    /**
     * The feature id for the '<em><b>On Hover</b></em>' containment reference.
     */
    int LIST_INSTANCE__ON_HOVER = 19;

    /**
     * The feature id for the '<em><b>On Hover Lost</b></em>' containment reference.
     */
    int LIST_INSTANCE__ON_HOVER_LOST = 20;

    /**
     * The feature id for the '<em><b>Source</b></em>' containment reference.
     */
    int LIST_INSTANCE__SOURCE = 21;

    /**
     * The feature id for the '<em><b>Navigation</b></em>' containment reference.
     */
    int LIST_INSTANCE__NAVIGATION = 22;

    /**
     * The feature id for the '<em><b>Handle Click</b></em>' containment reference.
     */
    int LIST_INSTANCE__HANDLE_CLICK = 23;

    /**
     * The feature id for the '<em><b>Row Auto Selection</b></em>' containment reference.
     */
    int LIST_INSTANCE__ROW_AUTO_SELECTION = 24;

    /**
     * The feature id for the '<em><b>Use Row Selection</b></em>' containment reference.
     */
    int LIST_INSTANCE__USE_ROW_SELECTION = 25;

    /**
     * The feature id for the '<em><b>Row Commands</b></em>' containment reference.
     */
    int LIST_INSTANCE__ROW_COMMANDS = 26;

    /**
     * The feature id for the '<em><b>Group Row Commands</b></em>' containment reference.
     */
    int LIST_INSTANCE__GROUP_ROW_COMMANDS = 27;

    /**
     * The feature id for the '<em><b>Commands For Marked Rows</b></em>' containment reference.
     */
    int LIST_INSTANCE__COMMANDS_FOR_MARKED_ROWS = 28;

    /**
     * The feature id for the '<em><b>Display Command Panel For Marked Rows</b></em>' containment reference.
     */
    int LIST_INSTANCE__DISPLAY_COMMAND_PANEL_FOR_MARKED_ROWS = 29;

    /**
     * The feature id for the '<em><b>Search Usage</b></em>' containment reference.
     */
    int LIST_INSTANCE__SEARCH_USAGE = 30;

    /**
     * The feature id for the '<em><b>Search Field Display</b></em>' containment reference.
     */
    int LIST_INSTANCE__SEARCH_FIELD_DISPLAY = 31;

    /**
     * The feature id for the '<em><b>Search Field Placeholder Text</b></em>' containment reference.
     */
    int LIST_INSTANCE__SEARCH_FIELD_PLACEHOLDER_TEXT = 32;

    /**
     * The feature id for the '<em><b>Marked Row Presentation</b></em>' containment reference.
     */
    int LIST_INSTANCE__MARKED_ROW_PRESENTATION = 33;

    /**
     * The feature id for the '<em><b>Group Row Presentation</b></em>' containment reference.
     */
    int LIST_INSTANCE__GROUP_ROW_PRESENTATION = 34;

    /**
     * The feature id for the '<em><b>Page Size</b></em>' containment reference.
     */
    int LIST_INSTANCE__PAGE_SIZE = 35;

    /**
     * The feature id for the '<em><b>Use Row Marks</b></em>' containment reference.
     */
    int LIST_INSTANCE__USE_ROW_MARKS = 36;

    /**
     * The feature id for the '<em><b>Mark Groups With Children</b></em>' containment reference.
     */
    int LIST_INSTANCE__MARK_GROUPS_WITH_CHILDREN = 37;

    /**
     * The feature id for the '<em><b>Commands</b></em>' containment reference.
     */
    int LIST_INSTANCE__COMMANDS = 38;

    /**
     * The feature id for the '<em><b>Display Settings</b></em>' containment reference.
     */
    int LIST_INSTANCE__DISPLAY_SETTINGS = 39;

    /**
     * The feature id for the '<em><b>Use Advanced Settings</b></em>' containment reference.
     */
    int LIST_INSTANCE__USE_ADVANCED_SETTINGS = 40;

    /**
     * The feature id for the '<em><b>Empty States</b></em>' containment reference.
     */
    int LIST_INSTANCE__EMPTY_STATES = 41;

    /**
     * The feature id for the '<em><b>Vertical Scroll</b></em>' containment reference.
     */
    int LIST_INSTANCE__VERTICAL_SCROLL = 42;

    /**
     * The feature id for the '<em><b>Initial Expand Level</b></em>' containment reference.
     */
    int LIST_INSTANCE__INITIAL_EXPAND_LEVEL = 43;

    /**
     * The feature id for the '<em><b>After Create Row</b></em>' containment reference.
     */
    int LIST_INSTANCE__AFTER_CREATE_ROW = 44;

    /**
     * The feature id for the '<em><b>On Row Click</b></em>' containment reference.
     */
    int LIST_INSTANCE__ON_ROW_CLICK = 45;

    /**
     * The feature id for the '<em><b>On Row Selection</b></em>' containment reference.
     */
    int LIST_INSTANCE__ON_ROW_SELECTION = 46;

    /**
     * The feature id for the '<em><b>On Settings Read</b></em>' containment reference.
     */
    int LIST_INSTANCE__ON_SETTINGS_READ = 47;

    /**
     * The feature id for the '<em><b>On Settings Save</b></em>' containment reference.
     */
    int LIST_INSTANCE__ON_SETTINGS_SAVE = 48;

    /**
     * The feature id for the '<em><b>On Row Create</b></em>' containment reference.
     */
    int LIST_INSTANCE__ON_ROW_CREATE = 49;

    /**
     * The feature id for the '<em><b>On Row Edit</b></em>' containment reference.
     */
    int LIST_INSTANCE__ON_ROW_EDIT = 50;

    /**
     * The number of structural features of the '<em>List Instance</em>' class.
     */
    int LIST_INSTANCE_FEATURE_COUNT = 51;

    /**
     * The operation id for the '<em>Get Name Term</em>' operation.
     */
    int LIST_INSTANCE___GET_NAME_TERM = 0;

    /**
     * The number of operations of the '<em>List Instance</em>' class.
     */
    int LIST_INSTANCE_OPERATION_COUNT = 1;


    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance <em>List Instance</em>}'.
     */
    EClass getListInstance();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getSource <em>Source</em>}'.
     */
    EReference getListInstance_Source();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getNavigation <em>Navigation</em>}'.
     */
    EReference getListInstance_Navigation();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getHandleClick <em>Handle Click</em>}'.
     */
    EReference getListInstance_HandleClick();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getRowAutoSelection <em>Row Auto Selection</em>}'.
     */
    EReference getListInstance_RowAutoSelection();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getUseRowSelection <em>Use Row Selection</em>}'.
     */
    EReference getListInstance_UseRowSelection();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getRowCommands <em>Row Commands</em>}'.
     */
    EReference getListInstance_RowCommands();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getGroupRowCommands <em>Group Row Commands</em>}'.
     */
    EReference getListInstance_GroupRowCommands();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getCommandsForMarkedRows <em>Commands For Marked Rows</em>}'.
     */
    EReference getListInstance_CommandsForMarkedRows();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getDisplayCommandPanelForMarkedRows <em>Display Command Panel For Marked Rows</em>}'.
     */
    EReference getListInstance_DisplayCommandPanelForMarkedRows();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getSearchUsage <em>Search Usage</em>}'.
     */
    EReference getListInstance_SearchUsage();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getSearchFieldDisplay <em>Search Field Display</em>}'.
     */
    EReference getListInstance_SearchFieldDisplay();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getSearchFieldPlaceholderText <em>Search Field Placeholder Text</em>}'.
     */
    EReference getListInstance_SearchFieldPlaceholderText();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getMarkedRowPresentation <em>Marked Row Presentation</em>}'.
     */
    EReference getListInstance_MarkedRowPresentation();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getGroupRowPresentation <em>Group Row Presentation</em>}'.
     */
    EReference getListInstance_GroupRowPresentation();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getPageSize <em>Page Size</em>}'.
     */
    EReference getListInstance_PageSize();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getUseRowMarks <em>Use Row Marks</em>}'.
     */
    EReference getListInstance_UseRowMarks();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getMarkGroupsWithChildren <em>Mark Groups With Children</em>}'.
     */
    EReference getListInstance_MarkGroupsWithChildren();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getCommands <em>Commands</em>}'.
     */
    EReference getListInstance_Commands();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getDisplaySettings <em>Display Settings</em>}'.
     */
    EReference getListInstance_DisplaySettings();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getUseAdvancedSettings <em>Use Advanced Settings</em>}'.
     */
    EReference getListInstance_UseAdvancedSettings();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getEmptyStates <em>Empty States</em>}'.
     */
    EReference getListInstance_EmptyStates();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getVerticalScroll <em>Vertical Scroll</em>}'.
     */
    EReference getListInstance_VerticalScroll();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getInitialExpandLevel <em>Initial Expand Level</em>}'.
     */
    EReference getListInstance_InitialExpandLevel();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getAfterCreateRow <em>After Create Row</em>}'.
     */
    EReference getListInstance_AfterCreateRow();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getOnRowClick <em>On Row Click</em>}'.
     */
    EReference getListInstance_OnRowClick();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getOnRowSelection <em>On Row Selection</em>}'.
     */
    EReference getListInstance_OnRowSelection();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getOnSettingsRead <em>On Settings Read</em>}'.
     */
    EReference getListInstance_OnSettingsRead();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getOnSettingsSave <em>On Settings Save</em>}'.
     */
    EReference getListInstance_OnSettingsSave();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getOnRowCreate <em>On Row Create</em>}'.
     */
    EReference getListInstance_OnRowCreate();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance#getOnRowEdit <em>On Row Edit</em>}'.
     */
    EReference getListInstance_OnRowEdit();

    /**
     * Returns the factory that creates the instances of the model.
     */
    ListFactory getListFactory();

    /**
     * Defines literals for the meta objects that represent
     * <ul>
     *   <li>each class,</li>
     *   <li>each feature of each class,</li>
     *   <li>each enum,</li>
     *   <li>and each data type</li>
     * </ul>
     */
    interface Literals {

        /**
         * The meta object id for the '<em>List Instance</em>' class.
         */
        EClass LIST_INSTANCE = ListPackage.eINSTANCE.getListInstance();

        /**
         * The meta object literal for the '<em><b>Source</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__SOURCE = ListPackage.eINSTANCE.getListInstance_Source();

        /**
         * The meta object literal for the '<em><b>Navigation</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__NAVIGATION = ListPackage.eINSTANCE.getListInstance_Navigation();

        /**
         * The meta object literal for the '<em><b>Handle Click</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__HANDLE_CLICK = ListPackage.eINSTANCE.getListInstance_HandleClick();

        /**
         * The meta object literal for the '<em><b>Row Auto Selection</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__ROW_AUTO_SELECTION = ListPackage.eINSTANCE.getListInstance_RowAutoSelection();

        /**
         * The meta object literal for the '<em><b>Use Row Selection</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__USE_ROW_SELECTION = ListPackage.eINSTANCE.getListInstance_UseRowSelection();

        /**
         * The meta object literal for the '<em><b>Row Commands</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__ROW_COMMANDS = ListPackage.eINSTANCE.getListInstance_RowCommands();

        /**
         * The meta object literal for the '<em><b>Group Row Commands</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__GROUP_ROW_COMMANDS = ListPackage.eINSTANCE.getListInstance_GroupRowCommands();

        /**
         * The meta object literal for the '<em><b>Commands For Marked Rows</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__COMMANDS_FOR_MARKED_ROWS = ListPackage.eINSTANCE.getListInstance_CommandsForMarkedRows();

        /**
         * The meta object literal for the '<em><b>Display Command Panel For Marked Rows</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__DISPLAY_COMMAND_PANEL_FOR_MARKED_ROWS = ListPackage.eINSTANCE.getListInstance_DisplayCommandPanelForMarkedRows();

        /**
         * The meta object literal for the '<em><b>Search Usage</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__SEARCH_USAGE = ListPackage.eINSTANCE.getListInstance_SearchUsage();

        /**
         * The meta object literal for the '<em><b>Search Field Display</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__SEARCH_FIELD_DISPLAY = ListPackage.eINSTANCE.getListInstance_SearchFieldDisplay();

        /**
         * The meta object literal for the '<em><b>Search Field Placeholder Text</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__SEARCH_FIELD_PLACEHOLDER_TEXT = ListPackage.eINSTANCE.getListInstance_SearchFieldPlaceholderText();

        /**
         * The meta object literal for the '<em><b>Marked Row Presentation</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__MARKED_ROW_PRESENTATION = ListPackage.eINSTANCE.getListInstance_MarkedRowPresentation();

        /**
         * The meta object literal for the '<em><b>Group Row Presentation</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__GROUP_ROW_PRESENTATION = ListPackage.eINSTANCE.getListInstance_GroupRowPresentation();

        /**
         * The meta object literal for the '<em><b>Page Size</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__PAGE_SIZE = ListPackage.eINSTANCE.getListInstance_PageSize();

        /**
         * The meta object literal for the '<em><b>Use Row Marks</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__USE_ROW_MARKS = ListPackage.eINSTANCE.getListInstance_UseRowMarks();

        /**
         * The meta object literal for the '<em><b>Mark Groups With Children</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__MARK_GROUPS_WITH_CHILDREN = ListPackage.eINSTANCE.getListInstance_MarkGroupsWithChildren();

        /**
         * The meta object literal for the '<em><b>Commands</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__COMMANDS = ListPackage.eINSTANCE.getListInstance_Commands();

        /**
         * The meta object literal for the '<em><b>Display Settings</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__DISPLAY_SETTINGS = ListPackage.eINSTANCE.getListInstance_DisplaySettings();

        /**
         * The meta object literal for the '<em><b>Use Advanced Settings</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__USE_ADVANCED_SETTINGS = ListPackage.eINSTANCE.getListInstance_UseAdvancedSettings();

        /**
         * The meta object literal for the '<em><b>Empty States</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__EMPTY_STATES = ListPackage.eINSTANCE.getListInstance_EmptyStates();

        /**
         * The meta object literal for the '<em><b>Vertical Scroll</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__VERTICAL_SCROLL = ListPackage.eINSTANCE.getListInstance_VerticalScroll();

        /**
         * The meta object literal for the '<em><b>Initial Expand Level</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__INITIAL_EXPAND_LEVEL = ListPackage.eINSTANCE.getListInstance_InitialExpandLevel();

        /**
         * The meta object literal for the '<em><b>After Create Row</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__AFTER_CREATE_ROW = ListPackage.eINSTANCE.getListInstance_AfterCreateRow();

        /**
         * The meta object literal for the '<em><b>On Row Click</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__ON_ROW_CLICK = ListPackage.eINSTANCE.getListInstance_OnRowClick();

        /**
         * The meta object literal for the '<em><b>On Row Selection</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__ON_ROW_SELECTION = ListPackage.eINSTANCE.getListInstance_OnRowSelection();

        /**
         * The meta object literal for the '<em><b>On Settings Read</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__ON_SETTINGS_READ = ListPackage.eINSTANCE.getListInstance_OnSettingsRead();

        /**
         * The meta object literal for the '<em><b>On Settings Save</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__ON_SETTINGS_SAVE = ListPackage.eINSTANCE.getListInstance_OnSettingsSave();

        /**
         * The meta object literal for the '<em><b>On Row Create</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__ON_ROW_CREATE = ListPackage.eINSTANCE.getListInstance_OnRowCreate();

        /**
         * The meta object literal for the '<em><b>On Row Edit</b></em>' containment reference feature.
         */
        EReference LIST_INSTANCE__ON_ROW_EDIT = ListPackage.eINSTANCE.getListInstance_OnRowEdit();

    }

} //ListPackage
