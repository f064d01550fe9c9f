/*
 * Lists the metadata classes of the CoreEntityLockingCommon module: the same three kinds the
 * factory provider maps to builders. A new immutable set is built on every call, and a duplicate
 * add would be ignored.
 */
package com.e1c.g5rt.appengine.core.entitylocking.common;

import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceDefinition;
import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceField;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Информация о метаданных RT модуля CoreEntityLockingCommon
 */
public final class CoreEntityLockingCommonMdInfoProvider implements IRtMetadataInfoProvider {

	@Override
	public Set<Class<?>> metadatas() {
		ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
		mds.add(LockSpaceDefinition.class);
		mds.add(LockSpaceField.class);
		mds.add(DataLockTypeGenInfo.class);
		return mds.build();
	}
}
