package com.e1c.g5rt.appengine.document.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeAutoNumbering;
import com.e1c.g5rt.appengine.core.designtime.model.AutoNumbering;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IClientObjectEntity;
import com.e1c.g5rt.appengine.core.designtime.model.ICreateOnBasisTarget;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISupportsDeletionMode;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.RegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.ILockSpaceContainer;
import com.e1c.g5rt.appengine.document.designtime.model.DateAttributeDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentAccessControl;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentAccessControlDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentAttributes;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentDescriptorBase;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentNativeDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentNativeDescriptorBase;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentPackage;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentTypesOptionsDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.IDocumentAttributeDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.NumberAttributeDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.NumberAutoNumbering;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy. It supports the
 * call {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for
 * each class of the model, starting with the actual class of the object and proceeding up the
 * inheritance hierarchy until a non-null result is returned, which is the result of the switch.
 * <!-- end-user-doc -->
 * 
 * @see com.e1c.g5rt.appengine.document.designtime.model.DocumentPackage
 * @generated
 */
public class DocumentSwitch<T>
    extends Switch<T>
{

    /**
     * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected static DocumentPackage modelPackage;

    /**
     * Creates an instance of the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public DocumentSwitch( )
    {
        if ( modelPackage == null )
        {
            modelPackage = DocumentPackage.eINSTANCE;
        }
    }

    /**
     * Checks whether this is a switch for the given package. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @param ePackage the package in question.
     * @return whether this is a switch for the given package.
     * @generated
     */
    @Override
    protected boolean isSwitchFor( EPackage ePackage)
    {
        return ePackage == modelPackage;
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result;
     * it yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    @Override
    protected T doSwitch( int classifierID,
        EObject theEObject )
    {
        switch ( classifierID )
        {
        case 0:
        {
            DocumentDescriptorBase documentDescriptorBase = (DocumentDescriptorBase) theEObject;
            T result = caseDocumentDescriptorBase( documentDescriptorBase );
            if ( result == null )
            {
                result = caseILockSpaceContainer( documentDescriptorBase );
            }
            if ( result == null )
            {
                result = caseProjectElementWithRedefinableHandlers( documentDescriptorBase );
            }
            if ( result == null )
            {
                result = caseProjectElementDescriptor( documentDescriptorBase );
            }
            if ( result == null )
            {
                result = caseProjectItem( documentDescriptorBase );
            }
            if ( result == null )
            {
                result = caseINamedElement( documentDescriptorBase );
            }
            if ( result == null )
            {
                result = caseIHaveIdeProjectItem( documentDescriptorBase );
            }
            if ( result == null )
            {
                result = caseENamedElement( documentDescriptorBase );
            }
            if ( result == null )
            {
                result = defaultCase( theEObject );
            }
            return result;
        }
        case 1:
        {
            DocumentTypesOptionsDescriptor documentTypesOptionsDescriptor = (DocumentTypesOptionsDescriptor) theEObject;
            T result = caseDocumentTypesOptionsDescriptor( documentTypesOptionsDescriptor );
            if ( result == null )
            {
                result = defaultCase( theEObject );
            }
            return result;
        }
        case 2:
        {
            DocumentAttributes documentAttributes = (DocumentAttributes) theEObject;
            T result = caseDocumentAttributes( documentAttributes );
            if ( result == null )
            {
                result = defaultCase( theEObject );
            }
            return result;
        }
        case 3:
        {
            DocumentNativeDescriptorBase documentNativeDescriptorBase = (DocumentNativeDescriptorBase) theEObject;
            T result = caseDocumentNativeDescriptorBase( documentNativeDescriptorBase );
            if ( result == null )
            {
                result = caseDocumentDescriptorBase( documentNativeDescriptorBase );
            }
            if ( result == null )
            {
                result = caseNativeProjectElementDescriptor( documentNativeDescriptorBase );
            }
            if ( result == null )
            {
                result = caseIClientObjectEntity( documentNativeDescriptorBase );
            }
            if ( result == null )
            {
                result = caseITypeOptionsHolder( documentNativeDescriptorBase );
            }
            if ( result == null )
            {
                result = caseICreateOnBasisTarget( documentNativeDescriptorBase );
            }
            if ( result == null )
            {
                result = caseISupportsDeletionMode( documentNativeDescriptorBase );
            }
            if ( result == null )
            {
                result = caseILockSpaceContainer( documentNativeDescriptorBase );
            }
            if ( result == null )
            {
                result = caseProjectElementWithRedefinableHandlers( documentNativeDescriptorBase );
            }
            if ( result == null )
            {
                result = caseIIdentifiedElement( documentNativeDescriptorBase );
            }
            if ( result == null )
            {
                result = caseIHaveVisibilityProperty( documentNativeDescriptorBase );
            }
            if ( result == null )
            {
                result = caseIClientEntity( documentNativeDescriptorBase );
            }
            if ( result == null )
            {
                result = caseProjectElementDescriptor( documentNativeDescriptorBase );
            }
            if ( result == null )
            {
                result = caseProjectItem( documentNativeDescriptorBase );
            }
            if ( result == null )
            {
                result = caseINamedElement( documentNativeDescriptorBase );
            }
            if ( result == null )
            {
                result = caseIHaveIdeProjectItem( documentNativeDescriptorBase );
            }
            if ( result == null )
            {
                result = caseEHaveVisibilityScope( documentNativeDescriptorBase );
            }
            if ( result == null )
            {
                result = caseENamedElement( documentNativeDescriptorBase );
            }
            if ( result == null )
            {
                result = defaultCase( theEObject );
            }
            return result;
        }
        case 4:
        {
            DocumentNativeDescriptor documentNativeDescriptor = (DocumentNativeDescriptor) theEObject;
            T result = caseDocumentNativeDescriptor( documentNativeDescriptor );
            if ( result == null )
            {
                result = caseDocumentNativeDescriptorBase( documentNativeDescriptor );
            }
            if ( result == null )
            {
                result = caseDocumentAttributes( documentNativeDescriptor );
            }
            if ( result == null )
            {
                result = caseDocumentDescriptorBase( documentNativeDescriptor );
            }
            if ( result == null )
            {
                result = caseNativeProjectElementDescriptor( documentNativeDescriptor );
            }
            if ( result == null )
            {
                result = caseIClientObjectEntity( documentNativeDescriptor );
            }
            if ( result == null )
            {
                result = caseITypeOptionsHolder( documentNativeDescriptor );
            }
            if ( result == null )
            {
                result = caseICreateOnBasisTarget( documentNativeDescriptor );
            }
            if ( result == null )
            {
                result = caseISupportsDeletionMode( documentNativeDescriptor );
            }
            if ( result == null )
            {
                result = caseILockSpaceContainer( documentNativeDescriptor );
            }
            if ( result == null )
            {
                result = caseProjectElementWithRedefinableHandlers( documentNativeDescriptor );
            }
            if ( result == null )
            {
                result = caseIIdentifiedElement( documentNativeDescriptor );
            }
            if ( result == null )
            {
                result = caseIHaveVisibilityProperty( documentNativeDescriptor );
            }
            if ( result == null )
            {
                result = caseIClientEntity( documentNativeDescriptor );
            }
            if ( result == null )
            {
                result = caseProjectElementDescriptor( documentNativeDescriptor );
            }
            if ( result == null )
            {
                result = caseProjectItem( documentNativeDescriptor );
            }
            if ( result == null )
            {
                result = caseINamedElement( documentNativeDescriptor );
            }
            if ( result == null )
            {
                result = caseIHaveIdeProjectItem( documentNativeDescriptor );
            }
            if ( result == null )
            {
                result = caseEHaveVisibilityScope( documentNativeDescriptor );
            }
            if ( result == null )
            {
                result = caseENamedElement( documentNativeDescriptor );
            }
            if ( result == null )
            {
                result = defaultCase( theEObject );
            }
            return result;
        }
        case 5:
        {
            DocumentAccessControl documentAccessControl = (DocumentAccessControl) theEObject;
            T result = caseDocumentAccessControl( documentAccessControl );
            if ( result == null )
            {
                result = defaultCase( theEObject );
            }
            return result;
        }
        case 6:
        {
            DocumentAccessControlDescriptor documentAccessControlDescriptor = (DocumentAccessControlDescriptor) theEObject;
            T result = caseDocumentAccessControlDescriptor( documentAccessControlDescriptor );
            if ( result == null )
            {
                result = caseAccessControlDescriptor( documentAccessControlDescriptor );
            }
            if ( result == null )
            {
                result = defaultCase( theEObject );
            }
            return result;
        }
        case 7:
        {
            NumberAutoNumbering numberAutoNumbering = (NumberAutoNumbering) theEObject;
            T result = caseNumberAutoNumbering( numberAutoNumbering );
            if ( result == null )
            {
                result = caseAttributeAutoNumbering( numberAutoNumbering );
            }
            if ( result == null )
            {
                result = caseAutoNumbering( numberAutoNumbering );
            }
            if ( result == null )
            {
                result = defaultCase( theEObject );
            }
            return result;
        }
        case 8:
        {
            DateAttributeDescriptor dateAttributeDescriptor = (DateAttributeDescriptor) theEObject;
            T result = caseDateAttributeDescriptor( dateAttributeDescriptor );
            if ( result == null )
            {
                result = caseIDocumentAttributeDescriptor( dateAttributeDescriptor );
            }
            if ( result == null )
            {
                result = caseIStorableAttributeDescriptor( dateAttributeDescriptor );
            }
            if ( result == null )
            {
                result = caseIAttributeUiInfoDescriptor( dateAttributeDescriptor );
            }
            if ( result == null )
            {
                result = caseIAttributeDescriptor( dateAttributeDescriptor );
            }
            if ( result == null )
            {
                result = caseENamedElement( dateAttributeDescriptor );
            }
            if ( result == null )
            {
                result = caseEHaveVisibilityScope( dateAttributeDescriptor );
            }
            if ( result == null )
            {
                result = defaultCase( theEObject );
            }
            return result;
        }
        case 9:
        {
            NumberAttributeDescriptor numberAttributeDescriptor = (NumberAttributeDescriptor) theEObject;
            T result = caseNumberAttributeDescriptor( numberAttributeDescriptor );
            if ( result == null )
            {
                result = caseIDocumentAttributeDescriptor( numberAttributeDescriptor );
            }
            if ( result == null )
            {
                result = caseIStorableAttributeDescriptor( numberAttributeDescriptor );
            }
            if ( result == null )
            {
                result = caseIAttributeUiInfoDescriptor( numberAttributeDescriptor );
            }
            if ( result == null )
            {
                result = caseIAttributeDescriptor( numberAttributeDescriptor );
            }
            if ( result == null )
            {
                result = caseENamedElement( numberAttributeDescriptor );
            }
            if ( result == null )
            {
                result = caseEHaveVisibilityScope( numberAttributeDescriptor );
            }
            if ( result == null )
            {
                result = defaultCase( theEObject );
            }
            return result;
        }
        case 10:
        {
            IDocumentAttributeDescriptor iDocumentAttributeDescriptor = (IDocumentAttributeDescriptor) theEObject;
            T result = caseIDocumentAttributeDescriptor( iDocumentAttributeDescriptor );
            if ( result == null )
            {
                result = caseIStorableAttributeDescriptor( iDocumentAttributeDescriptor );
            }
            if ( result == null )
            {
                result = caseIAttributeUiInfoDescriptor( iDocumentAttributeDescriptor );
            }
            if ( result == null )
            {
                result = caseIAttributeDescriptor( iDocumentAttributeDescriptor );
            }
            if ( result == null )
            {
                result = caseENamedElement( iDocumentAttributeDescriptor );
            }
            if ( result == null )
            {
                result = caseEHaveVisibilityScope( iDocumentAttributeDescriptor );
            }
            if ( result == null )
            {
                result = defaultCase( theEObject );
            }
            return result;
        }
        case 11:
        {
            DocumentRegularAttributeDescriptor documentRegularAttributeDescriptor = (DocumentRegularAttributeDescriptor) theEObject;
            T result = caseDocumentRegularAttributeDescriptor( documentRegularAttributeDescriptor );
            if ( result == null )
            {
                result = caseRegularStorableAttributeDescriptor( documentRegularAttributeDescriptor );
            }
            if ( result == null )
            {
                result = caseIDocumentAttributeDescriptor( documentRegularAttributeDescriptor );
            }
            if ( result == null )
            {
                result = caseIFillOnCopyItem( documentRegularAttributeDescriptor );
            }
            if ( result == null )
            {
                result = caseRegularAttributeDescriptor( documentRegularAttributeDescriptor );
            }
            if ( result == null )
            {
                result = caseIReferenceIntegrityControl( documentRegularAttributeDescriptor );
            }
            if ( result == null )
            {
                result = caseIRegularStorableAttributeDescriptor( documentRegularAttributeDescriptor );
            }
            if ( result == null )
            {
                result = caseIAttributeUiInfoDescriptor( documentRegularAttributeDescriptor );
            }
            if ( result == null )
            {
                result = caseIRegularAttributeDescriptor( documentRegularAttributeDescriptor );
            }
            if ( result == null )
            {
                result = caseIIdentifiedElement( documentRegularAttributeDescriptor );
            }
            if ( result == null )
            {
                result = caseINamedElement( documentRegularAttributeDescriptor );
            }
            if ( result == null )
            {
                result = caseIStorableAttributeDescriptor( documentRegularAttributeDescriptor );
            }
            if ( result == null )
            {
                result = caseITypeFacetsHolder( documentRegularAttributeDescriptor );
            }
            if ( result == null )
            {
                result = caseIAttributeDescriptor( documentRegularAttributeDescriptor );
            }
            if ( result == null )
            {
                result = caseENamedElement( documentRegularAttributeDescriptor );
            }
            if ( result == null )
            {
                result = caseEHaveVisibilityScope( documentRegularAttributeDescriptor );
            }
            if ( result == null )
            {
                result = defaultCase( theEObject );
            }
            return result;
        }
        default:
            return defaultCase( theEObject );
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Base</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Base</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseDocumentDescriptorBase( DocumentDescriptorBase object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Types Options
     * Descriptor</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Types Options
     *         Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseDocumentTypesOptionsDescriptor( DocumentTypesOptionsDescriptor object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Attributes</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Attributes</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseDocumentAttributes( DocumentAttributes object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Native Descriptor
     * Base</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
     * result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Native Descriptor
     *         Base</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseDocumentNativeDescriptorBase( DocumentNativeDescriptorBase object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Native Descriptor</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Native Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseDocumentNativeDescriptor( DocumentNativeDescriptor object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Access Control</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Access Control</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseDocumentAccessControl( DocumentAccessControl object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Access Control
     * Descriptor</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Access Control
     *         Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseDocumentAccessControlDescriptor( DocumentAccessControlDescriptor object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Number Auto
     * Numbering</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Number Auto
     *         Numbering</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseNumberAutoNumbering( NumberAutoNumbering object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Date Attribute
     * Descriptor</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Date Attribute
     *         Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseDateAttributeDescriptor( DateAttributeDescriptor object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Number Attribute
     * Descriptor</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Number Attribute
     *         Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseNumberAttributeDescriptor( NumberAttributeDescriptor object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IDocument Attribute
     * Descriptor</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IDocument Attribute
     *         Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIDocumentAttributeDescriptor( IDocumentAttributeDescriptor object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Regular Attribute
     * Descriptor</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Regular Attribute
     *         Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseDocumentRegularAttributeDescriptor( DocumentRegularAttributeDescriptor object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Item</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Item</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseProjectItem( com.e1c.g5rt.appengine.core.designtime.model.ProjectItem object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ENamed Element</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>ENamed Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseENamedElement( INamedElement object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>INamed Element</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>INamed Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseINamedElement(
        com.e1c.g5rt.appengine.core.designtime.model.INamedElement object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IHave Ide Project
     * Item</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
     * result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IHave Ide Project
     *         Item</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIHaveIdeProjectItem( IHaveIdeProjectItem object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Descriptor</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseProjectElementDescriptor( ProjectElementDescriptor object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ILock Space
     * Container</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>ILock Space
     *         Container</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseILockSpaceContainer( ILockSpaceContainer object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Project Element With
     * Redefinable Handlers</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Project Element With
     *         Redefinable Handlers</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseProjectElementWithRedefinableHandlers(
        ProjectElementWithRedefinableHandlers object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IIdentified
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
     * result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IIdentified
     *         Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIIdentifiedElement( IIdentifiedElement object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EHave Visibility
     * Scope</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
     * result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EHave Visibility
     *         Scope</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseEHaveVisibilityScope( IHaveVisibilityScope object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IHave Visibility
     * Property</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IHave Visibility
     *         Property</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIHaveVisibilityProperty( IHaveVisibilityProperty object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Native Project Element
     * Descriptor</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Native Project Element
     *         Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseNativeProjectElementDescriptor( NativeProjectElementDescriptor object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IClient Entity</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IClient Entity</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIClientEntity( IClientEntity object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IClient Object
     * Entity</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
     * result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IClient Object
     *         Entity</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIClientObjectEntity( IClientObjectEntity object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IType Options
     * Holder</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
     * result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IType Options
     *         Holder</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseITypeOptionsHolder( ITypeOptionsHolder object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ICreate On Basis
     * Target</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
     * result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>ICreate On Basis
     *         Target</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseICreateOnBasisTarget( ICreateOnBasisTarget object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ISupports Deletion
     * Mode</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
     * result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>ISupports Deletion
     *         Mode</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseISupportsDeletionMode( ISupportsDeletionMode object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Access Control
     * Descriptor</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Access Control
     *         Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseAccessControlDescriptor( AccessControlDescriptor object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Auto Numbering</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Auto Numbering</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseAutoNumbering( AutoNumbering object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Attribute Auto
     * Numbering</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Attribute Auto
     *         Numbering</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseAttributeAutoNumbering( AttributeAutoNumbering object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IAttribute
     * Descriptor</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IAttribute
     *         Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIAttributeDescriptor( IAttributeDescriptor object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IStorable Attribute
     * Descriptor</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IStorable Attribute
     *         Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIStorableAttributeDescriptor( IStorableAttributeDescriptor object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IAttribute Ui Info
     * Descriptor</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IAttribute Ui Info
     *         Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIAttributeUiInfoDescriptor( IAttributeUiInfoDescriptor object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IRegular Attribute
     * Descriptor</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IRegular Attribute
     *         Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIRegularAttributeDescriptor( IRegularAttributeDescriptor object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Regular Attribute
     * Descriptor</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Regular Attribute
     *         Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseRegularAttributeDescriptor( RegularAttributeDescriptor object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IReference Integrity
     * Control</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
     * result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IReference Integrity
     *         Control</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIReferenceIntegrityControl( IReferenceIntegrityControl object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IType Facets
     * Holder</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
     * result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IType Facets
     *         Holder</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseITypeFacetsHolder( ITypeFacetsHolder object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IRegular Storable
     * Attribute Descriptor</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IRegular Storable
     *         Attribute Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIRegularStorableAttributeDescriptor( IRegularStorableAttributeDescriptor object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Regular Storable
     * Attribute Descriptor</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Regular Storable
     *         Attribute Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseRegularStorableAttributeDescriptor( RegularStorableAttributeDescriptor object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IFill On Copy
     * Item</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
     * result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IFill On Copy
     *         Item</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIFillOnCopyItem( IFillOnCopyItem object )
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will
     * terminate the switch, but this is the last case anyway. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    @Override
    public T defaultCase( EObject object )
    {
        return null;
    }

} //DocumentSwitch
