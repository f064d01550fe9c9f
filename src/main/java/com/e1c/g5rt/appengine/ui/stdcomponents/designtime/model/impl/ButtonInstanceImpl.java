/*
 * Implements the button model object on top of EMF reflection. Every getter and setter passes a
 * feature literal from ButtonPackage to eGet or eSet instead of reading a Java field, so the
 * values live in the inherited EObject storage. eStaticClass ties instances to the BUTTON_INSTANCE
 * class, and these literals must be features of that class. Most properties are DataBinding
 * wrappers; the titles and tooltips are plain EObjects and OnClick is a BslHandler.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ButtonInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ButtonPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PictureInstance;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * An implementation of the model object '<em><b>Button Instance</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ButtonInstanceImpl#getTitle
 * <em>Title</em>}</li>
 * <li>{
 * @link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ButtonInstanceImpl#getActiveTitle
 * <em>Active Title</em>}</li>
 * <li>{
 * @link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ButtonInstanceImpl#getTooltip <em>Tooltip</em>}</li>
 * <li>{
 * @link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ButtonInstanceImpl#getActiveTooltip
 * <em>Active Tooltip</em>}</li>
 * <li>{
 * @link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ButtonInstanceImpl#getKind <em>Kind</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ButtonInstanceImpl#getTitleDisplayKind
 * <em>Title Display Kind</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ButtonInstanceImpl#getPicture
 * <em>Picture</em>}</li>
 * <li>{
 * @link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ButtonInstanceImpl#getActivePicture
 * <em>Active Picture</em>}</li>
 * <li>{
 * @link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ButtonInstanceImpl#getImage <em>Image</em>}</li>
 * <li>{
 * @link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ButtonInstanceImpl#getActiveImage
 * <em>Active Image</em>}</li>
 * <li>{
 * @link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ButtonInstanceImpl#getActionSeverity
 * <em>Action Severity</em>}</li>
 * <li>{
 * @link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ButtonInstanceImpl#getActive <em>Active</em>}</li>
 * <li>{
 * @link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ButtonInstanceImpl#getSwitchable
 * <em>Switchable</em>}</li>
 * <li>{
 * @link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ButtonInstanceImpl#getCommands <em>Commands</em>}</li>
 * <li>{
 * @link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ButtonInstanceImpl#getOnClick <em>On Click</em>}</li>
 * </ul>
 */
public class ButtonInstanceImpl extends ComponentInstanceImpl implements ButtonInstance
{
	/**
	 * Protected, so code outside this package and its subclasses obtains instances through the
	 * factory's createButtonInstance.
	 */
	protected ButtonInstanceImpl()
	{
		super();
	}

	/**
	 * The class returned here decides which features eGet and eSet accept; every BUTTON_INSTANCE__
	 * literal used below has to be one of its features, or the reflective calls are rejected at
	 * run time.
	 */
	@Override
	protected EClass eStaticClass()
	{
		return ButtonPackage.Literals.BUTTON_INSTANCE;
	}

	@Override
	public EObject getTitle()
	{
		// Passing true asks eGet to resolve a proxy before returning it; the result is only cast,
		// so a value of another type stored under this feature would surface as a
		// ClassCastException here.
		return (EObject) eGet(ButtonPackage.Literals.BUTTON_INSTANCE__TITLE, true);
	}

	@Override
	public void setTitle(EObject newTitle)
	{
		// The write goes through the reflective path, so notification and containment handling
		// come from the inherited EObject machinery, not from this class.
		eSet(ButtonPackage.Literals.BUTTON_INSTANCE__TITLE, newTitle);
	}

	@Override
	public EObject getActiveTitle()
	{
		// The active variants mirror their plain counterparts feature by feature; only the literal
		// differs, so swapping literals between a getter and its setter would silently cross the
		// two values.
		return (EObject) eGet(ButtonPackage.Literals.BUTTON_INSTANCE__ACTIVE_TITLE, true);
	}

	@Override
	public void setActiveTitle(EObject newActiveTitle)
	{
		eSet(ButtonPackage.Literals.BUTTON_INSTANCE__ACTIVE_TITLE, newActiveTitle);
	}

	@Override
	public EObject getTooltip()
	{
		return (EObject) eGet(ButtonPackage.Literals.BUTTON_INSTANCE__TOOLTIP, true);
	}

	@Override
	public void setTooltip(EObject newTooltip)
	{
		eSet(ButtonPackage.Literals.BUTTON_INSTANCE__TOOLTIP, newTooltip);
	}

	@Override
	public EObject getActiveTooltip()
	{
		return (EObject) eGet(ButtonPackage.Literals.BUTTON_INSTANCE__ACTIVE_TOOLTIP, true);
	}

	@Override
	public void setActiveTooltip(EObject newActiveTooltip)
	{
		eSet(ButtonPackage.Literals.BUTTON_INSTANCE__ACTIVE_TOOLTIP, newActiveTooltip);
	}

	@Override
	@SuppressWarnings("unchecked")
	public DataBinding<EObject> getKind()
	{
		// DataBinding's type argument is erased at run time, so this unchecked cast only checks
		// for DataBinding; a binding holding some other element type is returned without error and
		// fails later, where its content is used.
		return (DataBinding<EObject>) eGet(ButtonPackage.Literals.BUTTON_INSTANCE__KIND, true);
	}

	@Override
	public void setKind(DataBinding<EObject> newKind)
	{
		// There is no null check: null goes straight to eSet and clears the stored binding.
		eSet(ButtonPackage.Literals.BUTTON_INSTANCE__KIND, newKind);
	}

	@Override
	@SuppressWarnings("unchecked")
	public DataBinding<EObject> getTitleDisplayKind()
	{
		return (DataBinding<EObject>) eGet(ButtonPackage.Literals.BUTTON_INSTANCE__TITLE_DISPLAY_KIND, true);
	}

	@Override
	public void setTitleDisplayKind(DataBinding<EObject> newTitleDisplayKind)
	{
		eSet(ButtonPackage.Literals.BUTTON_INSTANCE__TITLE_DISPLAY_KIND, newTitleDisplayKind);
	}

	@Override
	@SuppressWarnings("unchecked")
	public DataBinding<PictureInstance> getPicture()
	{
		// This is the same unchecked cast as the other bindings, but the declared element type is
		// PictureInstance rather than EObject.
		return (DataBinding<PictureInstance>) eGet(ButtonPackage.Literals.BUTTON_INSTANCE__PICTURE, true);
	}

	@Override
	public void setPicture(DataBinding<PictureInstance> newPicture)
	{
		eSet(ButtonPackage.Literals.BUTTON_INSTANCE__PICTURE, newPicture);
	}

	@Override
	@SuppressWarnings("unchecked")
	public DataBinding<PictureInstance> getActivePicture()
	{
		return (DataBinding<PictureInstance>) eGet(ButtonPackage.Literals.BUTTON_INSTANCE__ACTIVE_PICTURE, true);
	}

	@Override
	public void setActivePicture(DataBinding<PictureInstance> newActivePicture)
	{
		eSet(ButtonPackage.Literals.BUTTON_INSTANCE__ACTIVE_PICTURE, newActivePicture);
	}

	@Override
	@SuppressWarnings("unchecked")
	public DataBinding<EObject> getImage()
	{
		// Image and Picture are separate features with different bindings: Image is typed by
		// EObject, Picture by PictureInstance.
		return (DataBinding<EObject>) eGet(ButtonPackage.Literals.BUTTON_INSTANCE__IMAGE, true);
	}

	@Override
	public void setImage(DataBinding<EObject> newImage)
	{
		eSet(ButtonPackage.Literals.BUTTON_INSTANCE__IMAGE, newImage);
	}

	@Override
	@SuppressWarnings("unchecked")
	public DataBinding<EObject> getActiveImage()
	{
		return (DataBinding<EObject>) eGet(ButtonPackage.Literals.BUTTON_INSTANCE__ACTIVE_IMAGE, true);
	}

	@Override
	public void setActiveImage(DataBinding<EObject> newActiveImage)
	{
		eSet(ButtonPackage.Literals.BUTTON_INSTANCE__ACTIVE_IMAGE, newActiveImage);
	}

	@Override
	@SuppressWarnings("unchecked")
	public DataBinding<EObject> getActionSeverity()
	{
		return (DataBinding<EObject>) eGet(ButtonPackage.Literals.BUTTON_INSTANCE__ACTION_SEVERITY, true);
	}

	@Override
	public void setActionSeverity(DataBinding<EObject> newActionSeverity)
	{
		eSet(ButtonPackage.Literals.BUTTON_INSTANCE__ACTION_SEVERITY, newActionSeverity);
	}

	@Override
	@SuppressWarnings("unchecked")
	public DataBinding<Boolean> getActive()
	{
		// This is the only binding typed with Boolean; as with the others, erasure means the
		// Boolean argument is not checked by this cast.
		return (DataBinding<Boolean>) eGet(ButtonPackage.Literals.BUTTON_INSTANCE__ACTIVE, true);
	}

	@Override
	public void setActive(DataBinding<Boolean> newActive)
	{
		eSet(ButtonPackage.Literals.BUTTON_INSTANCE__ACTIVE, newActive);
	}

	@Override
	@SuppressWarnings("unchecked")
	public DataBinding<EObject> getSwitchable()
	{
		return (DataBinding<EObject>) eGet(ButtonPackage.Literals.BUTTON_INSTANCE__SWITCHABLE, true);
	}

	@Override
	public void setSwitchable(DataBinding<EObject> newSwitchable)
	{
		eSet(ButtonPackage.Literals.BUTTON_INSTANCE__SWITCHABLE, newSwitchable);
	}

	@Override
	@SuppressWarnings("unchecked")
	public DataBinding<EObject> getCommands()
	{
		return (DataBinding<EObject>) eGet(ButtonPackage.Literals.BUTTON_INSTANCE__COMMANDS, true);
	}

	@Override
	public void setCommands(DataBinding<EObject> newCommands)
	{
		eSet(ButtonPackage.Literals.BUTTON_INSTANCE__COMMANDS, newCommands);
	}

	@Override
	public BslHandler getOnClick()
	{
		// Unlike the binding-typed properties, the click handler is a plain BslHandler, so this
		// cast is fully checked at run time.
		return (BslHandler) eGet(ButtonPackage.Literals.BUTTON_INSTANCE__ON_CLICK, true);
	}

	@Override
	public void setOnClick(BslHandler newOnClick)
	{
		eSet(ButtonPackage.Literals.BUTTON_INSTANCE__ON_CLICK, newOnClick);
	}

} //ButtonInstanceImpl
