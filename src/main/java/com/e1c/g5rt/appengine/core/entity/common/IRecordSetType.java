package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;

/**
 * Declares core methods of Runtime types for record sets.
 */
public interface IRecordSetType extends IG5ProjectType {

	/**
	 * Narrows the return type, so every record set type exposes a non-object entity type pack.
	 */
	@Override
	INonObjectEntityTypePack getTypePack();
}
