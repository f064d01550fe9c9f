package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.esb.designtime.model.ComparisonKind;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSimplePredicate;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbValueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;

import org.eclipse.emf.ecore.EClass;

public class EsbSimplePredicateImpl extends BmObject implements EsbSimplePredicate {

    protected EsbSimplePredicateImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return IntegrationProcessPackage.Literals.ESB_SIMPLE_PREDICATE;
    }

    @Override
    protected int eStaticFeatureCount() {
        return 0;
    }

    /**
     * Get '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSimplePredicate#getComparisonKind() <em>Comparison Kind</em>}'
     * feature.
     * 
     * @return The value of '{@em Comparison Kind} feature.
     * @generated
     */
    @Override
    public ComparisonKind getComparisonKind() {
        return (ComparisonKind)this.eGet(IntegrationProcessPackage.Literals.ESB_SIMPLE_PREDICATE__COMPARISON_KIND, true);
    }

    /**
     * Set the new value for '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSimplePredicate#getComparisonKind() <em>Comparison Kind</em>}'
     * feature.
     * 
     * @param newComparisonKind The new value to set. 
     * @generated
     */
    @Override
    public void setComparisonKind(ComparisonKind newComparisonKind) {
        this.eSet(IntegrationProcessPackage.Literals.ESB_SIMPLE_PREDICATE__COMPARISON_KIND, newComparisonKind);
    }

    /**
     * Unset the value of '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSimplePredicate#getComparisonKind() <em>Comparison Kind</em>}'
     * feature.
     *
     * @generated
     */
    @Override
    public void unsetComparisonKind() {
        this.eUnset(IntegrationProcessPackage.Literals.ESB_SIMPLE_PREDICATE__COMPARISON_KIND);
    }

    /**
     * Return true if the value of '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSimplePredicate#getComparisonKind() <em>Comparison Kind</em>}'
     * feature has been set.
     *
     * @generated
     */
    @Override
    public boolean isSetComparisonKind() {
        return this.eIsSet(IntegrationProcessPackage.Literals.ESB_SIMPLE_PREDICATE__COMPARISON_KIND);
    }

    /**
     * Get '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSimplePredicate#getLeftValueSource() <em>Left Value Source</em>}'
     * feature.
     * 
     * @return The value of '{@em Left Value Source} feature.
     * @generated
     */
    @Override
    public IEsbValueSource getLeftValueSource() {
        return (IEsbValueSource)this.eGet(IntegrationProcessPackage.Literals.ESB_SIMPLE_PREDICATE__LEFT_VALUE_SOURCE, true);
    }

    /**
     * Set the new value for '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSimplePredicate#getLeftValueSource() <em>Left Value Source</em>}'
     * feature.
     * 
     * @param newLeftValueSource The new value to set. 
     * @generated
     */
    @Override
    public void setLeftValueSource(IEsbValueSource newLeftValueSource) {
        this.eSet(IntegrationProcessPackage.Literals.ESB_SIMPLE_PREDICATE__LEFT_VALUE_SOURCE, newLeftValueSource);
    }

    /**
     * Get '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSimplePredicate#getRightValueSource() <em>Right Value Source</em>}'
     * feature.
     * 
     * @return The value of '{@em Right Value Source} feature.
     * @generated
     */
    @Override
    public IEsbValueSource getRightValueSource() {
        return (IEsbValueSource)this.eGet(IntegrationProcessPackage.Literals.ESB_SIMPLE_PREDICATE__RIGHT_VALUE_SOURCE, true);
    }

    /**
     * Set the new value for '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSimplePredicate#getRightValueSource() <em>Right Value Source</em>}'
     * feature.
     * 
     * @param newRightValueSource The new value to set. 
     * @generated
     */
    @Override
    public void setRightValueSource(IEsbValueSource newRightValueSource) {
        this.eSet(IntegrationProcessPackage.Literals.ESB_SIMPLE_PREDICATE__RIGHT_VALUE_SOURCE, newRightValueSource);
    }
}
