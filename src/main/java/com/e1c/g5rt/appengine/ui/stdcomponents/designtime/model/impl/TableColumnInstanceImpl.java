/*
 * Table column model object whose properties are all read and written reflectively, through eGet
 * and eSet with feature literals from TableColumnPackage rather than through fields. eStaticClass
 * ties the object to the TABLE_COLUMN_INSTANCE class, so those literals must be features of that
 * class or of its supertypes. Every property except the title holds a DataBinding wrapper.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ComponentImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * An implementation of the model object '<em><b>Table Column Instance</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TableColumnInstanceImpl#getTitle <em>Title</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TableColumnInstanceImpl#getValueField <em>Value Field</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TableColumnInstanceImpl#getImportance <em>Importance</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TableColumnInstanceImpl#getAllowShrink <em>Allow Shrink</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TableColumnInstanceImpl#getDisableSorting <em>Disable Sorting</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TableColumnInstanceImpl#getDisplayTitleInCard <em>Display Title In Card</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TableColumnInstanceImpl#getEditingSettings <em>Editing Settings</em>}</li>
 * </ul>
 * </p>
 */
public class TableColumnInstanceImpl extends ComponentInstanceImpl implements TableColumnInstance
{
	/**
	 * Protected, so objects are created through TableColumnFactoryImpl.createTableColumnInstance,
	 * which lives in the same package.
	 */
	protected TableColumnInstanceImpl()
	{
		super();
	}

	/**
	 * EMF uses this class to resolve the feature literals passed to eGet and eSet below.
	 */
	@Override
	protected EClass eStaticClass()
	{
		return TableColumnPackage.Literals.TABLE_COLUMN_INSTANCE;
	}

	public EObject getTitle()
	{
		// Passing true to eGet asks EMF to resolve a proxy before returning the value; the title
		// is typed as a plain EObject, not as a DataBinding.
		return (EObject)eGet(TableColumnPackage.Literals.TABLE_COLUMN_INSTANCE__TITLE, true);
	}

	public void setTitle(EObject newTitle)
	{
		eSet(TableColumnPackage.Literals.TABLE_COLUMN_INSTANCE__TITLE, newTitle);
	}

	public DataBinding<String> getValueField()
	{
		// The cast to DataBinding<String> is unchecked because of generic erasure, so a binding
		// with another type argument is not caught here and only fails where its value is used.
		return (DataBinding<String>)eGet(TableColumnPackage.Literals.TABLE_COLUMN_INSTANCE__VALUE_FIELD, true);
	}

	public void setValueField(DataBinding<String> newValueField)
	{
		// Setting through eSet leaves notification and containment to the feature's metadata
		// instead of to code in this class.
		eSet(TableColumnPackage.Literals.TABLE_COLUMN_INSTANCE__VALUE_FIELD, newValueField);
	}

	public DataBinding<ComponentImportanceG5Enum> getImportance()
	{
		return (DataBinding<ComponentImportanceG5Enum>)eGet(TableColumnPackage.Literals.TABLE_COLUMN_INSTANCE__IMPORTANCE, true);
	}

	public void setImportance(DataBinding<ComponentImportanceG5Enum> newImportance)
	{
		eSet(TableColumnPackage.Literals.TABLE_COLUMN_INSTANCE__IMPORTANCE, newImportance);
	}

	public DataBinding<EObject> getAllowShrink()
	{
		// Allow shrink is bound to a generic EObject value, unlike disable sorting and display
		// title in card, which hold Boolean bindings.
		return (DataBinding<EObject>)eGet(TableColumnPackage.Literals.TABLE_COLUMN_INSTANCE__ALLOW_SHRINK, true);
	}

	public void setAllowShrink(DataBinding<EObject> newAllowShrink)
	{
		eSet(TableColumnPackage.Literals.TABLE_COLUMN_INSTANCE__ALLOW_SHRINK, newAllowShrink);
	}

	public DataBinding<Boolean> getDisableSorting()
	{
		return (DataBinding<Boolean>)eGet(TableColumnPackage.Literals.TABLE_COLUMN_INSTANCE__DISABLE_SORTING, true);
	}

	public void setDisableSorting(DataBinding<Boolean> newDisableSorting)
	{
		eSet(TableColumnPackage.Literals.TABLE_COLUMN_INSTANCE__DISABLE_SORTING, newDisableSorting);
	}

	public DataBinding<Boolean> getDisplayTitleInCard()
	{
		return (DataBinding<Boolean>)eGet(TableColumnPackage.Literals.TABLE_COLUMN_INSTANCE__DISPLAY_TITLE_IN_CARD, true);
	}

	public void setDisplayTitleInCard(DataBinding<Boolean> newDisplayTitleInCard)
	{
		eSet(TableColumnPackage.Literals.TABLE_COLUMN_INSTANCE__DISPLAY_TITLE_IN_CARD, newDisplayTitleInCard);
	}

	public DataBinding<EObject> getEditingSettings()
	{
		// Editing settings are held as a DataBinding of EObject, so this accessor does not check
		// the concrete type of the settings object.
		return (DataBinding<EObject>)eGet(TableColumnPackage.Literals.TABLE_COLUMN_INSTANCE__EDITING_SETTINGS, true);
	}

	public void setEditingSettings(DataBinding<EObject> newEditingSettings)
	{
		eSet(TableColumnPackage.Literals.TABLE_COLUMN_INSTANCE__EDITING_SETTINGS, newEditingSettings);
	}

} //TableColumnInstanceImpl
