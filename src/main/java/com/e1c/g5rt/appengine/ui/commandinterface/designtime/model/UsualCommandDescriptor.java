package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IPresentableElement;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentTypeOptionsDescriptor;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Usual Command Descriptor</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link UsualCommandDescriptor#getTypeOptions <em>Type Options</em>}</li>
 *   <li>{@link UsualCommandDescriptor#getImage <em>Image</em>}</li>
 *   <li>{@link UsualCommandDescriptor#getEnabled <em>Enabled</em>}</li>
 *   <li>{@link UsualCommandDescriptor#getImportance <em>Importance</em>}</li>
 *   <li>{@link UsualCommandDescriptor#getVisible <em>Visible</em>}</li>
 *   <li>{@link UsualCommandDescriptor#getActionSeverity <em>Action Severity</em>}</li>
 *   <li>{@link UsualCommandDescriptor#getIncludeInAutoInterface <em>Include In Auto Interface</em>}</li>
 * </ul>
 */
public interface UsualCommandDescriptor
    extends NativeProjectElementDescriptor, ProjectElementWithRedefinableHandlers, ITypeOptionsHolder, IPresentableElement
{

    /**
     * Returns the value of the '<em><b>Type Options</b></em>' reference.
     * @return the value of the '<em>Type Options</em>' reference.
     * @see #setTypeOptions(ComponentTypeOptionsDescriptor)
     */
    ComponentTypeOptionsDescriptor getTypeOptions();

    /**
     * Sets the value of the '{@link UsualCommandDescriptor#getTypeOptions <em>Type Options</em>}' reference.
     * @param value the new value of the '<em>Type Options</em>' reference.
     * @see #isSetTypeOptions()
     * @see #unsetTypeOptions()
     * @see #getTypeOptions()
     */
    void setTypeOptions(ComponentTypeOptionsDescriptor value);

    /**
     * Unsets the value of the '{@link UsualCommandDescriptor#getTypeOptions <em>Type Options</em>}' reference.
     * @see #isSetTypeOptions()
     * @see #getTypeOptions()
     * @see #setTypeOptions(ComponentTypeOptionsDescriptor)
     */
    void unsetTypeOptions();

    /**
     * Returns whether the value of the '{@link UsualCommandDescriptor#getTypeOptions <em>Type Options</em>}' reference is set.
     * @return whether the value of the '<em>Type Options</em>' reference is set.
     * @see #unsetTypeOptions()
     * @see #getTypeOptions()
     * @see #setTypeOptions(ComponentTypeOptionsDescriptor)
     */
    boolean isSetTypeOptions();

    /**
     * Returns the value of the '<em><b>Image</b></em>' reference.
     * @return the value of the '<em>Image</em>' reference.
     * @see #setImage(EObject)
     */
    EObject getImage();

    /**
     * Sets the value of the '{@link UsualCommandDescriptor#getImage <em>Image</em>}' reference.
     * @param value the new value of the '<em>Image</em>' reference.
     * @see #getImage()
     */
	void setImage(EObject value);

    /**
     * Returns the value of the '<em><b>Enabled</b></em>' attribute.
     * @return the value of the '<em>Enabled</em>' attribute.
     * @see #isSetEnabled()
     * @see #unsetEnabled()
     * @see #setEnabled(Boolean)
     */
    Boolean getEnabled();

    /**
     * Sets the value of the '{@link UsualCommandDescriptor#getEnabled <em>Enabled</em>}' attribute.
     * @param value the new value of the '<em>Enabled</em>' attribute.
     * @see #isSetEnabled()
     * @see #unsetEnabled()
     * @see #getEnabled()
     */
    void setEnabled(Boolean value);

    /**
     * Unsets the value of the '{@link UsualCommandDescriptor#getEnabled <em>Enabled</em>}' attribute.
     * @see #isSetEnabled()
     * @see #getEnabled()
     * @see #setEnabled(Boolean)
     */
    void unsetEnabled();

    /**
     * Returns whether the value of the '{@link UsualCommandDescriptor#getEnabled <em>Enabled</em>}' attribute is set.
     * @return whether the value of the '<em>Enabled</em>' attribute is set.
     * @see #unsetEnabled()
     * @see #getEnabled()
     * @see #setEnabled(Boolean)
     */
    boolean isSetEnabled();

    /**
     * Returns the value of the '<em><b>Importance</b></em>' attribute.
     * The literals are from the enumeration {@link CommandImportanceG5Enum}.
     * @return the value of the '<em>Importance</em>' attribute.
     * @see com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum
     * @see #isSetImportance()
     * @see #unsetImportance()
     * @see #setImportance(CommandImportanceG5Enum)
     */
    CommandImportanceG5Enum getImportance();

    /**
     * Sets the value of the '{@link UsualCommandDescriptor#getImportance <em>Importance</em>}' attribute.
     * @param value the new value of the '<em>Importance</em>' attribute.
     * @see com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum
     * @see #isSetImportance()
     * @see #unsetImportance()
     * @see #getImportance()
     */
    void setImportance(CommandImportanceG5Enum value);

    /**
     * Unsets the value of the '{@link UsualCommandDescriptor#getImportance <em>Importance</em>}' attribute.
     * @see #isSetImportance()
     * @see #getImportance()
     * @see #setImportance(CommandImportanceG5Enum)
     */
    void unsetImportance();

    /**
     * Returns whether the value of the '{@link UsualCommandDescriptor#getImportance <em>Importance</em>}' attribute is set.
     * @return whether the value of the '<em>Importance</em>' attribute is set.
     * @see #unsetImportance()
     * @see #getImportance()
     * @see #setImportance(CommandImportanceG5Enum)
     */
    boolean isSetImportance();

    /**
     * Returns the value of the '<em><b>Visible</b></em>' attribute.
     * @return the value of the '<em>Visible</em>' attribute.
     * @see #isSetVisible()
     * @see #unsetVisible()
     * @see #setVisible(Boolean)
     */
    Boolean getVisible();

    /**
     * Sets the value of the '{@link UsualCommandDescriptor#getVisible <em>Visible</em>}' attribute.
     * @param value the new value of the '<em>Visible</em>' attribute.
     * @see #isSetVisible()
     * @see #unsetVisible()
     * @see #getVisible()
     */
    void setVisible(Boolean value);

    /**
     * Unsets the value of the '{@link UsualCommandDescriptor#getVisible <em>Visible</em>}' attribute.
     * @see #isSetVisible()
     * @see #getVisible()
     * @see #setVisible(Boolean)
     */
    void unsetVisible();

    /**
     * Returns whether the value of the '{@link UsualCommandDescriptor#getVisible <em>Visible</em>}' attribute is set.
     * @return whether the value of the '<em>Visible</em>' attribute is set.
     * @see #unsetVisible()
     * @see #getVisible()
     * @see #setVisible(Boolean)
     */
    boolean isSetVisible();

    /**
     * Returns the value of the '<em><b>Action Severity</b></em>' attribute.
     * The literals are from the enumeration {@link ActionSeverityG5Enum}.
     * @return the value of the '<em>Action Severity</em>' attribute.
     * @see com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum
     * @see #isSetActionSeverity()
     * @see #unsetActionSeverity()
     * @see #setActionSeverity(ActionSeverityG5Enum)
     */
    ActionSeverityG5Enum getActionSeverity();

    /**
     * Sets the value of the '{@link UsualCommandDescriptor#getActionSeverity <em>Action Severity</em>}' attribute.
     * @param value the new value of the '<em>Action Severity</em>' attribute.
     * @see com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum
     * @see #isSetActionSeverity()
     * @see #unsetActionSeverity()
     * @see #getActionSeverity()
     */
    void setActionSeverity(ActionSeverityG5Enum value);

    /**
     * Unsets the value of the '{@link UsualCommandDescriptor#getActionSeverity <em>Action Severity</em>}' attribute.
     * @see #isSetActionSeverity()
     * @see #getActionSeverity()
     * @see #setActionSeverity(ActionSeverityG5Enum)
     */
    void unsetActionSeverity();

    /**
     * Returns whether the value of the '{@link UsualCommandDescriptor#getActionSeverity <em>Action Severity</em>}' attribute is set.
     * @return whether the value of the '<em>Action Severity</em>' attribute is set.
     * @see #unsetActionSeverity()
     * @see #getActionSeverity()
     * @see #setActionSeverity(ActionSeverityG5Enum)
     */
    boolean isSetActionSeverity();

    /**
     * Returns the value of the '<em><b>Include In Auto Interface</b></em>' attribute.
     * @return the value of the '<em>Include In Auto Interface</em>' attribute.
     * @see #isSetIncludeInAutoInterface()
     * @see #unsetIncludeInAutoInterface()
     * @see #setIncludeInAutoInterface(Boolean)
     */
    Boolean getIncludeInAutoInterface();

    /**
     * Sets the value of the '{@link UsualCommandDescriptor#getIncludeInAutoInterface <em>Include In Auto Interface</em>}' attribute.
     * @param value the new value of the '<em>Include In Auto Interface</em>' attribute.
     * @see #isSetIncludeInAutoInterface()
     * @see #unsetIncludeInAutoInterface()
     * @see #getIncludeInAutoInterface()
     */
    void setIncludeInAutoInterface(Boolean value);

    /**
     * Unsets the value of the '{@link UsualCommandDescriptor#getIncludeInAutoInterface <em>Include In Auto Interface</em>}' attribute.
     * @see #isSetIncludeInAutoInterface()
     * @see #getIncludeInAutoInterface()
     * @see #setIncludeInAutoInterface(Boolean)
     */
    void unsetIncludeInAutoInterface();

    /**
     * Returns whether the value of the '{@link UsualCommandDescriptor#getIncludeInAutoInterface <em>Include In Auto Interface</em>}' attribute is set.
     * @return whether the value of the '<em>Include In Auto Interface</em>' attribute is set.
     * @see #unsetIncludeInAutoInterface()
     * @see #getIncludeInAutoInterface()
     * @see #setIncludeInAutoInterface(Boolean)
     */
    boolean isSetIncludeInAutoInterface();
    
	/**
	 * The kind term is declared again here with an override marker but with the same signature, so
	 * it adds no contract beyond the inherited one. Implementations must still return a Term
	 * identifying this descriptor's element kind. Treat it as a fixed value per class, as the
	 * fragment descriptor does with its constant.
	 */
	@Override
	Term getProjectElementKind();
	
	/**
	 * Lists the project type classes whose options this descriptor accepts. The bounded wildcard
	 * admits any subclass of IG5ProjectType, and the caller cannot add to the returned list
	 * through this type. Keep it consistent with getTypeOptions: the options set there should
	 * belong to one of the types listed here.
	 */
	@Override
	List<Class<? extends IG5ProjectType>> getTypesSupportedOptions();

} // UsualCommandDescriptor
