/*
 * Reads XML as a sequence of script node kinds. Each next() advances the StAX reader, maps its
 * event into XmlNodeKindG5Enum and stores the kind in nodeType, which getValue then uses to pick
 * what to return. Construction options control entity replacement, the skipping or trimming of
 * whitespace and whether CDATA counts as text. StAX errors are rethrown as an applied exception of
 * XmlReaderExceptionG5Type.
 */
package com.e1c.g5rt.appliedobjects.xml.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appliedobjects.xml.common.XmlNodeKindG5Enum;
import com.e1c.g5rt.appliedobjects.xml.common.XmlReaderExceptionG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.XmlReaderG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedExceptionWithUsefulJavaStack;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.io.Reader;

import javax.xml.stream.Location;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Forward-only reader of an XML document, node by node, over a StAX stream reader. Before the first
 * {@link #next()} the reader stands on no node and {@link #getNodeType()} is null.
 */
public final class G5XmlReader implements IG5TypeHolder
{
	private final XMLStreamReader reader;
	private final G5XmlReaderOptions options;

	/**
	 * Kind of the current node, set only by next(); it is null after the end of the document.
	 */
	@Nullable
	private XmlNodeKindG5Enum nodeType;

	public G5XmlReader(Reader source, G5XmlReaderOptions options)
	{
		this.options = G5Preconditions.checkArgumentNotNull(options);
		XMLInputFactory factory = XMLInputFactory.newInstance();
		// DTD support is switched off for every reader whatever the options say; only entity
		// replacement comes from the options.
		factory.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, Boolean.TRUE);
		factory.setProperty(XMLInputFactory.IS_REPLACING_ENTITY_REFERENCES, options.isReplaceEntityReferences());
		factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
		try
		{
			this.reader = factory.createXMLStreamReader(G5Preconditions.checkArgumentNotNull(source));
		}
		catch (XMLStreamException e)
		{
			throw new XmlReadException(e);
		}
	}

	/**
	 * Moves to the next node; whitespace-only text is skipped when the options say so.
	 *
	 * @return false at the end of the document
	 */
	public boolean next()
	{
		try
		{
			while (reader.hasNext())
			{
				// Events that map to null, such as document start or attributes, do not end the
				// loop, which runs on to the next reportable node or to the end.
				nodeType = toNodeKind(reader.next());
				// If the document ends right after skipped whitespace, nodeType is reset to null
				// below.
				if (nodeType == XmlNodeKindG5Enum.WHITESPACE && options.isIgnoreWhitespaceNodes())
					continue;
				if (nodeType != null)
					return true;
			}
		}
		catch (XMLStreamException e)
		{
			throw new XmlReadException(e);
		}
		nodeType = null;
		return false;
	}

	@Nullable
	public XmlNodeKindG5Enum getNodeType()
	{
		return nodeType;
	}

	/**
	 * Local name of the current element, or null on a node without a name.
	 */
	@Nullable
	public String getLocalName()
	{
		return reader.isStartElement() || reader.isEndElement() ? reader.getLocalName() : null;
	}

	/**
	 * Namespace URI of the current element, or null when it has none.
	 */
	@Nullable
	public String getNamespaceURI()
	{
		// StAX may report a missing namespace as an empty string or as null, and both come out as
		// null here.
		return reader.isStartElement() || reader.isEndElement() ? emptyToNull(reader.getNamespaceURI()) : null;
	}

	/**
	 * Namespace URI bound to the prefix in the scope of the current node; the empty prefix gives the
	 * default namespace.
	 */
	@Nullable
	public String getNamespaceURIByPrefix(String prefix)
	{
		// NamespaceContext gives the empty string for an unbound prefix, and emptyToNull turns it
		// into null.
		return emptyToNull(reader.getNamespaceContext().getNamespaceURI(prefix));
	}

	/**
	 * Value of an attribute of the current element start, or null when it is absent or the reader is
	 * not on an element start.
	 */
	@Nullable
	public String getAttributeValue(@Nullable String namespaceURI, String localName)
	{
		return reader.isStartElement() ? reader.getAttributeValue(namespaceURI, localName) : null;
	}

	/**
	 * Text of the current text, comment or processing instruction node; null on other nodes.
	 */
	@Nullable
	public String getValue()
	{
		if (nodeType == null)
			return null;
		switch (nodeType)
		{
			case TEXT:
			case WHITESPACE:
			case CDATA_SECTION:
			case COMMENT:
			case DOCUMENT_TYPE_DEFINITION:
				String text = reader.getText();
				// strip removes Unicode whitespace from both ends, so "  a b " becomes "a b" and a
				// WHITESPACE node becomes the empty string.
				return options.isIgnoreWhitespacesInValues() ? text.strip() : text;
			case PROCESSING_INSTRUCTION:
				// A processing instruction yields only its data, not its target.
				return reader.getPIData();
			default:
				return null;
		}
	}

	public Location getLocation()
	{
		return reader.getLocation();
	}

	@Override
	public IG5Type getG5Type()
	{
		return XmlReaderG5Type.INSTANCE;
	}

	@Nullable
	private XmlNodeKindG5Enum toNodeKind(int event)
	{
		switch (event)
		{
			case XMLStreamConstants.START_ELEMENT:
				return XmlNodeKindG5Enum.START_ELEMENT;
			case XMLStreamConstants.END_ELEMENT:
				return XmlNodeKindG5Enum.END_ELEMENT;
			case XMLStreamConstants.CHARACTERS:
				// Whitespace-only character data usually arrives as CHARACTERS, so isWhiteSpace
				// separates it: "\n  " between elements becomes WHITESPACE, while " x " becomes
				// TEXT.
				return reader.isWhiteSpace() ? XmlNodeKindG5Enum.WHITESPACE : XmlNodeKindG5Enum.TEXT;
			case XMLStreamConstants.SPACE:
				return XmlNodeKindG5Enum.WHITESPACE;
			case XMLStreamConstants.CDATA:
				// With the CDATA-as-text option a CDATA section is reported as an ordinary TEXT
				// node.
				return options.isCDATAasText() ? XmlNodeKindG5Enum.TEXT : XmlNodeKindG5Enum.CDATA_SECTION;
			case XMLStreamConstants.COMMENT:
				return XmlNodeKindG5Enum.COMMENT;
			case XMLStreamConstants.PROCESSING_INSTRUCTION:
				return XmlNodeKindG5Enum.PROCESSING_INSTRUCTION;
			case XMLStreamConstants.DTD:
				return XmlNodeKindG5Enum.DOCUMENT_TYPE_DEFINITION;
			case XMLStreamConstants.ENTITY_REFERENCE:
				return XmlNodeKindG5Enum.ENTITY_REFERENCE;
			default:
				// document start and end, attributes and namespaces are not nodes of their own here
				return null;
		}
	}

	@Nullable
	private static String emptyToNull(@Nullable String value)
	{
		return value == null || value.isEmpty() ? null : value;
	}

	/**
	 * A document that is not well-formed XML.
	 */
	private static final class XmlReadException extends G5AppliedExceptionWithUsefulJavaStack
	{
		private static final long serialVersionUID = 1L;

		XmlReadException(XMLStreamException cause)
		{
			// The StAX message becomes the script-visible message, and the StAX exception stays as
			// the cause.
			super(cause.getMessage(), cause);
		}

		@Override
		public IG5Type getG5Type()
		{
			return XmlReaderExceptionG5Type.INSTANCE;
		}
	}
}
