/*
 * Memberless marker interface for contract reference types, adding nothing to IReferenceType.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5.datalayer.types.IReferenceType;

public interface IEntityContractReferenceType extends IReferenceType {

}
