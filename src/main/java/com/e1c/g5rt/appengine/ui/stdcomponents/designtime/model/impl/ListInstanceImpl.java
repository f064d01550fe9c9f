/*
 * The List component object, built on ComponentInstanceImpl, exposing its bound properties, two
 * presentation objects and its row and settings event handlers. Every accessor passes a
 * ListPackage feature literal to the reflective eGet or eSet. Getters differ only in the type they
 * cast to: DataBinding<EObject> for bound properties, plain EObject for the two presentations and
 * BslHandler for the handlers. The constructor is protected, and
 * ListFactoryImpl.createListInstance creates the instances.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the ListPackage literals.
 */
public class ListInstanceImpl extends ComponentInstanceImpl implements ListInstance {

	protected ListInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// eGet and eSet resolve the feature literals against the EClass returned here, so it has
		// to remain ListPackage's LIST_INSTANCE literal.
		return ListPackage.Literals.LIST_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getSource() {
		// The type argument cannot be checked because it is erased at runtime, hence the
		// suppressed warning. The true flag asks eGet to resolve a proxy before returning it.
		return (DataBinding<EObject>) eGet(ListPackage.Literals.LIST_INSTANCE__SOURCE, true);
	}

	@Override
	public void setSource(DataBinding<EObject> newValue) {
		// Each setter writes through the same ListPackage literal its getter reads. Changing the
		// literal on only one side of a pair would make the setter and getter address different
		// features.
		eSet(ListPackage.Literals.LIST_INSTANCE__SOURCE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getNavigation() {
		return (DataBinding<EObject>) eGet(ListPackage.Literals.LIST_INSTANCE__NAVIGATION, true);
	}

	@Override
	public void setNavigation(DataBinding<EObject> newValue) {
		eSet(ListPackage.Literals.LIST_INSTANCE__NAVIGATION, newValue);
	}

	/**
	 * HandleClick is a DataBinding property, separate from the OnRowClick handler further down,
	 * which is a BslHandler.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getHandleClick() {
		return (DataBinding<EObject>) eGet(ListPackage.Literals.LIST_INSTANCE__HANDLE_CLICK, true);
	}

	@Override
	public void setHandleClick(DataBinding<EObject> newValue) {
		eSet(ListPackage.Literals.LIST_INSTANCE__HANDLE_CLICK, newValue);
	}

	/**
	 * RowAutoSelection and UseRowSelection are separate bindings. Nothing in this class keeps them
	 * consistent with each other or with OnRowSelection.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getRowAutoSelection() {
		return (DataBinding<EObject>) eGet(ListPackage.Literals.LIST_INSTANCE__ROW_AUTO_SELECTION, true);
	}

	@Override
	public void setRowAutoSelection(DataBinding<EObject> newValue) {
		eSet(ListPackage.Literals.LIST_INSTANCE__ROW_AUTO_SELECTION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getUseRowSelection() {
		return (DataBinding<EObject>) eGet(ListPackage.Literals.LIST_INSTANCE__USE_ROW_SELECTION, true);
	}

	@Override
	public void setUseRowSelection(DataBinding<EObject> newValue) {
		eSet(ListPackage.Literals.LIST_INSTANCE__USE_ROW_SELECTION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getRowCommands() {
		// RowCommands, GroupRowCommands and CommandsForMarkedRows are three separate features,
		// each read and written through its own literal.
		return (DataBinding<EObject>) eGet(ListPackage.Literals.LIST_INSTANCE__ROW_COMMANDS, true);
	}

	@Override
	public void setRowCommands(DataBinding<EObject> newValue) {
		eSet(ListPackage.Literals.LIST_INSTANCE__ROW_COMMANDS, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getGroupRowCommands() {
		return (DataBinding<EObject>) eGet(ListPackage.Literals.LIST_INSTANCE__GROUP_ROW_COMMANDS, true);
	}

	@Override
	public void setGroupRowCommands(DataBinding<EObject> newValue) {
		eSet(ListPackage.Literals.LIST_INSTANCE__GROUP_ROW_COMMANDS, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getCommandsForMarkedRows() {
		return (DataBinding<EObject>) eGet(ListPackage.Literals.LIST_INSTANCE__COMMANDS_FOR_MARKED_ROWS, true);
	}

	@Override
	public void setCommandsForMarkedRows(DataBinding<EObject> newValue) {
		eSet(ListPackage.Literals.LIST_INSTANCE__COMMANDS_FOR_MARKED_ROWS, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getDisplayCommandPanelForMarkedRows() {
		return (DataBinding<EObject>) eGet(ListPackage.Literals.LIST_INSTANCE__DISPLAY_COMMAND_PANEL_FOR_MARKED_ROWS, true);
	}

	@Override
	public void setDisplayCommandPanelForMarkedRows(DataBinding<EObject> newValue) {
		eSet(ListPackage.Literals.LIST_INSTANCE__DISPLAY_COMMAND_PANEL_FOR_MARKED_ROWS, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getSearchUsage() {
		// SearchUsage, SearchFieldDisplay and SearchFieldPlaceholderText are likewise independent
		// DataBinding features, and this class does not link them.
		return (DataBinding<EObject>) eGet(ListPackage.Literals.LIST_INSTANCE__SEARCH_USAGE, true);
	}

	@Override
	public void setSearchUsage(DataBinding<EObject> newValue) {
		eSet(ListPackage.Literals.LIST_INSTANCE__SEARCH_USAGE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getSearchFieldDisplay() {
		return (DataBinding<EObject>) eGet(ListPackage.Literals.LIST_INSTANCE__SEARCH_FIELD_DISPLAY, true);
	}

	@Override
	public void setSearchFieldDisplay(DataBinding<EObject> newValue) {
		eSet(ListPackage.Literals.LIST_INSTANCE__SEARCH_FIELD_DISPLAY, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getSearchFieldPlaceholderText() {
		return (DataBinding<EObject>) eGet(ListPackage.Literals.LIST_INSTANCE__SEARCH_FIELD_PLACEHOLDER_TEXT, true);
	}

	@Override
	public void setSearchFieldPlaceholderText(DataBinding<EObject> newValue) {
		eSet(ListPackage.Literals.LIST_INSTANCE__SEARCH_FIELD_PLACEHOLDER_TEXT, newValue);
	}

	@Override
	public EObject getMarkedRowPresentation() {
		// The marked-row presentation is a plain EObject rather than a binding. The cast is
		// therefore checked at runtime, and a stored value that is not an EObject raises
		// ClassCastException.
		return (EObject) eGet(ListPackage.Literals.LIST_INSTANCE__MARKED_ROW_PRESENTATION, true);
	}

	@Override
	public void setMarkedRowPresentation(EObject newValue) {
		// Accepts any EObject, and this class adds no check on what kind of presentation object is
		// stored.
		eSet(ListPackage.Literals.LIST_INSTANCE__MARKED_ROW_PRESENTATION, newValue);
	}

	@Override
	public EObject getGroupRowPresentation() {
		// Same EObject-typed access as MarkedRowPresentation, under the GROUP_ROW_PRESENTATION
		// literal.
		return (EObject) eGet(ListPackage.Literals.LIST_INSTANCE__GROUP_ROW_PRESENTATION, true);
	}

	@Override
	public void setGroupRowPresentation(EObject newValue) {
		eSet(ListPackage.Literals.LIST_INSTANCE__GROUP_ROW_PRESENTATION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getPageSize() {
		// Held as a DataBinding<EObject> rather than a numeric type, so this class does no range
		// checking on the page size.
		return (DataBinding<EObject>) eGet(ListPackage.Literals.LIST_INSTANCE__PAGE_SIZE, true);
	}

	@Override
	public void setPageSize(DataBinding<EObject> newValue) {
		eSet(ListPackage.Literals.LIST_INSTANCE__PAGE_SIZE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getUseRowMarks() {
		// UseRowMarks is read independently of the marked-row features above, and this class does
		// not tie them together.
		return (DataBinding<EObject>) eGet(ListPackage.Literals.LIST_INSTANCE__USE_ROW_MARKS, true);
	}

	@Override
	public void setUseRowMarks(DataBinding<EObject> newValue) {
		eSet(ListPackage.Literals.LIST_INSTANCE__USE_ROW_MARKS, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getMarkGroupsWithChildren() {
		return (DataBinding<EObject>) eGet(ListPackage.Literals.LIST_INSTANCE__MARK_GROUPS_WITH_CHILDREN, true);
	}

	@Override
	public void setMarkGroupsWithChildren(DataBinding<EObject> newValue) {
		eSet(ListPackage.Literals.LIST_INSTANCE__MARK_GROUPS_WITH_CHILDREN, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getCommands() {
		// Commands is a further binding, distinct from the three row-level command features.
		return (DataBinding<EObject>) eGet(ListPackage.Literals.LIST_INSTANCE__COMMANDS, true);
	}

	@Override
	public void setCommands(DataBinding<EObject> newValue) {
		eSet(ListPackage.Literals.LIST_INSTANCE__COMMANDS, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getDisplaySettings() {
		return (DataBinding<EObject>) eGet(ListPackage.Literals.LIST_INSTANCE__DISPLAY_SETTINGS, true);
	}

	@Override
	public void setDisplaySettings(DataBinding<EObject> newValue) {
		eSet(ListPackage.Literals.LIST_INSTANCE__DISPLAY_SETTINGS, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getUseAdvancedSettings() {
		return (DataBinding<EObject>) eGet(ListPackage.Literals.LIST_INSTANCE__USE_ADVANCED_SETTINGS, true);
	}

	@Override
	public void setUseAdvancedSettings(DataBinding<EObject> newValue) {
		eSet(ListPackage.Literals.LIST_INSTANCE__USE_ADVANCED_SETTINGS, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getEmptyStates() {
		return (DataBinding<EObject>) eGet(ListPackage.Literals.LIST_INSTANCE__EMPTY_STATES, true);
	}

	@Override
	public void setEmptyStates(DataBinding<EObject> newValue) {
		eSet(ListPackage.Literals.LIST_INSTANCE__EMPTY_STATES, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getVerticalScroll() {
		return (DataBinding<EObject>) eGet(ListPackage.Literals.LIST_INSTANCE__VERTICAL_SCROLL, true);
	}

	@Override
	public void setVerticalScroll(DataBinding<EObject> newValue) {
		eSet(ListPackage.Literals.LIST_INSTANCE__VERTICAL_SCROLL, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getInitialExpandLevel() {
		return (DataBinding<EObject>) eGet(ListPackage.Literals.LIST_INSTANCE__INITIAL_EXPAND_LEVEL, true);
	}

	@Override
	public void setInitialExpandLevel(DataBinding<EObject> newValue) {
		eSet(ListPackage.Literals.LIST_INSTANCE__INITIAL_EXPAND_LEVEL, newValue);
	}

	@Override
	public BslHandler getAfterCreateRow() {
		// Event handlers are typed BslHandler. The cast is checked at runtime, so a value of
		// another type stored under this feature raises ClassCastException here.
		return (BslHandler) eGet(ListPackage.Literals.LIST_INSTANCE__AFTER_CREATE_ROW, true);
	}

	@Override
	public void setAfterCreateRow(BslHandler newValue) {
		// Each handler feature holds a single BslHandler, which a new value replaces whole.
		eSet(ListPackage.Literals.LIST_INSTANCE__AFTER_CREATE_ROW, newValue);
	}

	@Override
	public BslHandler getOnRowClick() {
		// Stored side by side with the HandleClick binding, under its own literal.
		return (BslHandler) eGet(ListPackage.Literals.LIST_INSTANCE__ON_ROW_CLICK, true);
	}

	@Override
	public void setOnRowClick(BslHandler newValue) {
		eSet(ListPackage.Literals.LIST_INSTANCE__ON_ROW_CLICK, newValue);
	}

	@Override
	public BslHandler getOnRowSelection() {
		return (BslHandler) eGet(ListPackage.Literals.LIST_INSTANCE__ON_ROW_SELECTION, true);
	}

	@Override
	public void setOnRowSelection(BslHandler newValue) {
		eSet(ListPackage.Literals.LIST_INSTANCE__ON_ROW_SELECTION, newValue);
	}

	@Override
	public BslHandler getOnSettingsRead() {
		// The settings-read and settings-save handlers are independent features, so setting one
		// leaves the other unchanged.
		return (BslHandler) eGet(ListPackage.Literals.LIST_INSTANCE__ON_SETTINGS_READ, true);
	}

	@Override
	public void setOnSettingsRead(BslHandler newValue) {
		eSet(ListPackage.Literals.LIST_INSTANCE__ON_SETTINGS_READ, newValue);
	}

	@Override
	public BslHandler getOnSettingsSave() {
		return (BslHandler) eGet(ListPackage.Literals.LIST_INSTANCE__ON_SETTINGS_SAVE, true);
	}

	@Override
	public void setOnSettingsSave(BslHandler newValue) {
		eSet(ListPackage.Literals.LIST_INSTANCE__ON_SETTINGS_SAVE, newValue);
	}

	@Override
	public BslHandler getOnRowCreate() {
		// OnRowCreate and AfterCreateRow are two distinct features, each with its own literal.
		return (BslHandler) eGet(ListPackage.Literals.LIST_INSTANCE__ON_ROW_CREATE, true);
	}

	@Override
	public void setOnRowCreate(BslHandler newValue) {
		eSet(ListPackage.Literals.LIST_INSTANCE__ON_ROW_CREATE, newValue);
	}

	@Override
	public BslHandler getOnRowEdit() {
		return (BslHandler) eGet(ListPackage.Literals.LIST_INSTANCE__ON_ROW_EDIT, true);
	}

	/**
	 * A new List property is added as a further getter and setter pair over its ListPackage
	 * literal, as ListInstance requires.
	 */
	@Override
	public void setOnRowEdit(BslHandler newValue) {
		eSet(ListPackage.Literals.LIST_INSTANCE__ON_ROW_EDIT, newValue);
	}
}
