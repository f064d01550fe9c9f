/*
 * Memberless marker interface for contract parameter project types.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;

public interface IEntityContractParametersG5ProjectType extends IG5ProjectType {
}
