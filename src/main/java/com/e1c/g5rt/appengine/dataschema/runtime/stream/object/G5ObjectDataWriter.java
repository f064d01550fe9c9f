/*
 * Builds an in-memory object graph from a stream of writer events. The current container is an
 * IValueWriter, and each writer links to its enclosing one through getParent, forming a stack.
 * Start calls push a child writer, either through the current writer or, when nothing is open,
 * through the createChild... factories. End calls hand the finished child to its parent and pop
 * back to the parent. Scalar writes go to the current writer, or become the result directly when
 * no container is open, and getValue returns that result.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.object;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ValueEncoding;
import com.e1c.g5rt.appengine.dataschema.common.types.DataSchemaDtoG5ProjectType;
import com.e1c.g5rt.appengine.dataschema.runtime.DataSchemaDto;
import com.e1c.g5rt.appengine.dataschema.runtime.IDataSchemaRuntimeService;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataWriter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataWriterObjectSupport;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.impl.G5Map;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.google.common.base.Preconditions;

import java.math.BigDecimal;
import java.util.UUID;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

public class G5ObjectDataWriter implements IDataWriter, IDataWriterObjectSupport {

	public static G5ObjectDataWriter create(IDataSchemaRuntimeService dataSchemaRuntimeService,
			ObjectDataWriterParameters parameters) {
		return new G5ObjectDataWriter(dataSchemaRuntimeService, parameters);
	}

	private final IDataSchemaRuntimeService dataSchemaRuntimeService;
	private final ObjectDataWriterParameters parameters;

	/**
	 * Top of the writer stack; null before the first container starts and again after the
	 * outermost one ends.
	 */
	private IValueWriter valueWriter;
	/**
	 * Final result, set by a top-level scalar write, by ending the root container, or by getValue.
	 */
	private Object value;

	private G5ObjectDataWriter(IDataSchemaRuntimeService dataSchemaRuntimeService,
			ObjectDataWriterParameters parameters) {

		this.dataSchemaRuntimeService = dataSchemaRuntimeService;
		this.parameters = parameters;
	}

	/**
	 * If a writer is still open, its current value is taken and the writer is dropped. A second
	 * call then returns the cached value instead of rebuilding it.
	 */
	public Object getValue() {

		if (valueWriter != null) {
			value = valueWriter.getValue();
			valueWriter = null;
		}

		return value;
	}

	/*
	 * IDataWriter implementation
	 */

	@Override
	public void writeMapEntryKey(String key) {
		valueWriter.writeMapEntryKey(key);
	}

	@Override
	public void startWriteMap() {

		// With no open container, an untyped map writer becomes the root. Otherwise the current
		// writer decides which child to push, so structures and maps can build typed children.
		if (valueWriter == null) {
			valueWriter = createChildMapValueWriter(null);
		} else {
			valueWriter.startWriteMap(this);
		}
	}

	@Override
	public void endWriteMap() {

		// Needs a matching start call, because a null valueWriter fails here. The parent receives
		// the finished child first so it can store the child's value, then it becomes current
		// again. At the root, the child's value becomes the result.
		if (valueWriter.getParent() != null) {
			valueWriter.getParent().endWriteMap(this, valueWriter);
			valueWriter = valueWriter.getParent();
		} else {
			value = valueWriter.getValue();
			valueWriter = null;
		}
	}

	@Override
	public void startWriteSequence() {
		// Always pushes an array writer with no type set, whose parent is the current writer (null
		// at top level). It does not ask the current writer for its child, unlike the typed
		// overload.
		valueWriter = G5ArrayValueWriter.createByType(valueWriter, null);
	}

	@Override
	public void endWriteSequence() {

		if (valueWriter.getParent() != null) {
			valueWriter.getParent().endWriteSequence(this, valueWriter);
			valueWriter = valueWriter.getParent();
		} else {
			value = valueWriter.getValue();
			valueWriter = null;
		}
	}

	@Override
	public void writeString(String value) {
		writeValue(value);
	}

	@Override
	public void writeNumber(BigDecimal value) {
		writeValue(value);
	}

	@Override
	public void writeBoolean(boolean value) {
		writeValue(value);
	}

	@Override
	public void writeBytes(ByteString value, ValueEncoding bytesEncoding) {
		writeValue(value);
	}

	@Override
	public void writeUuid(UUID value) {
		writeValue(value);
	}

	@Override
	public void writeDateTime(LocalDateTime value) {
		writeValue(value);
	}

	@Override
	public void writeDate(LocalDate value) {
		writeValue(value);
	}

	@Override
	public void writeTime(LocalTime value) {
		writeValue(value);
	}

	@Override
	public void writeDuration(Duration value) {
		writeValue(value);
	}

	@Override
	public void writeInstant(Instant value) {
		writeValue(value);
	}

	@Override
	public void writeUndefined() {
		writeValue(UndefinedG5Type.UndefinedValue.INSTANCE);
	}

	@Override
	public void startWriteValueType(String namespace, String type) {
		// Pushes a writer for a value tagged with a namespace and type name on top of the current
		// writer.
		valueWriter = G5MapWrapperValueWriter.create(valueWriter, namespace, type);
	}

	@Override
	public void startWriteValueType(DataKind dataKind, ValueEncoding valueEncoding) {
	}

	@Override
	public void endWriteTypeName() {
	}

	/*
	 * IDataWriterObjectSupport implementation
	 */

	@Override
	public void startWriteMap(IG5Type type) {

		if (valueWriter == null) {
			valueWriter = createChildMapValueWriter(null, type);
		} else {
			valueWriter.startWriteMap(this, type);
		}
	}

	@Override
	public void startWriteMap(Object value) {

		if (valueWriter == null) {
			valueWriter = createChildMapValueWriter(null, value);
		} else {
			valueWriter.startWriteMap(this, value);
		}
	}

	@Override
	public void startWriteSequence(G5TypeSet typeSet) {

		if (valueWriter == null) {
			valueWriter = createChildSequenceValueWriter(valueWriter, typeSet);
		} else {
			valueWriter.startWriteSequence(this, typeSet);
		}
	}

	/**
	 * Reports the parameters' mustWriteStruct flag.
	 */
	@Override
	public boolean mustWriteWithType() {
		return parameters.mustWriteStruct();
	}

	/**
	 * Exposes the existing object the current writer is filling, or null when there is none or
	 * nothing is open.
	 */
	@Override
	public Object getFillValueIfExists() {

		if (valueWriter == null) {
			return null;
		}

		return valueWriter.getFillValueIfExists();
	}

	/**
	 * Shared by every scalar write: inside a container the value goes to the current writer, and
	 * at top level it becomes the whole result.
	 */
	private void writeValue(Object value) {
		if (valueWriter != null) {
			valueWriter.writeValue(value);
		} else {
			this.value = value;
		}
	}

	public IDataSchemaRuntimeService getDataSchemaRuntimeService() {
		return dataSchemaRuntimeService;
	}

	public ObjectDataWriterParameters getParameters() {
		return parameters;
	}

	/*
	 * Value writers creators to override
	 */

	public IValueWriter createChildMapValueWriter(IValueWriter parent, IG5Type type) {

		// Choice order: project DTO types get a structure builder on the service's layout.
		// Otherwise the service may supply a custom writer. Remaining structural types get a
		// builder on the layout the service finds. Any other type throws IllegalStateException.
		if (type instanceof DataSchemaDtoG5ProjectType) {
			return new G5StructureBuildValueWriter(parent,
					dataSchemaRuntimeService.getLayoutByType((DataSchemaDtoG5ProjectType) type));
		}

		var customValueWriter = dataSchemaRuntimeService.createCustomValueWriterIfRequired(parameters, valueWriter,
				type, null);

		if (customValueWriter != null) {
			return customValueWriter;
		}

		if (type instanceof IG5StructuralType) {
			return new G5StructureBuildValueWriter(valueWriter,
					dataSchemaRuntimeService.findLayoutByType((IG5StructuralType) type));
		}

		throw new IllegalStateException();
	}

	/**
	 * Existing objects are filled in place: DTOs and G5Structures through a fill writer, and
	 * G5Maps through a map writer over that map. For any other value, its type is offered to the
	 * service's custom writer factory.
	 */
	public IValueWriter createChildMapValueWriter(IValueWriter parent, Object value) {

		if (value instanceof DataSchemaDto) {
			return new G5StructureFillValueWriter(parent, (G5Structure) value);
		}

		if (value instanceof G5Map) {
			return G5MapValueWriter.create(parent, (G5Map) value);
		}

		// A value that is not a DTO, a G5Map or an IG5TypeHolder fails this cast with
		// ClassCastException.
		var type = ((IG5TypeHolder) value).getG5Type();

		var customValueWriter = dataSchemaRuntimeService.createCustomValueWriterIfRequired(parameters, valueWriter,
				type, value);

		if (customValueWriter != null) {
			return customValueWriter;
		}

		if (value instanceof G5Structure) {
			return new G5StructureFillValueWriter(parent, (G5Structure) value);
		}

		throw new IllegalStateException();
	}

	public IValueWriter createChildMapValueWriter(IValueWriter parent) {
		return G5MapValueWriter.create(parent);
	}

	public IValueWriter createChildSequenceValueWriter(IValueWriter parent, G5TypeSet typeSet) {
		return G5ArrayValueWriter.createByType(parent, typeSet);
	}

	/**
	 * Only an IG5Array can be filled as a sequence; anything else throws IllegalStateException.
	 */
	public IValueWriter createChildSequenceValueWriter(IValueWriter parent, Object value) {

		Preconditions.checkState(value instanceof IG5Array);

		return G5ArrayValueWriter.createByObject(parent, (IG5Array) value);
	}

	public IValueWriter getValueWriter() {
		return valueWriter;
	}

	/**
	 * Lets value writers or subclasses replace the top of the stack directly.
	 */
	public void setValueWriter(IValueWriter valueWriter) {
		this.valueWriter = valueWriter;
	}
}
