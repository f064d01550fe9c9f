/*
 * Compile-time metadata for the integration processes collection type: it declares that values of
 * that type can be iterated and indexed. The index operator's details, including a string type
 * set, are held in INDEX_INFO, which every instance shares.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime;

import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessesG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;

import java.util.Collections;

public final class IntegrationProcessesManagerCtMetaObject extends BslCtMetaObject {
	public static final IndexOperatorInfo INDEX_INFO =
		new IndexOperatorInfo(IntegrationProcessesG5Type.INSTANCE, true, StringG5Type.INSTANCE.asTypeSet(),
			Collections.emptySet());

	IntegrationProcessesManagerCtMetaObject() {
		super(IntegrationProcessesG5Type.INSTANCE);
	}

	@Override
	public boolean hasIterator() {
		return true;
	}

	@Override
	public IndexOperatorInfo getIndexOperatorInfo() {
		return INDEX_INFO;
	}
}
