/*
 * Gives a form component typed access to its fourteen properties: title, open method, indents,
 * content, auto-interface inclusion, presentation, image, the command groups, first-open tooltips
 * and form reuse. No getter or setter keeps a field. Each passes the matching feature literal from
 * FormPackage.Literals to the reflective eGet, eSet, eUnset or eIsSet call, so the values live in
 * the object's reflective storage. eStaticClass ties that storage to the FORM_INSTANCE meta-class.
 * Title, Presentation and Image are typed as plain EObject, IncludeInAutoInterface as Boolean, and
 * the other ten as DataBinding<EObject>.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * An implementation of the model object '<em><b>Form Instance</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormInstanceImpl#getTitle <em>Title</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormInstanceImpl#getOpenMethod <em>Open Method</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormInstanceImpl#getVerticalIndent <em>Vertical Indent</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormInstanceImpl#getHorizontalIndent <em>Horizontal Indent</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormInstanceImpl#getContent <em>Content</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormInstanceImpl#getIncludeInAutoInterface <em>Include In Auto Interface</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormInstanceImpl#getPresentation <em>Presentation</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormInstanceImpl#getImage <em>Image</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormInstanceImpl#getMainCommand <em>Main Command</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormInstanceImpl#getCreationCommands <em>Creation Commands</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormInstanceImpl#getUsualCommands <em>Usual Commands</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormInstanceImpl#getAdditionalCommands <em>Additional Commands</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormInstanceImpl#getTooltipsOnFirstOpen <em>Tooltips On First Open</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormInstanceImpl#getReuseForm <em>Reuse Form</em>}</li>
 * </ul>
 */
public class FormInstanceImpl extends ComponentInstanceImpl implements FormInstance
{
	/**
	 * Protected, so objects come from subclasses or code in this package. It adds no state,
	 * because every property is kept in the reflective storage reached through eGet and eSet.
	 */
	protected FormInstanceImpl()
	{
		super();
	}

	/**
	 * Returns the FORM_INSTANCE meta-class, which fixes the set of features this object carries.
	 * Every literal passed to eGet or eSet below must be a feature of this class.
	 */
	@Override
	protected EClass eStaticClass()
	{
		return FormPackage.Literals.FORM_INSTANCE;
	}

	/**
	 * Passing true asks EMF to resolve a proxy before returning it, so callers get the loaded
	 * object rather than a placeholder. Every getter here passes true in the same way.
	 */
	@Override
	public EObject getTitle()
	{
		return (EObject)eGet(FormPackage.Literals.FORM_INSTANCE__TITLE, true);
	}

	@Override
	public void setTitle(EObject newTitle)
	{
		eSet(FormPackage.Literals.FORM_INSTANCE__TITLE, newTitle);
	}

	/**
	 * The reflective result is cast to DataBinding<EObject>. Because of generic erasure, the
	 * runtime check only confirms that the value is a DataBinding; its type argument is not
	 * checked.
	 */
	@Override
	public DataBinding<EObject> getOpenMethod()
	{
		return (DataBinding<EObject>)eGet(FormPackage.Literals.FORM_INSTANCE__OPEN_METHOD, true);
	}

	/**
	 * Stores the binding through the reflective eSet. Passing null stores null, so a later
	 * getOpenMethod returns null.
	 */
	@Override
	public void setOpenMethod(DataBinding<EObject> newOpenMethod)
	{
		eSet(FormPackage.Literals.FORM_INSTANCE__OPEN_METHOD, newOpenMethod);
	}

	@Override
	public DataBinding<EObject> getVerticalIndent()
	{
		return (DataBinding<EObject>)eGet(FormPackage.Literals.FORM_INSTANCE__VERTICAL_INDENT, true);
	}

	@Override
	public void setVerticalIndent(DataBinding<EObject> newVerticalIndent)
	{
		eSet(FormPackage.Literals.FORM_INSTANCE__VERTICAL_INDENT, newVerticalIndent);
	}

	@Override
	public DataBinding<EObject> getHorizontalIndent()
	{
		return (DataBinding<EObject>)eGet(FormPackage.Literals.FORM_INSTANCE__HORIZONTAL_INDENT, true);
	}

	@Override
	public void setHorizontalIndent(DataBinding<EObject> newHorizontalIndent)
	{
		eSet(FormPackage.Literals.FORM_INSTANCE__HORIZONTAL_INDENT, newHorizontalIndent);
	}

	@Override
	public DataBinding<EObject> getContent()
	{
		return (DataBinding<EObject>)eGet(FormPackage.Literals.FORM_INSTANCE__CONTENT, true);
	}

	@Override
	public void setContent(DataBinding<EObject> newContent)
	{
		eSet(FormPackage.Literals.FORM_INSTANCE__CONTENT, newContent);
	}

	/**
	 * Unlike the binding-typed properties, this one holds a Boolean wrapper and is unsettable,
	 * which the unset and isSet methods below serve. Callers that unbox the result should allow
	 * for null.
	 */
	@Override
	public Boolean getIncludeInAutoInterface()
	{
		return (Boolean)eGet(FormPackage.Literals.FORM_INSTANCE__INCLUDE_IN_AUTO_INTERFACE, true);
	}

	@Override
	public void setIncludeInAutoInterface(Boolean newIncludeInAutoInterface)
	{
		eSet(FormPackage.Literals.FORM_INSTANCE__INCLUDE_IN_AUTO_INTERFACE, newIncludeInAutoInterface);
	}

	/**
	 * Puts the property back into its unset state. After this, isSetIncludeInAutoInterface reports
	 * false and the getter yields the feature's default.
	 */
	@Override
	public void unsetIncludeInAutoInterface()
	{
		eUnset(FormPackage.Literals.FORM_INSTANCE__INCLUDE_IN_AUTO_INTERFACE);
	}

	/**
	 * Tells an explicit value apart from the default. After setIncludeInAutoInterface(false) this
	 * returns true, even if false is also the default, and after unsetIncludeInAutoInterface it
	 * returns false.
	 */
	@Override
	public boolean isSetIncludeInAutoInterface()
	{
		return eIsSet(FormPackage.Literals.FORM_INSTANCE__INCLUDE_IN_AUTO_INTERFACE);
	}

	/**
	 * Presentation, like Title and Image, is a plain EObject rather than a DataBinding, so no cast
	 * to a generic type is needed.
	 */
	@Override
	public EObject getPresentation()
	{
		return (EObject)eGet(FormPackage.Literals.FORM_INSTANCE__PRESENTATION, true);
	}

	@Override
	public void setPresentation(EObject newPresentation)
	{
		eSet(FormPackage.Literals.FORM_INSTANCE__PRESENTATION, newPresentation);
	}

	@Override
	public EObject getImage()
	{
		return (EObject)eGet(FormPackage.Literals.FORM_INSTANCE__IMAGE, true);
	}

	@Override
	public void setImage(EObject newImage)
	{
		eSet(FormPackage.Literals.FORM_INSTANCE__IMAGE, newImage);
	}

	@Override
	public DataBinding<EObject> getMainCommand()
	{
		return (DataBinding<EObject>)eGet(FormPackage.Literals.FORM_INSTANCE__MAIN_COMMAND, true);
	}

	@Override
	public void setMainCommand(DataBinding<EObject> newMainCommand)
	{
		eSet(FormPackage.Literals.FORM_INSTANCE__MAIN_COMMAND, newMainCommand);
	}

	/**
	 * Although the name is plural, the creation commands are held as one DataBinding value, not a
	 * list. The usual and additional command groups below are stored the same way.
	 */
	@Override
	public DataBinding<EObject> getCreationCommands()
	{
		return (DataBinding<EObject>)eGet(FormPackage.Literals.FORM_INSTANCE__CREATION_COMMANDS, true);
	}

	@Override
	public void setCreationCommands(DataBinding<EObject> newCreationCommands)
	{
		eSet(FormPackage.Literals.FORM_INSTANCE__CREATION_COMMANDS, newCreationCommands);
	}

	@Override
	public DataBinding<EObject> getUsualCommands()
	{
		return (DataBinding<EObject>)eGet(FormPackage.Literals.FORM_INSTANCE__USUAL_COMMANDS, true);
	}

	@Override
	public void setUsualCommands(DataBinding<EObject> newUsualCommands)
	{
		eSet(FormPackage.Literals.FORM_INSTANCE__USUAL_COMMANDS, newUsualCommands);
	}

	@Override
	public DataBinding<EObject> getAdditionalCommands()
	{
		return (DataBinding<EObject>)eGet(FormPackage.Literals.FORM_INSTANCE__ADDITIONAL_COMMANDS, true);
	}

	@Override
	public void setAdditionalCommands(DataBinding<EObject> newAdditionalCommands)
	{
		eSet(FormPackage.Literals.FORM_INSTANCE__ADDITIONAL_COMMANDS, newAdditionalCommands);
	}

	@Override
	public DataBinding<EObject> getTooltipsOnFirstOpen()
	{
		return (DataBinding<EObject>)eGet(FormPackage.Literals.FORM_INSTANCE__TOOLTIPS_ON_FIRST_OPEN, true);
	}

	@Override
	public void setTooltipsOnFirstOpen(DataBinding<EObject> newTooltipsOnFirstOpen)
	{
		eSet(FormPackage.Literals.FORM_INSTANCE__TOOLTIPS_ON_FIRST_OPEN, newTooltipsOnFirstOpen);
	}

	/**
	 * Like the other bindings here, the value comes back resolved and cast without a type-argument
	 * check. A null result means no binding is stored.
	 */
	@Override
	public DataBinding<EObject> getReuseForm()
	{
		return (DataBinding<EObject>)eGet(FormPackage.Literals.FORM_INSTANCE__REUSE_FORM, true);
	}

	@Override
	public void setReuseForm(DataBinding<EObject> newReuseForm)
	{
		eSet(FormPackage.Literals.FORM_INSTANCE__REUSE_FORM, newReuseForm);
	}

} //FormInstanceImpl
