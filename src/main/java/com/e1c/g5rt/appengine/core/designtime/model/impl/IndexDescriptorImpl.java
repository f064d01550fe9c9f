/*
 * Describes a named index as a name plus two lists of attribute names, the fields and the
 * additional fields, all held in the reflective feature store. The name is stored under the
 * single-named-element literal. getNameTerm turns that name into a Term, and eInvoke exposes it as
 * operation 0 for reflective callers.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;
import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object ' <em><b>Index Descriptor</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.model.impl.IndexDescriptorImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.model.impl.IndexDescriptorImpl#getFields <em>Fields</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.model.impl.IndexDescriptorImpl#getAdditionalFields <em>Additional Fields</em>}</li>
 * </ul>
 */
public class IndexDescriptorImpl extends ENamedElementImpl implements IndexDescriptor
{
    protected IndexDescriptorImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return ProjectPackage.Literals.INDEX_DESCRIPTOR;
    }

    public String getName()
    {
        return (String) eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
    }

    public void setName(String newName)
    {
        eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
    }

    /**
     * No setter exists for this many-valued feature; as usual in EMF, callers edit the returned
     * list itself.
     */
    @SuppressWarnings("unchecked")
    public EList<AttributeName> getFields()
    {
        return (EList<AttributeName>) eGet(ProjectPackage.Literals.INDEX_DESCRIPTOR__FIELDS, true);
    }

    @SuppressWarnings("unchecked")
    public EList<AttributeName> getAdditionalFields()
    {
        return (EList<AttributeName>) eGet(ProjectPackage.Literals.INDEX_DESCRIPTOR__ADDITIONAL_FIELDS, true);
    }

    /**
     * A null name yields Term.EMPTY instead of being passed to Term.term; for example, the name
     * "orders" gives Term.term("orders"). getName is read twice, so both reads must see the same
     * value.
     */
    public Term getNameTerm()
    {
        final boolean _isNull = getName() == null;
        if (_isNull)
        {
            return Term.EMPTY;
        }
        return Term.term(getName());
    }

    /**
     * Dispatches reflective operation calls: ID 0 runs getNameTerm and ignores the arguments, and
     * any other ID goes to the superclass.
     */
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
    {
        switch (operationID)
        {
            case 0:
                return getNameTerm();
        }
        return super.eInvoke(operationID, arguments);
    }

} // IndexDescriptorImpl
