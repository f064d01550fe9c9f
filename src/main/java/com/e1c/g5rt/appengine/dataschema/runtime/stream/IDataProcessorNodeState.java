/*
 * Describes the per-node state kept while a value is processed: links to the parent and to a child
 * node, the data kind, namespace, type name, encoding and G5 type of the value, and the source and
 * destination data models and map entry models that match it. The generic parameter refers back to
 * the implementing type, so getParent and getOrCreateChild return that concrete type. The default
 * getters for map models turn a missing model into an exception, while the find methods allow
 * null.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataModelSet;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ValueEncoding;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.base.Preconditions;

/**
 * TNodeState is the implementing type itself, so navigation through parents and children keeps the
 * concrete type without casts.
 */
public interface IDataProcessorNodeState<TNodeState extends IDataProcessorNodeState> {

	TNodeState getParent();

	TNodeState getOrCreateChild();

	boolean isRoot();

	boolean isWriteValueType();

	DataKind getDataKind();

	void setDataKind(DataKind value);

	String getNamespace();

	void setNamespace(String value);

	String getType();

	void setType(String value);

	ValueEncoding getValueEncoding();

	void setValueEncoding(ValueEncoding value);

	IG5Type getG5Type();

	void setG5Type(IG5Type value);

	IDataModel getSourceDataModel();

	void setSourceDataModel(IDataModel value);

	IDataModel getDestinationDataModel();

	void setDestinationDataModel(IDataModel value);

	IDataModelSet getSourceDataModelSet();

	void setSourceDataModelSet(IDataModelSet value);

	/**
	 * The destination data model set has only a getter here, unlike the source set, which also has
	 * a setter.
	 */
	IDataModelSet getDestinationDataModelSet();

	IMapEntryModel getSourceMapEntryModel();

	void setSourceMapEntryModel(IMapEntryModel value);

	IMapEntryModel getDestinationMapEntryModel();

	void setDestinationMapEntryModel(IMapEntryModel value);

	String getMapEntryKey();

	void setMapEntryKey(String value);

	void processValueType(IDataReader reader, IDataProcessorParameters parameters);

	IMapModel findSourceMapModel();

	/**
	 * Throws NullPointerException from Preconditions.checkNotNull when findSourceMapModel returns
	 * null; call the find method instead when a missing map model is allowed.
	 */
	default IMapModel getSourceMapModel() {
		return Preconditions.checkNotNull(findSourceMapModel());
	}

	IMapModel findDestinationMapModel();

	/**
	 * Same rule as getSourceMapModel: a null from findDestinationMapModel becomes a
	 * NullPointerException.
	 */
	default IMapModel getDestinationMapModel() {
		return Preconditions.checkNotNull(findDestinationMapModel());
	}

	String getMapEntryKeyInDestinationBySource(String sourceMapEntryKey);

}
