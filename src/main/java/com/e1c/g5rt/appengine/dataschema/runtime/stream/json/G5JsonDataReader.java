/*
 * Turns G5JsonReader's node stream into the DataToken sequence of IDataReader, skipping comment
 * nodes. An object whose first property is #type, optionally preceded by #ns, is a typed wrapper.
 * It yields VALUE_TYPE, its #value property holds the real value, and its closing brace is
 * consumed when that value ends. LevelState tracks per nesting level whether that level is
 * wrapped, and type details are resolved lazily from the #type string using the parameters'
 * resolver and prefix map.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.json;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ValueEncoding;
import com.e1c.g5rt.appengine.dataschema.runtime.DataReadG5Exception;
import com.e1c.g5rt.appengine.dataschema.runtime.IMessageList;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.DataToken;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataReader;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IPredefinedTypeInfo;
import com.e1c.g5rt.appliedobjects.json.common.enums.JsonNodeKindG5Enum;
import com.e1c.g5rt.appliedobjects.json.runtime.G5JsonReader;
import com.e1c.g5rt.bytes.ByteString;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.math.BigDecimal;
import java.util.UUID;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

/**
 * Single-pass and stateful. token is null before the first read and again after the root value
 * ends. The type fields describe the latest #type wrapper. nextNodeReaded marks a node already
 * read ahead, which the next node request must return instead of advancing.
 */
public final class G5JsonDataReader implements IDataReader
{
	/** Читатель. */
	private final G5JsonReader jsonReader;
	/** Параметры. */
	private final JsonDataReaderParameters parameters;
	/** Текущий токен. */
	private DataToken token;
	/** Пространство имен. */
	private String namespace;
	/** Тип. */
	private String type;
	/** Вид данных. */
	private DataKind dataKind;
	/** Кодирование значения. */
	private ValueEncoding valueEncoding;
	/** Признак того что информация о типе была проинициализирована. */
	private boolean typeInfoInitialized;
	/** Состояние для текущего уровня. */
	private LevelState levelState = new LevelState(null);
	/** Признак того что следующий узел уже прочитан. */
	private boolean nextNodeReaded;
	
	/**
	 * @param jsonReader читатель JSON
	 * @param parameters параметры читателя данных
	 * @return readerG5JsonReader
	 */
	public static G5JsonDataReader create(G5JsonReader jsonReader, JsonDataReaderParameters parameters)
	{
		return new G5JsonDataReader(jsonReader, parameters);
	}
	
	/**
	 * Создает объект класса.
	 * 
	 * @param jsonReader читатель JSON
	 * @param parameters параметры читателя данных
	 */
	private G5JsonDataReader(G5JsonReader jsonReader, JsonDataReaderParameters parameters)
	{
		this.jsonReader = jsonReader;
		this.parameters = parameters;
	}
		
	@Override
	public boolean readTokenIfExist()
	{	
		if (token != null)
		{
			switch (token)
			{
			case NODE_NAME:
			case SEQUENCE_START:
				readValueStart();
				return true;
			case VALUE_TYPE:
				moveToValueFromValueType();
				return true;
			case MAP_START:
				// When this map start came from processTypeInfoIfExists, the node it read ahead is
				// returned here. That node is the first property name or the closing brace.
				token = getDataTokenByNode(readSignificantNode());
				return true;
			case MAP_END:
			case SEQUENCE_END:
			case STRING_VALUE:
			case NUMBER_VALUE:
			case BOOLEAN_VALUE:
			case BYTES_VALUE:
			case UUID_VALUE:
			case DATE_TIME_VALUE:
			case DATE_VALUE:
			case TIME_VALUE:
			case DURATION_VALUE:
			case INSTANT_VALUE:
			case UNDEFINED_VALUE:
				// Closing a value may consume a wrapper's brace and pop a level. A null token
				// afterwards means the root value is complete.
				readValueEnd();
				if (token == null)
				{
					return false;
				}
				else
				{
					readValueStart();
					return true;
				}
			default:
				throw new IllegalStateException();
			}
		}
		else
		{
			if (jsonReader.getJsonNodeKind() != null || readSignificantNodeIfExist()) 
			{
				// используется текущий узел JSON, а если его нет - следующий значимый узел
				processTypeInfoIfExists(getDataTokenByNode(jsonReader.getJsonNodeKind()));
				return true;
			}
			else
			{
				return false;	
			}
		}
	}
	
	@Override
	public DataToken readToken()
	{
		if (readTokenIfExist())
		{
			return getToken();	
		}
		else
		{
			throw createDataReadException(IMessageList.Messages.token_not_found());
		}
	}

	@Override
	public void readToken(DataToken requiredToken)
	{
		checkToken(readToken(), requiredToken);
	}
	
	@Override
	public void skipToValue()
	{
		// Lands on a value token. A name is stepped over to its value, and a #type wrapper is
		// entered, so the caller sees the wrapped value rather than VALUE_TYPE.
		if (token == null)
		{
			readToken();
		}
		
		if (token.isValue())
		{
			return;
		}
		
		if (DataToken.NODE_NAME == token)
		{
			readValueStart();
		}
		
		if (DataToken.VALUE_TYPE == token)
		{
			moveToValueFromValueType();
		}
	}
	
	@Override
	public DataToken getToken()
	{
		return token;
	}
	
	@Override
	public void setToken(DataToken token)
	{
		this.token = token;
	}
	
	@Override
	public String getName()
	{
		checkToken(token, DataToken.NODE_NAME);
		return jsonReader.getValue();
	}
	
	@Override
	public String getNamespace()
	{
		// The type getters are valid only on VALUE_TYPE and resolve the type details on first use.
		initializeTypeInfoIfRequired();
		return namespace;
	}
	
	@Override
	public String getType()
	{
		initializeTypeInfoIfRequired();
		return type;
	}
	
	@Override
	public DataKind getDataKind()
	{
		initializeTypeInfoIfRequired();
		return dataKind;
	}
	
	@Override
	public ValueEncoding getValueEncoding()
	{
		initializeTypeInfoIfRequired();
		return valueEncoding;
	}
	
	@Override
	public String getString()
	{
		checkToken(token, DataToken.STRING_VALUE);
		return jsonReader.readContentAsString();
	}
	
	@Override
	public BigDecimal getNumber()
	{
		checkToken(token, DataToken.NUMBER_VALUE);
		return jsonReader.readContentAsNumber();
	}
	
	@Override
	public boolean getBoolean()
	{
		checkToken(token, DataToken.BOOLEAN_VALUE);
		return jsonReader.readContentAsBoolean();
	}
	
	@Override
	public ByteString getBytes(ValueEncoding bytesEncoding)
	{
		// Bytes travel as JSON strings. A null encoding falls back to the parameters, and only
		// base64 and base16 are decoded.
		checkToken(token, DataToken.STRING_VALUE);
		
		if (bytesEncoding == null)
		{
			bytesEncoding = parameters.getBytesEncoding();
		}
		
		switch (bytesEncoding)
		{
		case BYTES_BASE_64:
			return jsonReader.readContentAsBytesBase64();
		case BYTES_BASE_16:
			return jsonReader.readContentAsBytes();
		default:
			throw new IllegalStateException();
		}
	}
	
	@Override
	public UUID getUuid()
	{
		checkToken(token, DataToken.STRING_VALUE);
		return jsonReader.readContentAsUuid();
	}
	
	@Override
	public LocalDateTime getDateTime()
	{
		return jsonReader.readContentAsDateTime();
	}
	
	@Override
	public LocalDate getDate()
	{
		return jsonReader.readContentAsDate(false);
	}

	@Override
	public LocalTime getTime()
	{
		return jsonReader.readContentAsTime(true);
	}
	
	@Override
	public Duration getDuration()
	{
		return jsonReader.readContentAsDuration();
	}
	
	@Override
	public Instant getInstant()
	{
		return jsonReader.readContentAsInstant();
	}
	
	/**
	 * The level is pushed before type detection, so a wrapped flag set while detecting lands on
	 * the new level, not on its parent.
	 */
	private void readValueStart()
	{
		DataToken nextToken = getDataTokenByNode(readSignificantNode());
		addLevelStateIfRequired(nextToken);
		processTypeInfoIfExists(nextToken);
	}
	
	/**
	 * A wrapped level still holds the wrapper's closing brace after its #value, and that brace
	 * must come next. At the root the token becomes null; otherwise the enclosing level is
	 * restored.
	 */
	private void readValueEnd()
	{
		if (levelState.isWrapped())
		{
			readSignificantNode(JsonNodeKindG5Enum.OBJECT_END);
		}
		
		if (levelState.isRoot())
		{
			token = null;			
		}
		else
		{
			levelState = levelState.getPrevious();
		}
	}
	
	/**
	 * Looks one node past a map start to tell a typed wrapper from a plain object. For example,
	 * {"#ns":N,"#type":T,"#value":...} sets namespace N and type T and yields VALUE_TYPE. Both
	 * {"a":1} and {} yield MAP_START and leave the read-ahead node for the next read.
	 */
	private void processTypeInfoIfExists(DataToken readedToken)
	{
		if (DataToken.MAP_START == readedToken)
		{
			readSignificantNode();
			if (JsonNodeKindG5Enum.PROPERTY_NAME == jsonReader.getJsonNodeKind())
			{
				if ("#type".equals(jsonReader.getValue()))
				{
					token = DataToken.VALUE_TYPE;
					// Clearing the flag makes the getters resolve the new type string instead of
					// returning the previous wrapper's results.
					typeInfoInitialized = false;
					levelState.setWrapped(true);
					
					readSignificantNode(JsonNodeKindG5Enum.STRING);
					// A wrapper without #ns also drops any namespace left over from an earlier
					// one.
					type = jsonReader.getValue();
					namespace = null;
				}
				else if ("#ns".equals(jsonReader.getValue()))
				{
					token = DataToken.VALUE_TYPE;
					typeInfoInitialized = false;
					levelState.setWrapped(true);
					
					readSignificantNode(JsonNodeKindG5Enum.STRING);
					namespace = jsonReader.getValue();
					
					readSignificantNode(JsonNodeKindG5Enum.PROPERTY_NAME);
					if (!"#type".equals(jsonReader.getValue()))
					{
						throw new IllegalStateException();
					}
					
					readSignificantNode(JsonNodeKindG5Enum.STRING);
					type = jsonReader.getValue();
				}
				else
				{
					token = DataToken.MAP_START;
					// The property name node is already current, so the next node request returns
					// it again instead of skipping it.
					nextNodeReaded = true;
				}
			}
			else if (JsonNodeKindG5Enum.OBJECT_END == jsonReader.getJsonNodeKind())
			{
				token = DataToken.MAP_START;
				nextNodeReaded = true;
			}
			else
			{
				throw new IllegalStateException();
			}
		}
		else
		{
			token = readedToken;
		}
	}
	
	private void addLevelStateIfRequired(DataToken nextToken)
	{
		if (nextToken.isValue() && nextToken.isStart())
		{
			levelState = levelState.getOrCreateNext();	
		}
	}
	
	/**
	 * After the type strings, the #value property must follow, and its node must start a value. A
	 * wrong name there, or a closing token, raises a data-read exception.
	 */
	private void moveToValueFromValueType()
	{
		readSignificantNode(JsonNodeKindG5Enum.PROPERTY_NAME);
		if (!"#value".equals(jsonReader.getValue()))
		{
			throw createDataReadException(IMessageList.Messages.invalid_name(jsonReader.getValue(), "#value"));
		}
		readSignificantNode();
		token = getDataTokenByNode(jsonReader.getJsonNodeKind());
		if (!token.isStart())
		{
			throw createDataReadException(IMessageList.Messages.invalid_token_not_start(token.name()));
		}
	}
	
	private DataToken getDataTokenByNode(JsonNodeKindG5Enum node)
	{
		// A JSON null becomes UNDEFINED_VALUE, and any unmapped kind, such as a comment, is a
		// state error.
		switch (node)
		{
		case OBJECT_START:
			return DataToken.MAP_START;
		case ARRAY_START:
			return DataToken.SEQUENCE_START;
		case PROPERTY_NAME:
			return DataToken.NODE_NAME;
		case OBJECT_END:
			return DataToken.MAP_END;
		case ARRAY_END:
			return DataToken.SEQUENCE_END;
		case STRING:
			return DataToken.STRING_VALUE;
		case BOOLEAN:
			return DataToken.BOOLEAN_VALUE;
		case NUMBER:
			return DataToken.NUMBER_VALUE;
		case NULL:
			return DataToken.UNDEFINED_VALUE;
		default:
			throw new IllegalStateException();
		}
	}
	
	private void readSignificantNode(JsonNodeKindG5Enum requiredNode)
	{
		readSignificantNode();
		if (requiredNode != jsonReader.getJsonNodeKind())
		{
			throw createInvalidNodeKindException(jsonReader.getJsonNodeKind(), requiredNode);
		}
	}
	
	private boolean readSignificantNodeIfExist()
	{
		// Returns the read-ahead node once without advancing. Otherwise it skips comment nodes and
		// returns false only at the end of input.
		if (nextNodeReaded)
		{
			nextNodeReaded = false;
			return true;
		}
		
		while (jsonReader.next())
		{
			if (JsonNodeKindG5Enum.COMMENT != jsonReader.getJsonNodeKind())
			{
				return true;
			}
		}
		return false;	
	}
	
	private JsonNodeKindG5Enum readSignificantNode()
	{
		if (!readSignificantNodeIfExist())
		{
			throw createDataReadException(IMessageList.Messages.json_node_not_found());
		}
		return jsonReader.getJsonNodeKind();
	}

	private void initializeTypeInfoIfRequired()
	{
		// Resolved once per wrapper. dataKind and valueEncoding are reset, so a type with no
		// predefined entry reports null for both.
		checkToken(token, DataToken.VALUE_TYPE);
		
		if (typeInfoInitialized)
		{
			return;
		}
		typeInfoInitialized = true;

		dataKind = null;
		valueEncoding = null;
		
		// The whole string is looked up first as a prefixed name. Failing that, p:Item is split at
		// the first colon: type becomes Item, namespace is what the prefix map gives for p, and
		// the lookup is retried. Without a colon, the #ns namespace is used as is.
		IPredefinedTypeInfo predefinedTypeName = parameters.getPredefinedTypeInfoResolver().findByPrefixedName(type);
		if (predefinedTypeName == null)
		{
			int namespacePrefixIndex = type.indexOf(":");
			if (namespacePrefixIndex != -1)
			{
				String namespacePrefix = type.substring(0, namespacePrefixIndex);
				// Both parts must be non-empty, so ":Item" or "p:" is a state error.
				Preconditions.checkState(!namespacePrefix.isEmpty());
					
				type = type.substring(namespacePrefixIndex + 1);
				Preconditions.checkState(!type.isEmpty());
				
				namespace = parameters.getPrefixToNamespace().get(namespacePrefix);
				
				predefinedTypeName = parameters.getPredefinedTypeInfoResolver().findByName(namespace, type);
			}
			else
			{
				predefinedTypeName = parameters.getPredefinedTypeInfoResolver().findByName(namespace, type);
			}
		}
		
		if (predefinedTypeName != null)
		{
			dataKind = predefinedTypeName.getDataKind();
			valueEncoding = predefinedTypeName.getValueEncoding();
		}
		
		// The default namespace is applied after the lookup, so it fills in the reported namespace
		// but is never used to find the predefined type.
		if (Strings.isNullOrEmpty(namespace) && parameters.getDefaultNamespace() != null)
		{
			namespace = parameters.getDefaultNamespace();
		}
	}

	private void checkToken(DataToken actual, DataToken expected)
	{
		if (actual != expected)
		{
			throw createInvalidTokenException(actual, expected);
		}
	}
	
	private DataReadG5Exception createInvalidTokenException(DataToken actual, DataToken expected)
	{
		return createDataReadException(IMessageList.Messages.invalid_token(actual.name(), expected.name()));
	}
	
	private DataReadG5Exception createInvalidNodeKindException(JsonNodeKindG5Enum actual, JsonNodeKindG5Enum expected)
	{
		return createDataReadException(IMessageList.Messages.invalid_json_node(actual.presentation(), expected.presentation()));
	}
	
	private DataReadG5Exception createDataReadException(String message)
	{
		// The message is the JSON read error, then the specific message, then the JSON reader's
		// current line and column.
		return new DataReadG5Exception(IMessageList.Messages.error_read_json() + ". " + message + ". "
				+ IMessageList.Messages.read_location(jsonReader.getLocation().getLineNr(), jsonReader.getLocation().getColumnNr()) + ".");
	}

	/**
	 * One node per nesting level in a doubly linked chain. next links survive a return to the
	 * parent, so later siblings reuse the same nodes, and the node without a previous is the root.
	 */
	private static class LevelState
	{
		LevelState next;
		boolean wrapped;
		
		private final LevelState previous;
		
		private LevelState(LevelState previous)
		{
			this.previous = previous;
		}
		
		public LevelState getPrevious()
		{
			return previous;
		}
		
		public LevelState getNext()
		{
			return next;
		}	
		public boolean isWrapped()
		{
			return wrapped;
		}
		
		public void setWrapped(boolean wrapped)
		{
			this.wrapped = wrapped;
		}
		
		/**
		 * The reset matters on reuse: a sibling that was a #type wrapper leaves wrapped set, and
		 * without the reset readValueEnd would demand a closing brace after a plain value.
		 */
		public LevelState getOrCreateNext()
		{
			if (next == null)
			{
				next = new LevelState(this);
			}
			else
			{
				next.setWrapped(false);
			}
			return next;
		}
		
		public boolean isRoot()
		{
			return previous == null;
		}
	}
}
