/*
 * Exposes the design-time properties of a standard table column as typed getters and setters over
 * a metamodel instance. None of the accessors keeps its own field. Each getter calls the
 * reflective eGet with a feature literal from the column package and casts the result. Each setter
 * passes its argument to eSet under the same literal, so storage and any notification or default
 * handling come from the inherited eGet and eSet. Most properties are data bindings, while
 * presentation is a plain object and the click handler is a script handler.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardTableColumnInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardTableColumnPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Only column-specific features are added here; anything shared by table columns in general comes
 * from the parent instance class.
 */
public class StandardTableColumnInstanceImpl extends TableColumnInstanceImpl implements StandardTableColumnInstance
{
	/**
	 * The constructor is protected, so instances come from the package's factory or a subclass
	 * rather than from direct construction elsewhere.
	 */
	protected StandardTableColumnInstanceImpl()
	{
		super();
	}

	/**
	 * Reflective lookups resolve features against the class returned here, which is what makes the
	 * column-instance feature literals used below valid for this object.
	 */
	@Override
	protected EClass eStaticClass()
	{
		return StandardTableColumnPackage.Literals.STANDARD_TABLE_COLUMN_INSTANCE;
	}

	/**
	 * Passing true asks eGet to resolve a proxy before returning, so the caller gets the loaded
	 * object rather than a placeholder. The cast is unchecked because the generic binding type is
	 * erased at runtime.
	 */
	@Override
	public DataBinding<EObject> getLink()
	{
		return (DataBinding<EObject>)eGet(StandardTableColumnPackage.Literals.STANDARD_TABLE_COLUMN_INSTANCE__LINK, true);
	}

	/**
	 * Each setter must use the same feature literal as its getter; if the two differed, a value
	 * written by one would not be read back by the other.
	 */
	@Override
	public void setLink(DataBinding<EObject> newLink)
	{
		eSet(StandardTableColumnPackage.Literals.STANDARD_TABLE_COLUMN_INSTANCE__LINK, newLink);
	}

	@Override
	public DataBinding<EObject> getKind()
	{
		return (DataBinding<EObject>)eGet(StandardTableColumnPackage.Literals.STANDARD_TABLE_COLUMN_INSTANCE__KIND, true);
	}

	@Override
	public void setKind(DataBinding<EObject> newKind)
	{
		eSet(StandardTableColumnPackage.Literals.STANDARD_TABLE_COLUMN_INSTANCE__KIND, newKind);
	}

	@Override
	public DataBinding<EObject> getHandleClick()
	{
		return (DataBinding<EObject>)eGet(StandardTableColumnPackage.Literals.STANDARD_TABLE_COLUMN_INSTANCE__HANDLE_CLICK, true);
	}

	@Override
	public void setHandleClick(DataBinding<EObject> newHandleClick)
	{
		eSet(StandardTableColumnPackage.Literals.STANDARD_TABLE_COLUMN_INSTANCE__HANDLE_CLICK, newHandleClick);
	}

	@Override
	public DataBinding<EObject> getMaxHeightInRows()
	{
		return (DataBinding<EObject>)eGet(StandardTableColumnPackage.Literals.STANDARD_TABLE_COLUMN_INSTANCE__MAX_HEIGHT_IN_ROWS, true);
	}

	@Override
	public void setMaxHeightInRows(DataBinding<EObject> newMaxHeightInRows)
	{
		eSet(StandardTableColumnPackage.Literals.STANDARD_TABLE_COLUMN_INSTANCE__MAX_HEIGHT_IN_ROWS, newMaxHeightInRows);
	}

	@Override
	public DataBinding<EObject> getImage()
	{
		return (DataBinding<EObject>)eGet(StandardTableColumnPackage.Literals.STANDARD_TABLE_COLUMN_INSTANCE__IMAGE, true);
	}

	@Override
	public void setImage(DataBinding<EObject> newImage)
	{
		eSet(StandardTableColumnPackage.Literals.STANDARD_TABLE_COLUMN_INSTANCE__IMAGE, newImage);
	}

	@Override
	public DataBinding<EObject> getPictureShape()
	{
		return (DataBinding<EObject>)eGet(StandardTableColumnPackage.Literals.STANDARD_TABLE_COLUMN_INSTANCE__PICTURE_SHAPE, true);
	}

	@Override
	public void setPictureShape(DataBinding<EObject> newPictureShape)
	{
		eSet(StandardTableColumnPackage.Literals.STANDARD_TABLE_COLUMN_INSTANCE__PICTURE_SHAPE, newPictureShape);
	}

	@Override
	public DataBinding<EObject> getInformationConnotation()
	{
		return (DataBinding<EObject>)eGet(StandardTableColumnPackage.Literals.STANDARD_TABLE_COLUMN_INSTANCE__INFORMATION_CONNOTATION, true);
	}

	@Override
	public void setInformationConnotation(DataBinding<EObject> newInformationConnotation)
	{
		eSet(StandardTableColumnPackage.Literals.STANDARD_TABLE_COLUMN_INSTANCE__INFORMATION_CONNOTATION, newInformationConnotation);
	}

	/**
	 * Unlike its neighbours, this property is typed as a bare object rather than a data binding,
	 * so callers must not cast it to a binding.
	 */
	@Override
	public EObject getPresentation()
	{
		return (EObject)eGet(StandardTableColumnPackage.Literals.STANDARD_TABLE_COLUMN_INSTANCE__PRESENTATION, true);
	}

	@Override
	public void setPresentation(EObject newPresentation)
	{
		eSet(StandardTableColumnPackage.Literals.STANDARD_TABLE_COLUMN_INSTANCE__PRESENTATION, newPresentation);
	}

	@Override
	public DataBinding<EObject> getColor()
	{
		return (DataBinding<EObject>)eGet(StandardTableColumnPackage.Literals.STANDARD_TABLE_COLUMN_INSTANCE__COLOR, true);
	}

	@Override
	public void setColor(DataBinding<EObject> newColor)
	{
		eSet(StandardTableColumnPackage.Literals.STANDARD_TABLE_COLUMN_INSTANCE__COLOR, newColor);
	}

	@Override
	public DataBinding<EObject> getValue()
	{
		return (DataBinding<EObject>)eGet(StandardTableColumnPackage.Literals.STANDARD_TABLE_COLUMN_INSTANCE__VALUE, true);
	}

	@Override
	public void setValue(DataBinding<EObject> newValue)
	{
		eSet(StandardTableColumnPackage.Literals.STANDARD_TABLE_COLUMN_INSTANCE__VALUE, newValue);
	}

	/**
	 * Returns the script handler for clicks, resolved like the bindings; it is a separate feature
	 * from the handleClick binding above and is stored independently.
	 */
	@Override
	public BslHandler getOnClick()
	{
		return (BslHandler)eGet(StandardTableColumnPackage.Literals.STANDARD_TABLE_COLUMN_INSTANCE__ON_CLICK, true);
	}

	@Override
	public void setOnClick(BslHandler newOnClick)
	{
		eSet(StandardTableColumnPackage.Literals.STANDARD_TABLE_COLUMN_INSTANCE__ON_CLICK, newOnClick);
	}

}
