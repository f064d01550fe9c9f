/*
 * Holds the conversion between a source and a destination schema set, plus a lookup from each
 * source map to the conversion that handles it. The constructor stores both sets, resolves each
 * set's kind model once through IDataSchemaKindModel.getSchemaKindModel, and keeps the given
 * lookup by reference without copying it. Every getter returns a stored field, and
 * findMapConversionBySource is a plain lookup, so a change the caller later makes to the passed
 * map shows up in lookups.
 */
package com.e1c.g5rt.appengine.dataconversion.common.model.internal;

import com.e1c.g5rt.appengine.dataconversion.common.model.IDataConversionModel;
import com.e1c.g5rt.appengine.dataconversion.common.model.IMapConversionModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaSetModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;

import java.util.Map;

public class DataConversionModel implements IDataConversionModel {
	private final IDataSchemaKindModel sourceSchemaKindModel;
	private final IDataSchemaKindModel destinationSchemaKindModel;

	/**
	 * Keyed by source map model; a lookup finds a conversion only when the key matches under the
	 * map model's own equals and hashCode.
	 */
	private final Map<IMapModel, IMapConversionModel> sourceToMapConversion;

	private final IDataSchemaSetModel sourceSchemaSet;
	private final IDataSchemaSetModel destinationSchemaSet;

	/**
	 * Constructor.
	 *
	 * @param sourceSchemaSet
	 *            source schema set model
	 * @param destinationSchemaSet
	 *            destination schema set model
	 * @param sourceToMapConversion
	 *            map from source to map conversion
	 */
	public DataConversionModel(IDataSchemaSetModel sourceSchemaSet, IDataSchemaSetModel destinationSchemaSet,
			Map<IMapModel, IMapConversionModel> sourceToMapConversion) {
		this.sourceSchemaSet = sourceSchemaSet;
		this.destinationSchemaSet = destinationSchemaSet;

		// Kind models are resolved here, once, so the two kind getters do no work; both schema
		// sets must be non-null or this line throws NullPointerException.
		sourceSchemaKindModel = IDataSchemaKindModel.getSchemaKindModel(sourceSchemaSet.getSchemaKind());
		destinationSchemaKindModel = IDataSchemaKindModel.getSchemaKindModel(destinationSchemaSet.getSchemaKind());

		this.sourceToMapConversion = sourceToMapConversion;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.e1c.g5rt.appengine.dataconversion.common.model.IDataConversionModel#getSourceSchemaSet()
	 */
	@Override
	public IDataSchemaSetModel getSourceSchemaSet() {
		return sourceSchemaSet;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.e1c.g5rt.appengine.dataconversion.common.model.IDataConversionModel#getDestinationSchemaSet()
	 */
	@Override
	public IDataSchemaSetModel getDestinationSchemaSet() {
		return destinationSchemaSet;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.e1c.g5rt.appengine.dataconversion.common.model.IDataConversionModel#getSourceSchemaKindModel()
	 */
	@Override
	public IDataSchemaKindModel getSourceSchemaKindModel() {
		return sourceSchemaKindModel;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.e1c.g5rt.appengine.dataconversion.common.model.IDataConversionModel#getDestinationSchemaKindModel()
	 */
	@Override
	public IDataSchemaKindModel getDestinationSchemaKindModel() {
		return destinationSchemaKindModel;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.e1c.g5rt.appengine.dataconversion.common.model.IDataConversionModel#findMapConversionBySource(com.e1c.
	 * g5rt.appengine.dataschema.common.model.IMapModel)
	 */
	@Override
	public IMapConversionModel findMapConversionBySource(IMapModel map) {
		// Returns null when no conversion was registered for the given source map.
		return sourceToMapConversion.get(map);
	}
}
