/*
 * Stores a PredicateGroupKind value and a list of EsbPredicate objects on an EMF object derived
 * from BmObject. Both are reached only through reflective eGet, eSet, eUnset and eIsSet on
 * IntegrationProcessPackage feature literals, not through fields.
 */
package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbGroupPredicate;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbPredicate;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.appengine.esb.designtime.model.PredicateGroupKind;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Esb Group Predicate</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.esb.designtime.model.impl.EsbGroupPredicateImpl#getKind <em>Kind</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.esb.designtime.model.impl.EsbGroupPredicateImpl#getPredicates <em>Predicates</em>}</li>
 * </ul>
 * </p>
 */
public class EsbGroupPredicateImpl
    extends BmObject
    implements EsbGroupPredicate
{
    /**
     * Constructs a new Esb Group Predicate instance.
     */
    protected EsbGroupPredicateImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return IntegrationProcessPackage.Literals.ESB_GROUP_PREDICATE;
    }

    /**
     * In EMF's convention, a static feature count of zero means no feature is backed by a
     * generated Java field, so every feature of this class goes through the reflective path.
     */
    @Override
    protected int eStaticFeatureCount()
    {
        return 0;
    }

    @Override
    public PredicateGroupKind getKind()
    {
        return (PredicateGroupKind)this.eGet(IntegrationProcessPackage.Literals.ESB_GROUP_PREDICATE__KIND, true);
    }

    @Override
    public void setKind(PredicateGroupKind newKind)
    {
        this.eSet(IntegrationProcessPackage.Literals.ESB_GROUP_PREDICATE__KIND, newKind);
    }

    /**
     * After unsetKind, isSetKind reports false until a kind is set again.
     */
    @Override
    public void unsetKind()
    {
        this.eUnset(IntegrationProcessPackage.Literals.ESB_GROUP_PREDICATE__KIND);
    }

    @Override
    public boolean isSetKind()
    {
        return this.eIsSet(IntegrationProcessPackage.Literals.ESB_GROUP_PREDICATE__KIND);
    }

    /**
     * Only a getter exists for this many-valued feature; under EMF's list convention, membership
     * is changed by editing the returned EList.
     */
    @Override
    public EList<EsbPredicate> getPredicates()
    {
        return (EList<EsbPredicate>)this.eGet(IntegrationProcessPackage.Literals.ESB_GROUP_PREDICATE__PREDICATES, true);
    }
}
