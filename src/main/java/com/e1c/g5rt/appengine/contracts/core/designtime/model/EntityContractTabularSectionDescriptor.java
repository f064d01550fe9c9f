package com.e1c.g5rt.appengine.contracts.core.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ITabularSectionDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor;

import org.eclipse.emf.common.util.EList;

/*
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Entity Contract Tabular Section Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public interface EntityContractTabularSectionDescriptor extends ITabularSectionDescriptor {
	@Override
	EList<EntityContractPropertyDescriptor> getAttributes();

	@Override
	Boolean getUseInFullTextSearch();

	@Override
	EList<IndexDescriptor> getIndexes();
}
