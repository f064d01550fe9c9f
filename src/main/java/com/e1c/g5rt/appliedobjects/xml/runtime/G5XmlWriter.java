/*
 * Wraps a StAX stream writer and tracks the element depth and whether the last write was an
 * element end, so that optional indentation is written as text before starts and ends. Typed
 * methods turn values into strings and pass them through writeText. StAX failures are rethrown
 * with XmlWriterExceptionG5Type.
 */
package com.e1c.g5rt.appliedobjects.xml.runtime;

import com.e1c.g5rt.appliedobjects.xml.common.XmlWriterExceptionG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.XmlWriterG5Type;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedExceptionWithUsefulJavaStack;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.common.io.BaseEncoding;

import java.io.Writer;
import java.math.BigDecimal;
import java.util.UUID;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Writes an XML document node by node over a StAX stream writer. Values are written in their XML
 * Schema lexical forms, the forms that the XML runtime decoders read back. With the indent option
 * every element starts on a new line, indented by its depth.
 */
public final class G5XmlWriter implements IG5TypeHolder
{
	private final XMLStreamWriter writer;
	private final boolean addIndents;

	/**
	 * Number of open elements; it rises on each start, falls on each end, and gives the tab count
	 * for indentation.
	 */
	private int depth;
	/**
	 * True right after an element end and false after a start or text; it decides whether an end
	 * tag gets its own line.
	 */
	private boolean lastWasEnd;

	public G5XmlWriter(Writer target, G5XmlWriterOptions options)
	{
		this.addIndents = G5Preconditions.checkArgumentNotNull(options).isAddIndents();
		try
		{
			this.writer = XMLOutputFactory.newInstance().createXMLStreamWriter(G5Preconditions.checkArgumentNotNull(target));
		}
		catch (XMLStreamException e)
		{
			throw new XmlWriteException(e);
		}
	}

	/**
	 * Starts an element; a name of the form prefix:localName is written as given.
	 */
	public void writeStartElement(String name)
	{
		try
		{
			// Indentation comes before the tag at the parent's depth, so a child of the root gets
			// a newline and one tab, while the first root start gets none.
			indent(depth);
			writer.writeStartElement(name);
			depth++;
			lastWasEnd = false;
		}
		catch (XMLStreamException e)
		{
			throw new XmlWriteException(e);
		}
	}

	public void writeEndElement()
	{
		try
		{
			depth--;
			// Only an end that follows another end moves to a new line, so an element holding just
			// text or nothing closes inline, as in <a>x</a>.
			if (lastWasEnd)
				indent(depth);
			writer.writeEndElement();
			lastWasEnd = true;
			// Closing the outermost element flushes the StAX writer without an explicit call.
			if (depth == 0)
				writer.flush();
		}
		catch (XMLStreamException e)
		{
			throw new XmlWriteException(e);
		}
	}

	/**
	 * Binds a prefix to a namespace on the current element; the empty prefix sets the default
	 * namespace.
	 */
	public void writeNamespaceMapping(String prefix, String namespaceURI)
	{
		try
		{
			// Both calls are needed: set records the binding for later lookups, and write emits
			// the xmlns declaration, which StAX accepts only right after a start element.
			if (prefix == null || prefix.isEmpty())
			{
				writer.setDefaultNamespace(namespaceURI);
				writer.writeDefaultNamespace(namespaceURI);
			}
			else
			{
				writer.setPrefix(prefix, namespaceURI);
				writer.writeNamespace(prefix, namespaceURI);
			}
		}
		catch (XMLStreamException e)
		{
			throw new XmlWriteException(e);
		}
	}

	/**
	 * Writes an attribute in a namespace that is bound on this element or an enclosing one.
	 */
	public void writeAttribute(String localName, String namespaceURI, String value)
	{
		try
		{
			// The prefix comes from bindings made through writeNamespaceMapping; a namespace with
			// no prefix, or bound as default, goes through the unprefixed overload.
			String prefix = writer.getPrefix(namespaceURI);
			if (prefix == null || prefix.isEmpty())
				writer.writeAttribute(namespaceURI, localName, value);
			else
				writer.writeAttribute(prefix, namespaceURI, localName, value);
		}
		catch (XMLStreamException e)
		{
			throw new XmlWriteException(e);
		}
	}

	public void writeAttributeBoolean(String localName, Boolean value)
	{
		try
		{
			writer.writeAttribute(localName, value.toString());
		}
		catch (XMLStreamException e)
		{
			throw new XmlWriteException(e);
		}
	}

	public void writeAttributeBoolean(String localName, String namespaceURI, Boolean value)
	{
		writeAttribute(localName, namespaceURI, value.toString());
	}

	public void writeText(String value)
	{
		try
		{
			writer.writeCharacters(value);
			lastWasEnd = false;
		}
		catch (XMLStreamException e)
		{
			throw new XmlWriteException(e);
		}
	}

	public void writeNumber(BigDecimal value)
	{
		// toPlainString avoids exponent form, so 1E+3 is written as 1000, and 1.50 keeps its
		// scale.
		writeText(value.toPlainString());
	}

	public void writeBoolean(boolean value)
	{
		writeText(Boolean.toString(value));
	}

	/**
	 * Bytes in hexadecimal form.
	 */
	public void writeBytes(ByteString value)
	{
		// Guava's base16 uses upper-case digits, so the bytes 0x0A and 0xFF become "0AFF".
		writeText(BaseEncoding.base16().encode(value.toByteArray()));
	}

	public void writeUUID(UUID value)
	{
		writeText(value.toString());
	}

	public void writeDateTime(LocalDateTime value)
	{
		writeText(DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value));
	}

	public void writeDate(LocalDate value)
	{
		writeText(DateTimeFormatter.ISO_LOCAL_DATE.format(value));
	}

	public void writeTime(LocalTime value)
	{
		writeText(DateTimeFormatter.ISO_LOCAL_TIME.format(value));
	}

	public void writeDuration(Duration value)
	{
		writeText(value.toString());
	}

	public void writeInstant(Instant value)
	{
		writeText(DateTimeFormatter.ISO_INSTANT.format(value));
	}

	@Override
	public IG5Type getG5Type()
	{
		return XmlWriterG5Type.INSTANCE;
	}

	private void indent(int level) throws XMLStreamException
	{
		// At level zero a newline is written only after an element end. A document therefore never
		// opens with a blank line, but a root end that follows its children still starts a new
		// line with no tabs.
		if (!addIndents || (level == 0 && !lastWasEnd))
			return;
		writer.writeCharacters("\n" + "\t".repeat(level));
	}

	/**
	 * A write that breaks the XML structure or fails on the target.
	 */
	private static final class XmlWriteException extends G5AppliedExceptionWithUsefulJavaStack
	{
		private static final long serialVersionUID = 1L;

		XmlWriteException(XMLStreamException cause)
		{
			super(cause.getMessage(), cause);
		}

		@Override
		public IG5Type getG5Type()
		{
			return XmlWriterExceptionG5Type.INSTANCE;
		}
	}
}
