/*
 * Holds one report field of the design-time model as an EMF object whose properties all live in
 * the inherited BmObject storage. Each getter reads through eGet with the matching ReportPackage
 * feature literal, and each setter writes through eSet. The unset and isSet pairs clear or test
 * the set state of the kind, visual roles and sorting direction. The class declares no fields, so
 * generic EMF code that reads the same features reflectively sees the same state. The
 * rolesForDisplayKinds property links the field to a nested ReportFieldVisualRoles object that
 * groups its per-chart roles.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportField;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldKind;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldVisualRoles;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.types.enums.SortingDirectionG5Enum;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * The restriction token only silences Eclipse compiler warnings about access-restricted API; it
 * changes nothing at run time.
 */
@SuppressWarnings("restriction")
public class ReportFieldImpl extends BmObject implements ReportField
{
    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportField#getExpression()
     */
    @Override
    public String getExpression()
    {
        // Passing true asks EMF to resolve a proxy before returning. The cast relies on the
        // metamodel typing the feature as a string; any other stored type fails with
        // ClassCastException.
        return (String) eGet(ReportPackage.Literals.REPORT_FIELD__EXPRESSION, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportField#setExpression(java.lang.String)
     */
    @Override
    public void setExpression(final String value)
    {
        eSet(ReportPackage.Literals.REPORT_FIELD__EXPRESSION, value);
    }
    
    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportField#getKind()
     */
    @Override
    public ReportFieldKind getKind()
    {
        // After unsetKind this getter still returns whatever the feature yields when unset, so a
        // caller that must tell an explicit kind from that value should ask isSetKind.
        return (ReportFieldKind) eGet(ReportPackage.Literals.REPORT_FIELD__KIND, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportField#setKind(com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldKind)
     */
    @Override
    public void setKind(final ReportFieldKind value)
    {
        eSet(ReportPackage.Literals.REPORT_FIELD__KIND, value);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportField#unsetKind()
     */
    @Override
    public void unsetKind()
    {
        // After this call isSetKind reports false.
        eUnset(ReportPackage.Literals.REPORT_FIELD__KIND);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportField#isSetKind()
     */
    @Override
    public boolean isSetKind()
    {
        return eIsSet(ReportPackage.Literals.REPORT_FIELD__KIND);
    }
    
    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportField#getVisualRoles()
     */
    @Override
    public EList<ReportFieldRole> getVisualRoles()
    {
        // Returns the live list held by the object, not a copy, so callers add and remove roles
        // through it; this feature has no setter.
        return (EList<ReportFieldRole>) eGet(ReportPackage.Literals.REPORT_FIELD__VISUAL_ROLES, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportField#unsetVisualRoles()
     */
    @Override
    public void unsetVisualRoles()
    {
        // Clears the role list held by this field together with its set state, so isSetVisualRoles
        // then reports false.
        eUnset(ReportPackage.Literals.REPORT_FIELD__VISUAL_ROLES);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportField#isSetVisualRoles()
     */
    @Override
    public boolean isSetVisualRoles()
    {
        return eIsSet(ReportPackage.Literals.REPORT_FIELD__VISUAL_ROLES);
    }
    
    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportField#getUse()
     */
    @Override
    public Boolean getUse()
    {
        // Returned as a boxed Boolean. Callers that unbox it should allow for null if the feature
        // holds none.
        return (Boolean) eGet(ReportPackage.Literals.REPORT_FIELD__USE, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportField#setUse(java.lang.Boolean)
     */
    @Override
    public void setUse(final Boolean value)
    {
        eSet(ReportPackage.Literals.REPORT_FIELD__USE, value);
    }
    
    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportField#getSortingDirection()
     */
    @Override
    public SortingDirectionG5Enum getSortingDirection()
    {
        // The result alone does not show whether a direction was ever assigned, so read
        // isSetSortingDirection to learn that.
        return (SortingDirectionG5Enum) eGet(ReportPackage.Literals.REPORT_FIELD__SORTING_DIRECTION, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportField#setSortingDirection(com.e1c.g5rt.types.enums.SortingDirectionG5Enum)
     */
    @Override
    public void setSortingDirection(final SortingDirectionG5Enum value)
    {
        eSet(ReportPackage.Literals.REPORT_FIELD__SORTING_DIRECTION, value);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportField#unsetSortingDirection()
     */
    @Override
    public void unsetSortingDirection()
    {
        // Works like unsetKind: afterwards isSetSortingDirection reports false.
        eUnset(ReportPackage.Literals.REPORT_FIELD__SORTING_DIRECTION);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportField#isSetSortingDirection()
     */
    @Override
    public boolean isSetSortingDirection()
    {
        return eIsSet(ReportPackage.Literals.REPORT_FIELD__SORTING_DIRECTION);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportField#getPresentation()
     */
    @Override
    public String getPresentation()
    {
        // Presentation has no unset or isSet pair, so it is only read and written through this
        // getter and setPresentation.
        return (String) eGet(ReportPackage.Literals.REPORT_FIELD__PRESENTATION, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportField#setPresentation(java.lang.String)
     */
    @Override
    public void setPresentation(final String value)
    {
        eSet(ReportPackage.Literals.REPORT_FIELD__PRESENTATION, value);
    }
    
    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportField#getGroupId()
     */
    @Override
    public String getGroupId()
    {
        // The group is held as an id string, not as a reference to a group object, so nothing in
        // this class checks that the id names an existing group.
        return (String) eGet(ReportPackage.Literals.REPORT_FIELD__GROUP_ID, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportField#setGroupId(java.lang.String)
     */
    @Override
    public void setGroupId(final String value)
    {
        eSet(ReportPackage.Literals.REPORT_FIELD__GROUP_ID, value);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportField#getParentFieldId()
     */
    @Override
    public String getParentFieldId()
    {
        // The parent is named by its id string. Nothing here updates this value when another
        // field's setFieldId runs, so a changed id leaves this link pointing at the old string.
        return (String) eGet(ReportPackage.Literals.REPORT_FIELD__PARENT_FIELD_ID, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportField#setParentFieldId(java.lang.String)
     */
    @Override
    public void setParentFieldId(final String value)
    {
        eSet(ReportPackage.Literals.REPORT_FIELD__PARENT_FIELD_ID, value);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportField#getRolesForDisplayKinds()
     */
    @Override
    public ReportFieldVisualRoles getRolesForDisplayKinds()
    {
        // The nested ReportFieldVisualRoles is replaced as a whole through
        // setRolesForDisplayKinds; its own lists are changed through its getters.
        return (ReportFieldVisualRoles) eGet(ReportPackage.Literals.REPORT_FIELD__ROLES_FOR_DISPLAY_KINDS, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportField#setRolesForDisplayKinds(com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldVisualRoles)
     */
    @Override
    public void setRolesForDisplayKinds(final ReportFieldVisualRoles value)
    {
        eSet(ReportPackage.Literals.REPORT_FIELD__ROLES_FOR_DISPLAY_KINDS, value);
    }
    
    /**
     * Protected, so code outside this package and its subclasses can't create instances with new.
     */
    protected ReportFieldImpl()
    {
    }
    
    /*
     * (non-Javadoc)
     * @see com._1c.g5.v8.bm.core.BmObject#eStaticClass()
     */
    @Override
    protected EClass eStaticClass()
    {
        // EMF uses this EClass for eClass() unless another class was set, so the feature literals
        // used by the accessors are looked up against REPORT_FIELD.
        return ReportPackage.Literals.REPORT_FIELD;
    }
    
    /*
     * (non-Javadoc)
     * @see com._1c.g5.v8.bm.core.BmObject#eStaticFeatureCount()
     */
    @Override
    protected int eStaticFeatureCount()
    {
        // Reports zero statically generated features. This matches a class that declares no fields
        // and sends every accessor through the inherited reflective calls.
        return 0;
    }
    
    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportField#getFieldId()
     */
    @Override
    public String getFieldId()
    {
        // Field id is a plain string like groupId and parentFieldId, and nothing here keeps it
        // unique among fields.
        return (String) eGet(ReportPackage.Literals.REPORT_FIELD__FIELD_ID, true);
    }

    /*
     * (non-Javadoc)
     * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportField#setFieldId(java.lang.String)
     */
    @Override
    public void setFieldId(final String value)
    {
        eSet(ReportPackage.Literals.REPORT_FIELD__FIELD_ID, value);
    }

}
