package com.e1c.g5rt.appengine.accesskeys.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IOwnerAttributeDescriptor;
import com.e1c.g5rt.types.G5TypeSet;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Access Keys Class Owner Parameter</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public interface AccessKeysClassOwnerParameter extends IOwnerAttributeDescriptor, IAccessKeysClassParameter
{

    @Override
    G5TypeSet getTypeNames();

    void setTypeNames(G5TypeSet value);

    @Override
    boolean isReadOnly();

    @Override
    Boolean getUseInFullTextSearch();

}
