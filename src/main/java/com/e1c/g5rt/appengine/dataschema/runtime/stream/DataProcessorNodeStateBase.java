/*
 * Holds the per-node state of a stream data processor as it walks nested data: each state points
 * to its parent through previous (null at the root) and keeps the data kind, type names, value
 * encoding and the schema models resolved for the current value. The source and destination
 * setters and lookups use the same fields, so one state serves both directions. processValueType
 * reads the value-type part of the stream and settles the kind, the model and whether a type name
 * must be written. initFromPreviousIfExists seeds the candidate model set from the parent's map
 * entry or sequence item, and reset clears all per-value fields.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IBytesModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataModelSet;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ISequenceModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ValueEncoding;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.base.Preconditions;

/**
 * Базовая реализация состояния процессора потока данных
 */
public abstract class DataProcessorNodeStateBase<TNodeState extends DataProcessorNodeStateBase> implements
		IDataProcessorNodeState<TNodeState>
{
	/** Предыдущее состояние */
	protected final TNodeState previous;
	/** Следующее состояние */
	protected TNodeState next;

	/**
	 * True when the value's type must be written out: set when the stream carried a VALUE_TYPE
	 * token or when there is a candidate model set, and cleared when the set narrows to a single
	 * model.
	 */
	private boolean writeTypeName;
	private DataKind dataKind;
	private String namespace;
	private String type;
	private IG5Type g5Type;
	/**
	 * Resolved model of the current value; the destination setter writes the same field.
	 */
	private IDataModel sourceDataModel;
	/**
	 * Candidate models the current value may take; processValueType narrows it to sourceDataModel.
	 */
	private IDataModelSet sourceDataModelSet;
	/**
	 * Backs getMapEntryKey and setMapEntryKey, despite the field name.
	 */
	private String mapEntryName;
	private IMapEntryModel sourceMapEntryModel;
	private ValueEncoding valueEncoding;

	/**
	 * Создает новое состояние процессора потока данных.
	 *
	 * @param previous предыдущее состояние
	 */
	protected DataProcessorNodeStateBase(TNodeState previous)
	{
		// A null previous makes this state the root, as isRoot reports.
		this.previous = previous;
	}

	@Override
	public TNodeState getParent()
	{
		return previous;
	}

	@Override
	public boolean isRoot()
	{
		return previous == null;
	}

	@Override
	public boolean isWriteValueType()
	{
		return writeTypeName;
	}

	@Override
	public DataKind getDataKind()
	{
		return dataKind;
	}

	@Override
	public void setDataKind(DataKind dataKind)
	{
		this.dataKind = dataKind;
	}

	@Override
	public String getNamespace()
	{
		return namespace;
	}

	@Override
	public void setNamespace(String namespace)
	{
		this.namespace = namespace;
	}

	@Override
	public String getType()
	{
		return type;
	}

	@Override
	public void setType(String type)
	{
		this.type = type;
	}

	@Override
	public ValueEncoding getValueEncoding()
	{
		return valueEncoding;
	}

	@Override
	public void setValueEncoding(ValueEncoding valueEncoding)
	{
		this.valueEncoding = valueEncoding;
	}

	@Override
	public IG5Type getG5Type()
	{
		return g5Type;
	}

	@Override
	public void setG5Type(IG5Type type)
	{
		g5Type = type;
	}

	@Override
	public IDataModel getSourceDataModel()
	{
		return sourceDataModel;
	}

	@Override
	public void setSourceDataModel(IDataModel sourceDataModel)
	{
		this.sourceDataModel = sourceDataModel;
		// A null model leaves the previous data kind unchanged.
		if (sourceDataModel != null)
		{
			setDataKind(sourceDataModel.getDataKind());
		}
	}

	@Override
	public void setDestinationDataModel(IDataModel dataModel)
	{
		// Destination and source share one field, so this also updates the data kind.
		setSourceDataModel(dataModel);
	}

	@Override
	public IDataModelSet getSourceDataModelSet()
	{
		return sourceDataModelSet;
	}

	@Override
	public void setSourceDataModelSet(IDataModelSet sourceDataModelSet)
	{
		this.sourceDataModelSet = sourceDataModelSet;
	}

	@Override
	public IMapEntryModel getSourceMapEntryModel()
	{
		return sourceMapEntryModel;
	}

	@Override
	public void setSourceMapEntryModel(IMapEntryModel sourceMapEntryModel)
	{
		this.sourceMapEntryModel = sourceMapEntryModel;
		if (sourceMapEntryModel != null)
		{
			// The entry's value models become the candidate set for the entry's value.
			sourceDataModelSet = sourceMapEntryModel.getValue();
		}
	}

	@Override
	public void setDestinationMapEntryModel(IMapEntryModel destinationMapEntryModel)
	{
		setSourceMapEntryModel(destinationMapEntryModel);
	}

	@Override
	public String getMapEntryKey()
	{
		return mapEntryName;
	}

	@Override
	public void setMapEntryKey(String mapEntryKey)
	{
		this.mapEntryName = mapEntryKey;
	}

	@Override
	public void processValueType(IDataReader reader, IDataProcessorParameters parameters)
	{
		// With a single candidate model, the schema fixes the type, so no type name is written and
		// any VALUE_TYPE token is used only for its encoding.
		if (sourceDataModelSet != null && sourceDataModelSet.containOnlyOneDataModel())
		{
			writeTypeName = false;
			sourceDataModel = sourceDataModelSet.getOneDataModel();
			dataKind = sourceDataModel.getDataKind();
			if (dataKind.isUseValueEncoding())
			{
				// readToken advances the reader; the encoding is taken only when the token read is
				// VALUE_TYPE.
				if (DataToken.VALUE_TYPE == reader.readToken())
				{
					valueEncoding = reader.getValueEncoding();
				}
			}
			reader.skipToValue();
			if (dataKind == DataKind.SEQUENCE)
			{
				// The current token is forced to SEQUENCE_START after skipping to the value, so
				// sequence handling sees a start token.
				reader.setToken(DataToken.SEQUENCE_START);
			}
		}
		else
		{
			// A leading node name is consumed so the next check can find the VALUE_TYPE token.
			if (DataToken.NODE_NAME == reader.getToken())
			{
				reader.readToken();
			}
			if (DataToken.VALUE_TYPE == reader.getToken())
			{
				writeTypeName = true;
				dataKind = reader.getDataKind();
				namespace = reader.getNamespace();
				type = reader.getType();
				g5Type = reader.getG5Type();
				if (dataKind != null && dataKind.isUseValueEncoding())
				{
					valueEncoding = reader.getValueEncoding();
				}
				reader.skipToValue();
			}
			else
			{
				// Without an explicit type in the stream, a type name is written whenever a
				// candidate set exists.
				writeTypeName = sourceDataModelSet != null;
			}
			if (dataKind == null)
			{
				// An undefined value token skips the set lookup, so the kind comes from the token
				// itself (UNDEFINED).
				if (DataToken.UNDEFINED_VALUE != reader.getToken() && sourceDataModelSet != null && //
						sourceDataModelSet.containOnlyOneDataModelAfterExcludeUndefined())
				{
					sourceDataModel = sourceDataModelSet.getOneDataModelAfterExcludeUndefined();
					dataKind = sourceDataModel.getDataKind();
				}
				else
				{
					DataToken token = reader.getToken();
					if (!token.isValue())
					{
						throw new IllegalStateException();
					}
					// A scalar token with an explicit type name is treated as a map; for example,
					// STRING_VALUE after a type name yields MAP, not STRING.
					if (token.isScalar() && type != null)
					{
						dataKind = DataKind.MAP;
					}
					else
					{
						dataKind = token.getDataKind();
					}
				}
			}
			// A type name is redundant once only one non-undefined model remains, even if it was
			// read from the stream.
			if (writeTypeName && DataKind.UNDEFINED != dataKind && //
					sourceDataModelSet != null && sourceDataModelSet.containOnlyOneDataModelAfterExcludeUndefined())
			{
				writeTypeName = false;
			}
			if (dataKind.isScalar() && sourceDataModelSet != null)
			{
				// For scalar kinds the matching scalar model must be in the set; otherwise the
				// value does not fit the schema and an exception is thrown.
				sourceDataModel = sourceDataModelSet.findScalarDataModel(dataKind);
				if (sourceDataModel == null)
				{
					throw new IllegalStateException();
				}
			}
		}
		// Bytes with no encoding from the stream fall back to the encoding declared by their
		// model.
		if (DataKind.BYTES == dataKind && valueEncoding == null && sourceDataModel != null)
		{
			Preconditions.checkState(sourceDataModel instanceof IBytesModel);
			valueEncoding = ((IBytesModel)sourceDataModel).getValueEncoding();
		}
	}

	@Override
	public IMapModel findSourceMapModel()
	{
		// Only a MAP-kind state yields a map model; the cast relies on map-kind models being
		// IMapModel.
		if (DataKind.MAP != dataKind)
		{
			return null;
		}
		return (IMapModel)sourceDataModel;
	}

	@Override
	public IMapModel findDestinationMapModel()
	{
		return findSourceMapModel();
	}

	/**
	 * Clears every per-value field; previous and next are kept.
	 */
	protected void reset()
	{
		writeTypeName = false;
		sourceDataModelSet = null;
		dataKind = null;
		namespace = null;
		type = null;
		g5Type = null;
		sourceDataModel = null;
		valueEncoding = null;
		mapEntryName = null;
		sourceMapEntryModel = null;
	}

	protected void initFromPreviousIfExists()
	{
		if (previous == null)
		{
			return;
		}
		// A parent map entry takes precedence over a parent sequence when choosing the candidate
		// set.
		if (previous.getSourceMapEntryModel() != null)
		{
			setSourceDataModelSet(previous.getSourceMapEntryModel().getValue());
		}
		else if (DataKind.SEQUENCE == previous.getDataKind() && //
				previous.getSourceDataModel() != null)
		{
			// Under a sequence, the item models become the candidate set.
			setSourceDataModelSet(((ISequenceModel)previous.getSourceDataModel()).getItem());
		}
	}
}
