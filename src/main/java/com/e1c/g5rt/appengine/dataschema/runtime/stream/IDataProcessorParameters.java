/*
 * Holds the settings of one data processing run: an optional schema set model, the action to take
 * when a map or a map entry has no model, optional resolvers for maps by G5 type and for map and
 * map entry processors, the source and destination schema kind models, and optional byte adapters.
 * Several getters are @Nullable and come next to a boolean with... query for the same item.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaSetModel;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IMapByG5TypeResolver;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.binary.IBytesReadAdapter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.binary.IBytesWriteAdapter;

public interface IDataProcessorParameters {

	boolean withDataSchemaSetModel();

	@Nullable
	IDataSchemaSetModel getDataSchemaSetModel();

	/**
	 * Returns one of PROCESS, SKIP or THROW for a map that has no model; a separate setting covers
	 * map entries.
	 */
	NotFoundModelAction getMapNotFoundModelAction();

	NotFoundModelAction getMapEntryNotFoundModelAction();

	boolean withMapByType();

	@Nullable
	IMapByG5TypeResolver getMapByG5TypeResolver();

	boolean withMapProcessorResolver();

	@Nullable
	IMapProcessorResolver getMapProcessorResolver();

	boolean withMapEntryProcessorResolver();

	@Nullable
	IMapEntryProcessorResolver getMapEntryProcessorResolver();

	/**
	 * May return null when no element name is defined for the given type kind.
	 */
	@Nullable
	String findSequenceItemElementNameByTypeKind(TypeKind typeKind);

	@Nullable
	IDataSchemaKindModel getSourceSchemaKindModel();

	@Nullable
	IDataSchemaKindModel getDestinationSchemaKindModel();

	@Nullable
	IBytesReadAdapter getBytesReadAdapter();

	@Nullable
	IBytesWriteAdapter getBytesWriteAdapter();

}
