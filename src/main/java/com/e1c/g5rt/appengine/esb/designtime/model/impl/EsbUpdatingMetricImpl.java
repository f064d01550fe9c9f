/*
 * Implements EsbUpdatingMetric on ENamedElementImpl, reading and writing its name, condition
 * predicate, parameter value sources and value source through EMF's reflective eGet and eSet.
 * getNameTerm derives a Term from the name, and eInvoke exposes that as operation 0.
 */
package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbMetricParameterSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbPredicate;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbUpdatingMetric;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbValueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class EsbUpdatingMetricImpl extends ENamedElementImpl implements EsbUpdatingMetric {
	protected EsbUpdatingMetricImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return IntegrationProcessPackage.Literals.ESB_UPDATING_METRIC;
	}
	
	/**
	 * The name is stored under the ISingleNamedElement name feature from ProjectPackage, read with
	 * proxy resolution on.
	 */
	@Override
	public String getName() {
		return (String)eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
	}
	
	@Override
	public void setName(String newName) {
		eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
	}
	
	@Override
	public EsbPredicate getCondition() {
		return (EsbPredicate)eGet(IntegrationProcessPackage.Literals.ESB_UPDATING_METRIC__CONDITION, true);
	}
	
	@Override
	public void setCondition(EsbPredicate newCondition) {
		eSet(IntegrationProcessPackage.Literals.ESB_UPDATING_METRIC__CONDITION, newCondition);
	}
	
	/**
	 * This list feature has no setter here; callers reach the parameter value sources only through
	 * this getter.
	 */
	@Override
	public EList<EsbMetricParameterSource> getParametersValuesSources() {
		return (EList<EsbMetricParameterSource>)eGet(IntegrationProcessPackage.Literals.ESB_UPDATING_METRIC__PARAMETERS_VALUES_SOURCES, true);
	}
	
	@Override
	public IEsbValueSource getValueSource() {
		return (IEsbValueSource)eGet(IntegrationProcessPackage.Literals.ESB_UPDATING_METRIC__VALUE_SOURCE, true);
	}
	
	@Override
	public void setValueSource(IEsbValueSource newValueSource) {
		eSet(IntegrationProcessPackage.Literals.ESB_UPDATING_METRIC__VALUE_SOURCE, newValueSource);
	}
	
	/**
	 * A null name gives Term.EMPTY; any other name is wrapped by Term.term.
	 */
	@Override
	public Term getNameTerm() {
		String _name = this.getName();
		boolean _tripleEquals = (_name == null);
		if (_tripleEquals) {
			return Term.EMPTY;
		}
		return Term.term(this.getName());
	}
	
	/**
	 * No ID-mapping override exists in this class, so operation 0 here is dispatched directly to
	 * getNameTerm, and other IDs go to the superclass.
	 */
	@Override
	public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case 0:
				return this.getNameTerm();
			default:
				return super.eInvoke(operationID, arguments);
		}
	}
}
