/*
 * Checks the xsi:type attributes that the XML data writer emits, by running writer calls and
 * parsing the output back into a DOM.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5rt.appliedobjects.xml.runtime.G5XmlWriter;
import com.e1c.g5rt.appliedobjects.xml.runtime.G5XmlWriterOptions;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

class G5XmlDataWriterTest
{
	private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
	/**
	 * Namespace of the typed value in the second test; the output must declare a prefix for it.
	 */
	private static final String G5_DATA = "http://g5.1c.ru/1/data";

	/**
	 * Runs the steps against a fresh writer and returns the parsed root element. Indents are off,
	 * so each element's first child is an element rather than a whitespace text node, which the
	 * casts below rely on.
	 */
	private static Element write(Consumer<G5XmlDataWriter> steps) throws Exception
	{
		StringWriter out = new StringWriter();
		G5XmlDataWriter writer = G5XmlDataWriter.create(
			new G5XmlWriter(out, G5XmlWriterOptions.createDefault().setAddIndents(false)),
			XmlUtils.createG5XmlDataWriterParameters().build());
		steps.accept(writer);
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Without namespace awareness, getLocalName returns null and the namespace lookups find
		// nothing, so the assertions depend on this setting.
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder()
			.parse(new ByteArrayInputStream(out.toString().getBytes(StandardCharsets.UTF_8)))
			.getDocumentElement();
	}

	@Test
	void itemOfRootSequenceCarriesItsTypeAsAttribute() throws Exception
	{
		Element root = write(w -> {
			// An empty namespace writes the type name with no prefix.
			w.startWriteValueType("", "List");
			w.startWriteSequence();
			w.writeSequenceElementName("Item");
			w.startWriteValueType("", "Row");
			w.startWriteMap();
			w.writeMapEntryKey("Name");
			w.writeString("a");
			w.endWriteMap();
			w.endWriteTypeName();
			w.endWriteSequence();
			w.endWriteTypeName();
		});
		Element item = (Element) root.getFirstChild();
		assertEquals("Item", item.getLocalName());
		// The sequence item is written under the element name Item, not Row, so its type Row has
		// to appear as an xsi:type attribute.
		assertEquals("Row", item.getAttributeNS(XSI, "type"));
		assertEquals("Name", ((Element) item.getFirstChild()).getLocalName());
	}

	@Test
	void prefixOfNamespacedTypeIsDeclared() throws Exception
	{
		Element root = write(w -> {
			w.startWriteValueType("", "Root");
			w.startWriteMap();
			w.writeMapEntryKey("Ref");
			w.startWriteValueType(G5_DATA, "Order");
			w.writeString("x");
			w.endWriteTypeName();
			w.endWriteMap();
			w.endWriteTypeName();
		});
		Element ref = (Element) root.getFirstChild();
		String type = ref.getAttributeNS(XSI, "type");
		// The attribute value is prefix:Order, and the part before the colon must resolve to
		// G5_DATA from Ref or an ancestor. A value with no colon makes substring throw, which
		// fails the test.
		assertEquals(G5_DATA, ref.lookupNamespaceURI(type.substring(0, type.indexOf(':'))));
	}
}
