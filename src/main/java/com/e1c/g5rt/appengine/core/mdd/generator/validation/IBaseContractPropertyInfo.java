/*
 * Minimal query surface for a contract property: its owner's full name for a language alias, its
 * name and its type set.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.validation;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

public interface IBaseContractPropertyInfo
{

	String getOwnerFullName(LangAlias alias);

	Term getName();

	G5TypeSet getType();
}
