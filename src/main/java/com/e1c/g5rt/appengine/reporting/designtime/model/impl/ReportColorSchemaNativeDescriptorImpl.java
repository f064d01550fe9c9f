package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.VisibilityScopeEnum;
import com.e1c.g5rt.appengine.reporting.common.ReportConstants;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportColorSchemaDescriptorBase;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportColorSchemaNativeDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appliedobjects.decoration.common.color.Color;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Objects;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object
 * '<em><b>Report Color Schema Native Descriptor</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.reporting.designtime.model.impl.ReportColorSchemaNativeDescriptorImpl#
 * getId <em>Id</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.reporting.designtime.model.impl.ReportColorSchemaNativeDescriptorImpl#
 * getVisibilityScopeProp <em>Visibility Scope Prop</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.reporting.designtime.model.impl.ReportColorSchemaNativeDescriptorImpl#
 * getPresentation <em>Presentation</em>}</li>
 * </ul>
 * </p>
 *
 * @generated NOT
 */
@SuppressWarnings("all")
public class ReportColorSchemaNativeDescriptorImpl extends ReportColorSchemaDescriptorBaseImpl
    implements ReportColorSchemaNativeDescriptor
{
    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected ReportColorSchemaNativeDescriptorImpl()
    {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass()
    {
        return ReportPackage.Literals.REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public UUID getId()
    {
        return (UUID)eGet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, true);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setId(UUID newId)
    {
        eSet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, newId);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public VisibilityScopeEnum getVisibilityScopeProp()
    {
        return (VisibilityScopeEnum)eGet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP, true);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setVisibilityScopeProp(VisibilityScopeEnum newVisibilityScopeProp)
    {
        eSet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP, newVisibilityScopeProp);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void unsetVisibilityScopeProp()
    {
        eUnset(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public boolean isSetVisibilityScopeProp()
    {
        return eIsSet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String getPresentation()
    {
        return (String)eGet(ReportPackage.Literals.REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR__PRESENTATION, true);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setPresentation(String newPresentation)
    {
        eSet(ReportPackage.Literals.REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR__PRESENTATION, newPresentation);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EList<Color> getColors()
    {
        return (EList<Color>)eGet(ReportPackage.Literals.REPORT_COLOR_SCHEMA_NATIVE_DESCRIPTOR__COLORS, true);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Term getProjectElementKind()
    {
        return ReportConstants.PROJECT_ELEMENT_KIND_COLOR_SCHEMA_TERM;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setVisibilityScope(VisibilityScope scope)
    {
        boolean _notEquals = !Objects.equal(scope, VisibilityScope.LOCAL);
        if (_notEquals) {
            boolean _notEquals_1 = !Objects.equal(scope, VisibilityScope.TYPE);
            if (_notEquals_1) {
                boolean _equals = Objects.equal(scope, VisibilityScope.SUBSYSTEM);
                if (_equals) {
                    this.setVisibilityScopeProp(VisibilityScopeEnum.IN_SUBSYSTEM);
                } else {
                    boolean _equals_1 = Objects.equal(scope, VisibilityScope.PROJECT);
                    if (_equals_1) {
                        this.setVisibilityScopeProp(VisibilityScopeEnum.IN_PROJECT);
                    } else {
                        boolean _equals_2 = Objects.equal(scope, VisibilityScope.GLOBAL);
                        if (_equals_2) {
                            this.setVisibilityScopeProp(VisibilityScopeEnum.GLOBAL);
                        }
                    }
                }
                return;
            }
        }
        throw new IllegalArgumentException();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public VisibilityScope getVisibilityScope()
    {
        boolean _notEquals = !Objects.equal(this.getVisibilityScopeProp(), null);
        if (_notEquals) {
            boolean _notEquals_1 = !Objects.equal(this.getVisibilityScopeProp(), VisibilityScopeEnum.IN_SUBSYSTEM);
            if (_notEquals_1) {
                VisibilityScopeEnum _visibilityScopeProp = this.getVisibilityScopeProp();
                boolean _equals = Objects.equal(_visibilityScopeProp, VisibilityScopeEnum.IN_PROJECT);
                if (_equals) {
                    return VisibilityScope.PROJECT;
                } else {
                    return VisibilityScope.GLOBAL;
                }
            }
        }
        return VisibilityScope.SUBSYSTEM;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
    {
        if (baseClass == IIdentifiedElement.class)
        {
            switch (derivedFeatureID)
            {
                // id feature
                case 5: return 0;
                default: return -1;
            }
        }
        if (baseClass == IHaveVisibilityScope.class)
        {
            switch (derivedFeatureID)
            {
                default: return -1;
            }
        }
        if (baseClass == IHaveVisibilityProperty.class)
        {
            switch (derivedFeatureID)
            {
                // visibility scope property feature
                case 6: return 0;
                default: return -1;
            }
        }
        if (baseClass == NativeProjectElementDescriptor.class)
        {
            switch (derivedFeatureID)
            {
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
    {
        if (baseClass == IIdentifiedElement.class)
        {
            switch (baseFeatureID)
            {
                // id feature
                case 0: return 5;
                default: return -1;
            }
        }
        if (baseClass == IHaveVisibilityScope.class)
        {
            switch (baseFeatureID)
            {
                default: return -1;
            }
        }
        if (baseClass == IHaveVisibilityProperty.class)
        {
            switch (baseFeatureID)
            {
                // visibility scope property feature
                case 0: return 6;
                default: return -1;
            }
        }
        if (baseClass == NativeProjectElementDescriptor.class)
        {
            switch (baseFeatureID)
            {
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
    {
        if (baseClass == ProjectElementDescriptor.class)
        {
            switch (baseOperationID)
            {
                case 1: return 7;
                default: return super.eDerivedOperationID(baseOperationID, baseClass);
            }
        }
        if (baseClass == ReportColorSchemaDescriptorBase.class)
        {
            switch (baseOperationID)
            {
                case 4: return 7;
                default: return super.eDerivedOperationID(baseOperationID, baseClass);
            }
        }
        if (baseClass == IIdentifiedElement.class)
        {
            switch (baseOperationID)
            {
                default: return -1;
            }
        }
        if (baseClass == IHaveVisibilityScope.class)
        {
            switch (baseOperationID)
            {
                default: return -1;
            }
        }
        if (baseClass == IHaveVisibilityProperty.class)
        {
            switch (baseOperationID)
            {
                case 0: return 5;
                case 1: return 6;
                default: return -1;
            }
        }
        if (baseClass == NativeProjectElementDescriptor.class)
        {
            switch (baseOperationID)
            {
                default: return -1;
            }
        }
        return super.eDerivedOperationID(baseOperationID, baseClass);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
    {
        switch (operationID)
        {
            case 5:
                this.setVisibilityScope((VisibilityScope)arguments.get(0));
                return null;
            case 6:
                return this.getVisibilityScope();
            case 7:
                return getProjectElementKind();
        }
        return super.eInvoke(operationID, arguments);
    }

} //ReportColorSchemaNativeDescriptorImpl
