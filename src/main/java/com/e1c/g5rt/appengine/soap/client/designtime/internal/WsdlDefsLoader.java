/*
 * Downloads a WSDL document together with the WSDL and XSD documents it imports, rewrites each
 * followed import's location to a generated name, and hands each parsed document to a
 * caller-supplied processor. loadWsdlWithImports parses the root, then walks its wsdl:import
 * elements and the xsd:import elements inside wsdl:types. For each new target, loadWsdl or loadXsd
 * fetches it through IResourceLoader and recurses into that document's own imports. The three
 * collections hold the state of one call: the maps deduplicate by namespace, resourceList keeps
 * load order, and all three are cleared when the call ends. nameConverter and outputProcessor
 * build a numbering name generator and a processor that serializes documents to streams.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal;

import com.e1c.g5rt.appengine.soap.common.XmlHelper;
import com.e1c.g5rt.utils.common.TriConsumer;
import com.e1c.g5rt.utils.common.io.IOUtils;
import com.google.common.base.Charsets;
import com.google.common.io.CharStreams;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import java8.util.function.BiFunction;

import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public final class WsdlDefsLoader
{
	/**
	 * Unchecked wrapper for the parser, I/O, XPath and transformer exceptions raised in this
	 * class, so they can leave the lambdas and the public methods.
	 */
	public static final class ResourceLoaderException extends RuntimeException
	{
		public ResourceLoaderException(String message, Throwable cause)
		{
			super(message, cause);
		}
		public ResourceLoaderException(Throwable cause)
		{
			super(cause);
		}
	}
	
	public static enum ResourceType
	{
		XSD,
		WSDL
	}
	
	/**
	 * The counter belongs to the returned function and is shared by all its calls, so names are
	 * numbered 1, 2, 3 in call order and keep counting across loadWsdlWithImports calls that reuse
	 * the function. The url argument is not used, so only the prefix, the number and the resource
	 * type shape the name.
	 */
	public static BiFunction<String, ResourceType, String> nameConverter(String namePrefix)
	{
		AtomicInteger wsdlCounter = new AtomicInteger(0);
		return (url, resourceType) -> SoapServiceClientDesigntimeConstants.getWsdlFileName(namePrefix,
				wsdlCounter.incrementAndGet(), resourceType);
	}
	
	public static TriConsumer<String, ResourceType, Document> outputProcessor(
			BiFunction<String, ResourceType, OutputStream> streamFactory)
	{
		// Opens one stream per document from streamFactory and closes it after writing, so the
		// factory must return a fresh stream on each call. The document is written as indented XML
		// without an XML declaration.
		return (path, resourceType, document) -> {
			try (OutputStream stream = streamFactory.apply(path, resourceType))
			{
				Result result = new StreamResult(stream);
				
				TransformerFactory factory = TransformerFactory.newInstance();
				Transformer proc = factory.newTransformer();
				proc.setOutputProperty(OutputKeys.METHOD, "xml"); //$NON-NLS-1$
				proc.setOutputProperty(OutputKeys.INDENT, "yes"); //$NON-NLS-1$
				proc.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes"); //$NON-NLS-1$
				
				proc.transform(new DOMSource(document), result);
			}
			catch (IOException | TransformerException e)
			{
				throw new ResourceLoaderException(e);
			}
		};
	}
	
	/**
	 * Receives import locations exactly as they are written in the documents; they are not
	 * resolved against the importing document. The returned stream is closed by load and decoded
	 * as UTF-8.
	 */
	public interface IResourceLoader
	{
		InputStream load(String url) throws ResourceLoaderException;
	}
	
	/**
	 * Holds the WSDL documents loaded during the current call, keyed by the root's url and by each
	 * imported namespace. A second wsdl:import of the same namespace reuses the first document,
	 * even if its location differs.
	 */
	private final Map<String, LoadedResource> wsdlMap = new HashMap<>();
	/**
	 * Holds the schemas loaded during the current call, keyed by the xsd:import namespace. Two
	 * imports of namespace ccc with different schemaLocation values both end up pointing at the
	 * first file loaded for ccc.
	 */
	private final Map<String, LoadedResource> xsdMap = new HashMap<>();
	/**
	 * Holds every document loaded during the current call in load order, root first; the processor
	 * receives them in this order.
	 */
	private final List<LoadedResource> resourceList = new ArrayList<>();
	
	private final IResourceLoader loader;
	private final BiFunction<String, ResourceType, String> nameConverter;
	
	private final XPathExpression exprWsdlTypes;
	private final XPathExpression exprXsdImportsInDoc;
	private final XPathExpression exprXsdImportsInNode;
	private final XPathExpression exprNamespaceAttr;
	private final XPathExpression exprWsdlImports;
	
	public WsdlDefsLoader(IResourceLoader loader, BiFunction<String, ResourceType, String> nameConverter)
	{
		this.loader = loader;
		this.nameConverter = nameConverter;
		
		XPath xpath = XPathFactory.newInstance().newXPath();
		// Only the wsdl and xsd prefixes used in the expressions below resolve; any other prefix
		// throws IllegalArgumentException.
		xpath.setNamespaceContext(new NamespaceContext()
		{
			
			@Override
			public Iterator<String> getPrefixes(String namespaceURI)
			{
				return null;
			}
			
			@Override
			public String getPrefix(String namespaceURI)
			{
				return null;
			}
			
			@Override
			public String getNamespaceURI(String prefix)
			{
				if ("wsdl".equals(prefix))
					return "http://schemas.xmlsoap.org/wsdl/";
				
				if ("xsd".equals(prefix))
					return "http://www.w3.org/2001/XMLSchema";
				
				throw new IllegalArgumentException("prefix: " + prefix);
			}
		});
		
		// The expressions are compiled once and reused for every document. The absolute ones
		// search the document of the node they are given, while exprXsdImportsInNode and
		// exprNamespaceAttr are relative to their context node.
		try
		{
			exprWsdlTypes = xpath.compile("/wsdl:definitions/wsdl:types");
			exprXsdImportsInDoc = xpath.compile("/xsd:schema/xsd:import");
			exprXsdImportsInNode = xpath.compile("xsd:schema/xsd:import");
			exprNamespaceAttr = xpath.compile("@namespace");
			exprWsdlImports = xpath.compile("/wsdl:definitions/wsdl:import");
		}
		catch (XPathExpressionException e)
		{
			throw new ResourceLoaderException(e);
		}
	}
	
	public void loadWsdlWithImports(String url, TriConsumer<String, ResourceType, Document> processor)
	{
		try
		{
			// The root's name is taken before any import is loaded, so a fresh converter from
			// nameConverter gives the root number 1.
			String path = nameConverter.apply(url, ResourceType.WSDL);
			String wsdl = load(url);
			
			DocumentBuilderFactory docBuilderFactory = XmlHelper.createDocumentBuilderFactory();
			DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
			
			Document doc = createDoc(docBuilder, wsdl);
			LoadedResource loadedWsdl = new LoadedResource(ResourceType.WSDL, doc, path);
			// The root is keyed by url, while imports are looked up and stored by namespace.
			wsdlMap.put(url, loadedWsdl);
			resourceList.add(loadedWsdl);
			
			Element wsdlElement = doc.getDocumentElement();
			// WSDL imports are followed before schema imports, which fixes the order of
			// resourceList and of the generated numbers.
			importAllWsdl(docBuilder, wsdlElement);
			importAllXsd(docBuilder, wsdlElement);
			
			// Processing waits until every import has been rewritten, so each document is handed
			// over with its final location values.
			for (LoadedResource loaded : resourceList)
				processor.accept(loaded.path, loaded.type, loaded.document);
		}
		catch (ParserConfigurationException | IOException | SAXException | XPathExpressionException e)
		{
			throw new ResourceLoaderException(e);
		}
		finally
		{
			// Clearing in finally, on success or failure, readies the instance for another call;
			// documents from one call never satisfy the imports of the next.
			wsdlMap.clear();
			xsdMap.clear();
			resourceList.clear();
		}
	}
	
	/**
	 * Reads the whole resource into a string decoded as UTF-8, closing both the stream and the
	 * reader.
	 */
	private String load(String url) throws IOException
	{
		try (InputStream stream = loader.load(url); InputStreamReader reader = new InputStreamReader(stream, Charsets.UTF_8))
		{
			return CharStreams.toString(reader);
		}
	}
	
	private static Document createDoc(DocumentBuilder docBuilder, String xml) throws IOException, SAXException
	{
		try (InputStream stream = IOUtils.toInputStream(xml))
		{
			return docBuilder.parse(stream);
		}
	}
	
	private void importAllWsdl(DocumentBuilder docBuilder, Element wsdlElement)
			throws XPathExpressionException, IOException, SAXException
	{
		NodeList imports = (NodeList) exprWsdlImports.evaluate(wsdlElement, XPathConstants.NODESET);
		for (int i = 0; i < imports.getLength(); i++)
			importWsdl(docBuilder, imports.item(i));
	}
	
	private void importAllXsd(DocumentBuilder docBuilder, Element wsdlElement)
			throws XPathExpressionException, IOException, SAXException
	{
		// Only schemas directly under wsdl:types are scanned; a WSDL without wsdl:types adds no
		// schemas.
		Node types = (Node) exprWsdlTypes.evaluate(wsdlElement, XPathConstants.NODE);
		if (types != null)
		{
			NodeList imports = (NodeList) exprXsdImportsInNode.evaluate(types, XPathConstants.NODESET);
			for (int i = 0; i < imports.getLength(); i++)
				importXsd(docBuilder, imports.item(i));
		}
	}
	
	private void importWsdl(DocumentBuilder docBuilder, Node node) throws XPathExpressionException, IOException, SAXException
	{
		Attr namespaceAttr = (Attr) node.getAttributes().getNamedItem("namespace");
		String namespace = namespaceAttr != null ? namespaceAttr.getValue() : null;
		
		Attr locationAttr = (Attr) node.getAttributes().getNamedItem("location");
		String location = locationAttr != null ? locationAttr.getValue() : null;
		
		// An import that lacks either attribute is left as it is, and nothing is fetched for it.
		if (namespace == null || location == null)
			return;
		
		LoadedResource loaded = wsdlMap.get(namespace);
		if (loaded == null)
			loaded = loadWsdl(docBuilder, location, namespace);
		// Points the import at the generated name, whether the target was just loaded or reused
		// from the map.
		locationAttr.setValue(loaded.path);
	}
	
	private void importXsd(DocumentBuilder docBuilder, Node node) throws XPathExpressionException, IOException, SAXException
	{
		String namespace = (String) exprNamespaceAttr.evaluate(node, XPathConstants.STRING);
		
		Attr schemaLocationAttr = (Attr) node.getAttributes().getNamedItem("schemaLocation");
		String schemaLocation = schemaLocationAttr != null ? schemaLocationAttr.getValue() : null;
		
		if (namespace == null || schemaLocation == null)
			return;
		
		LoadedResource loaded = xsdMap.get(namespace);
		if (loaded == null)
			loaded = loadXsd(docBuilder, schemaLocation, namespace);
		schemaLocationAttr.setValue(loaded.path);
	}
	
	/*
	 * <wsdl:definitions
	 *     xmlns:wsdl="http://schemas.xmlsoap.org/wsdl"
	 *     ...>
	 *     ...
	 *     <wsdl:import namespace="aaa"></wsdl:import>
	 *     ...
	 *     <wsdl:types>
	 *         <xsd:schema
	 *             xmlns:xsd="http://www.w3.org/2001/XMLSchema"
	 *             targetNamespace="bbb">
	 *             ...
	 *             <xsd:import namespace="ccc" schemaLocation="http://example.com/xsd2.xsd">
	 *             </xsd:import>
	 *             ...
	 *         </xsd:schema>
	 *     </wsdl:types>
	 *     ...
	 * </wsdl:definitions>
	 */
	
	private LoadedResource loadWsdl(DocumentBuilder docBuilder, String url, String namespace)
			throws IOException, SAXException, XPathExpressionException
	{
		String xml = load(url);
		Document doc = createDoc(docBuilder, xml);
		
		String path = nameConverter.apply(url, ResourceType.WSDL);
		LoadedResource loaded = new LoadedResource(ResourceType.WSDL, doc, path);
		
		// The document is registered before its own imports are walked, so an import chain that
		// returns to this namespace reuses this entry instead of recursing forever.
		wsdlMap.put(namespace, loaded);
		resourceList.add(loaded);
		
		Element docElement = doc.getDocumentElement();
		importAllWsdl(docBuilder, docElement);
		importAllXsd(docBuilder, docElement);
		
		return loaded;
	}
	
	/*
	 * <xsd:schema
	 *     xmlns:xsd="http://www.w3.org/2001/XMLSchema"
	 *     targetNamespace="bbb">
	 *     ...
	 *     <xsd:import namespace="ccc" schemaLocation="http://example.com/xsd2.xsd">
	 *     </xsd:import>
	 *     ...
	 * </xsd:schema>
	 */
	
	private LoadedResource loadXsd(DocumentBuilder docBuilder, String url, String namespace)
			throws IOException, SAXException, XPathExpressionException
	{
		String schema = load(url);
		Document schemaDoc = createDoc(docBuilder, schema);
		
		String path = nameConverter.apply(url, ResourceType.XSD);
		LoadedResource loaded = new LoadedResource(ResourceType.XSD, schemaDoc, path);
		
		xsdMap.put(namespace, loaded);
		resourceList.add(loaded);
		
		// Only xsd:import children of the root schema element are followed, and their
		// schemaLocation values are rewritten in this document the same way.
		NodeList imports =
				(NodeList) exprXsdImportsInDoc.evaluate(schemaDoc.getDocumentElement(), XPathConstants.NODESET);
		loadSchemas(docBuilder, imports);
		
		return loaded;
	}
	
	private void loadSchemas(DocumentBuilder docBuilder, NodeList imports) throws XPathExpressionException, IOException, SAXException
	{
		for (int i = 0; i < imports.getLength(); i++)
		{
			Node node = imports.item(i);
			importXsd(docBuilder, node);
		}
	}
	
	/**
	 * Pairs one fetched document with its type and generated name. The Document is the same object
	 * whose import attributes are rewritten in place.
	 */
	private static final class LoadedResource
	{
		private final ResourceType type;
		private final Document document;
		private final String path;
		
		private LoadedResource(ResourceType type, Document document, String path)
		{
			this.type = type;
			this.document = document;
			this.path = path;
		}
	}
}
