/*
 * Provides static DOM and StAX utilities. They parse text into a namespace-aware Document, with
 * DOCTYPE declarations disallowed when the parser supports that. They walk direct child elements
 * by qualified name or by predicate, resolve prefixes through ancestor xmlns attributes, and build
 * XPath-like location strings. All child walkers share getFirstChildElement and
 * getNextSiblingElement, which skip any node that is not an element. Checked parse failures
 * surface as XmlParsingException carrying the localized message from IMessageList.
 */
package com.e1c.g5rt.appengine.soap.common;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import java8.util.function.Consumer;
import java8.util.function.Predicate;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;

public final class XmlHelper {

	/**
	 * Namespaced xmlns:prefix declarations are looked up under this namespace URI.
	 */
	public static final String XMLNS_NS = "http://www.w3.org/2000/xmlns/";
	public static final String XMLNS_ATTR = "xmlns";

	private XmlHelper() {
	}

	@Nullable
	public static String getAttribute(Element element, String localName) {
		// The lookup is by full attribute name, not by namespace, so "xmlns" matches the default
		// namespace declaration. A missing attribute yields null rather than the empty string that
		// Element.getAttribute returns.
		final Attr attr = element.getAttributeNode(localName);
		if (attr != null) {
			return attr.getValue();
		}
		return null;
	}

	/*
	 * Returns the XPath location of the supplied node. The location consists
	 * of the steps of all ancestor nodes, from the document down to the node itself.
	 * Each step is one of:
	 * /element_name[index_if_same_name_siblings_exist]
	 * /text()[index_if_sibling_texts_exist]
	 * /processing-instruction()[index_if_sibling_pis_exist]
	 */
	public static String getXPath(Node node) {
		// Handle document node.
		if (node.getNodeType() == Node.DOCUMENT_NODE) {
			// When the document node appears later as an ancestor, it adds no step, because
			// getValue returns an empty name for it.
			return "/";
		}

		// Only elements, texts and processing instructions are supported.
		if (node.getNodeType() != Node.ELEMENT_NODE && node.getNodeType() != Node.TEXT_NODE &&
			node.getNodeType() != Node.PROCESSING_INSTRUCTION_NODE) {
			throw new IllegalArgumentException();
		}

		// Collect the node and all its ancestors up to the document node.
		final List<Node> path = new ArrayList<>();
		// The list ends at the topmost node whose parent is null: the Document for an attached
		// node, or the subtree root for a detached one.
		for (Node tempNode = node; tempNode != null; tempNode = tempNode.getParentNode()) {
			path.add(tempNode);
		}

		// Go from the most senior to the least senior node in the path calculating
		// the expression for each node and its context.
		final StringBuilder strBuf = new StringBuilder();
		for (int i = path.size() - 1; i >= 0; --i) {
			Node tempNode = path.get(i);
			final short nodeType = tempNode.getNodeType();
			final String targetValue = getValue(tempNode, nodeType);

			int position = 1;
			// An element counts only the preceding siblings with the same tag name. A text node or
			// processing instruction counts every preceding sibling of its own node type. For
			// example, the second b in <a><b/><c/><b/></a> gets position 2.
			for (tempNode = getPrevNode(tempNode, nodeType); tempNode != null; tempNode = getPrevNode(tempNode, nodeType)) {
				if (nodeType == Node.ELEMENT_NODE) {
					if (getValue(tempNode, nodeType).equals(targetValue)) {
						position++;
					}
				} else {
					position++;
				}
			}
			boolean hasMatchingSiblings = position > 1;
			// A node at position 1 still needs an index when a later matching sibling exists. So
			// the first b in that example becomes b[1], while the lone c gets no index. For a text
			// node or instruction, any following sibling of the same type counts as a match.
			if (!hasMatchingSiblings) {
				tempNode = path.get(i);
				tempNode = getNextNode(tempNode, nodeType);
				while (!hasMatchingSiblings && tempNode != null) {
					if (nodeType == Node.ELEMENT_NODE) {
						// Test name.
						if (getValue(tempNode, nodeType).equals(targetValue)) {
							hasMatchingSiblings = true;
						} else {
							tempNode = getNextNode(tempNode, nodeType);
						}
					} else {
						hasMatchingSiblings = true;
					}
				}
			}
			// Create the new contextual expression.
			String step;
			switch (nodeType) {
				case Node.TEXT_NODE:
					step = "text()";
					break;
				case Node.PROCESSING_INSTRUCTION_NODE:
					step = "processing-instruction()";
					break;
				default:
					// getTagName includes the prefix, so p:b and q:b are treated as different
					// names even when both prefixes map to the same namespace.
					step = targetValue;
					break;
			}

			// An empty step, as for the document node, appends nothing. The example's second b
			// therefore yields "/a/b[2]".
			if (step != null && step.length() > 0) {
				// Build a node step containing the node title
				// and its sibling ordinal, if it has siblings of the same name.
				strBuf.append('/');
				strBuf.append(step);
			}
			if (hasMatchingSiblings) {
				strBuf.append('[');
				strBuf.append(position);
				strBuf.append(']');
			}
		}
		return strBuf.toString();
	}

	@Nullable
	public static String getNamespaceByPrefix(Node context, @Nullable String prefix) {
		Node node;

		// Attribute nodes have no parent, so the search starts from the owner element
		switch (context.getNodeType()) {
			case Node.ELEMENT_NODE: {
				node = context;
				break;
			}

			case Node.ATTRIBUTE_NODE: {
				node = ((Attr)context).getOwnerElement();
				break;
			}

			default: {
				node = context.getParentNode();
				break;
			}
		}

		while (node != null && node.getNodeType() == Node.ELEMENT_NODE) {
			final Element element = (Element)node;
			// A null prefix searches for the default declaration xmlns; any other prefix searches
			// for xmlns:prefix. The nearest ancestor that declares it wins, even if the declared
			// value is empty. The walk returns null once it reaches a node that is not an element.
			final String namespaceURI = prefix == null ? getAttribute(element, XMLNS_ATTR) :
				getAttributeNS(element, XMLNS_NS,
					prefix);

			if (namespaceURI != null) {
				return namespaceURI;
			}

			node = element.getParentNode();
		}

		return null;
	}

	public static boolean isElementQNameEqual(QName qName, Element element) {
		// QName turns a null namespace URI into the empty one and compares only namespace and
		// local part, so element prefixes never affect the match.
		final QName elementQName = new QName(element.getNamespaceURI(), element.getLocalName());
		return qName.equals(elementQName);
	}

	public static void processFirstChildElement(Element parent,
		QName childName,
		Consumer<Element> consumer) {

		processFirstChildElement(parent, el -> isElementQNameEqual(childName, el), consumer);
	}

	@Nullable
	public static Element getFirstChildElement(
		Element parent,
		Predicate<Element> condition) {

		for (Element childElement = getFirstChildElement(parent);
			childElement != null;
			childElement = getNextSiblingElement(childElement)) {

			if (condition.test(childElement)) {
				return childElement;
			}
		}

		return null;
	}

	@Nullable
	public static Element getFirstChildElement(
		Element parent,
		QName childName) {

		return getFirstChildElement(parent,
			el -> isElementQNameEqual(childName, el));
	}

	public static void processAllChildElements(Element parent,
		QName childName,
		Consumer<Element> consumer) {

		processAllChildElements(parent, el -> isElementQNameEqual(childName, el), consumer);
	}

	public static void processAllChildElements(Element parent,
		Predicate<Element> condition,
		Consumer<Element> consumer) {

		for (Element childElement = getFirstChildElement(parent);
			childElement != null;
			childElement = getNextSiblingElement(childElement)) {

			if (condition.test(childElement)) {
				consumer.accept(childElement);
			}
		}
	}

	public static Document parse(InputSource inputSource, String desc) {
		final DocumentBuilderFactory factory = createDocumentBuilderFactory();
		try {
			final DocumentBuilder builder = factory.newDocumentBuilder();
			return builder.parse(inputSource);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new XmlParsingException(IMessageList.INSTANCE.parsingError(desc), e);
		}
	}

	public static Document parse(String xml, String desc) {
		// An IOException from creating or closing the stream is reported the same way as a parse
		// failure.
		try (InputStream stream = IOUtils.toInputStream(xml)) {
			return parse(new InputSource(stream), desc);
		} catch (IOException e) {
			throw new XmlParsingException(IMessageList.INSTANCE.parsingError(desc), e);
		}
	}

	@Nullable
	static String getAttributeNS(Element element, String namespaceURI, String localName) {
		String sRet = null;
		Attr attr = element.getAttributeNodeNS(namespaceURI, localName);
		if (attr != null) {
			sRet = attr.getValue();
		}
		return sRet;
	}

	/**
	 * Elements yield their qualified tag name, and text nodes and processing instructions yield
	 * their data. Any other node type, including the document, yields an empty string.
	 */
	private static String getValue(Node node, short nodeType) {
		switch (nodeType) {
			case Node.ELEMENT_NODE:
				return ((Element)node).getTagName();
			case Node.TEXT_NODE:
				return ((Text)node).getData();
			case Node.PROCESSING_INSTRUCTION_NODE:
				return ((ProcessingInstruction)node).getData();
			default:
				break;
		}
		return "";
	}

	@Nullable
	static Node getPrevNode(Node node, short nodeType) {
		// Look at previous to locate similar nodes.
		Node tempNode = node.getPreviousSibling();
		while (tempNode != null && tempNode.getNodeType() != nodeType) {
			tempNode = tempNode.getPreviousSibling();
		}
		return tempNode;
	}

	@Nullable
	static Node getNextNode(Node node, short nodeType) {
		Node tempNode = node.getNextSibling();
		while (tempNode != null && tempNode.getNodeType() != nodeType) {
			tempNode = tempNode.getNextSibling();
		}
		return tempNode;

	}

	@Nullable
	public static Element getFirstChildElement(Element elem) {
		// Returns null when the element has no element children, even if it contains text.
		for (Node n = elem.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				return (Element)n;
			}
		}
		return null;
	}

	@Nullable
	public static Element getNextSiblingElement(Element elem) {
		for (Node n = elem.getNextSibling(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				return (Element)n;
			}
		}
		return null;
	}

	static void processFirstChildElement(Element parent,
		Predicate<Element> condition,
		Consumer<Element> consumer) {

		for (Element childElement = getFirstChildElement(parent);
			childElement != null;
			childElement = getNextSiblingElement(childElement)) {

			// The search stops at the first match, so the consumer runs at most once, and never
			// runs if nothing matches.
			if (condition.test(childElement)) {
				consumer.accept(childElement);
				return;
			}
		}
	}

	@Nonnull
	public static DocumentBuilderFactory createDocumentBuilderFactory() {
		final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
			// With this feature on, the parser rejects any document containing a DOCTYPE
			// declaration. A parser that does not recognize the feature throws
			// ParserConfigurationException, which is ignored, so the factory is then returned
			// without that restriction.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		} catch (ParserConfigurationException e) {
			// The feature is not supported by this parser
		}
		// Namespace awareness fills in getNamespaceURI and getLocalName, which isElementQNameEqual
		// relies on.
		factory.setNamespaceAware(true);
		factory.setValidating(false);
		return factory;
	}

	public static void writeElement(XMLStreamWriter writer,
		String prefix,
		String localName,
		String namespaceUri,
		IXmlContentWriter contentWriter) throws XMLStreamException {

		// The callback writes attributes and content between the start and end tags. If it throws,
		// the end tag is never written and the element stays open.
		writer.writeStartElement(prefix, localName, namespaceUri);

		contentWriter.write();

		writer.writeEndElement();
	}

	public static void writeElement(XMLStreamWriter writer,
		String localName,
		IXmlContentWriter contentWriter) throws XMLStreamException {

		writer.writeStartElement(localName);

		contentWriter.write();

		writer.writeEndElement();
	}

	public static boolean hasNonTextChild(Node node) {
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			// Elements, comments and CDATA sections all count as non-text children. A node with no
			// children, or with only text children, returns false.
			if (child.getNodeType() != Node.TEXT_NODE) {
				return true;
			}
		}

		return false;
	}

	public interface IXmlContentWriter {

		void write() throws XMLStreamException;
	}
}
