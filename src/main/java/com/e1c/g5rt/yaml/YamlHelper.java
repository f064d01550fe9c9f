/*
 * Parses YAML text into the Yaml EMF model and serializes models back to text, using Xtext
 * services from one lazily built injector. Every parse overload ends in parseInt, which runs the
 * parser, passes syntax problems to the caller's diagnostic collector and returns the root model
 * even when errors were found. The parser, serializer and syntax validator are built in
 * getParserInt, with retries, and cached behind a soft reference, so the garbage collector may
 * drop them and the next call rebuilds them. parseMapping narrows the result to the root mapping
 * of the first document.
 */
package com.e1c.g5rt.yaml;

import com.e1c.g5rt.exceptions.common.G5InterruptedException;
import com.e1c.g5rt.yaml.diagnostic.IYamlDiagnosticCollector;
import com.e1c.g5rt.yaml.diagnostic.YamlErrorMessage;
import com.e1c.g5rt.yaml.parser.antlr.CustomYamlParser;
import com.e1c.g5rt.yaml.validation.IYamlParseResult;
import com.e1c.g5rt.yaml.validation.IYamlSyntaxValidator;
import com.e1c.g5rt.yaml.yaml.Document;
import com.e1c.g5rt.yaml.yaml.Mapping;
import com.e1c.g5rt.yaml.yaml.Model;
import com.e1c.g5rt.yaml.yaml.YamlFactory;
import com.e1c.g5rt.yaml.yaml.YamlNode;
import com.e1c.g5rt.yaml.yaml.YamlPackage;
import com.google.inject.Injector;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.lang.ref.SoftReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.XtextPackage;
import org.eclipse.xtext.parser.IParseResult;
import org.eclipse.xtext.resource.IResourceServiceProvider;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.serializer.ISerializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Yaml Parser<br>
 * <code>
 * Model model = YamlHelper.parse(inputStream, diagnosticCollector);<br>
 * String str = YamlHelper.serialize(model); 
 * </code>
 */
public final class YamlHelper {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(YamlHelper.class);
	
	/**
	 * Cache for the built services. It is volatile so the double-checked lock in getParser
	 * publishes a fully built holder, and soft so memory pressure can clear it; get then returns
	 * null and a rebuild follows.
	 */
	private static volatile SoftReference<ParserInt> PARSER = new SoftReference<>(null);
	
	public static String serialize(Model model) {
		// An empty model serializes to "" without touching the parser at all.
		if (isEmpty(model)) {
			return ""; //$NON-NLS-1$
		} else {
			// Builds the cached services first, which also performs the Yaml registrations, before
			// a resource is created for the synthetic URI.
			forceInitialize();
			URI uri = URI.createURI("__synthetic.yaml"); //$NON-NLS-1$
			XtextResourceSet set = new XtextResourceSet();
			Resource resource = set.createResource(uri);
			// Adding the model to the new resource's contents takes it out of any resource it was
			// in before, so the caller's model changes owner here.
			resource.getContents().add(model);
			return serializeInt(model);
		}
	}
	
	/**
	 * Only the first document is inspected. The model counts as empty when it has no documents,
	 * when that document has no collection, or when its collection is a mapping with no elements;
	 * any sequence, even an empty one, counts as content.
	 */
	private static boolean isEmpty(Model model) {
		if (model.getDocuments().isEmpty()) {
			return true;
		} else {
			Document document = model.getDocuments().get(0);
			return document.getCollection() == null
					|| document.getCollection() instanceof Mapping
							&& ((Mapping) document.getCollection()).getElements().isEmpty();
		}
	}
	
	private static void forceInitialize() {		
		getParser();
	}

	/**
	 * Wraps the mapping in a fresh model and document, which makes the new document its container,
	 * then trims the surrounding whitespace. An empty mapping gives "" through the empty check in
	 * serialize(Model).
	 */
	public static String serialize(Mapping mapping) {
		Model model = YamlFactory.eINSTANCE.createModel();
		Document document = YamlFactory.eINSTANCE.createDocument();
		model.getDocuments().add(document);
		document.setCollection(mapping);
		
		String result = serialize(model);
		
		return result.trim();
	}
	
	public static Model parse(InputStream inputStream, IYamlDiagnosticCollector diagnosticCollector) {
		// Streams are decoded as UTF-8 by default.
		return parse(inputStream, StandardCharsets.UTF_8, diagnosticCollector);
	}

	public static Model parse(
			InputStream inputStream, Charset charset, IYamlDiagnosticCollector diagnosticCollector) {
		// A null charset falls back to UTF-8 through the two-argument overload.
		if (charset == null) {
			return parse(inputStream, diagnosticCollector);
		} else {
			Reader reader = new InputStreamReader(inputStream, charset);
			return parse(reader, diagnosticCollector);
		}
	}
	
	public static Model parse(String source, IYamlDiagnosticCollector diagnosticCollector) {
		Reader reader = new StringReader(source);
		return parse(reader, diagnosticCollector);
	}
	
	public static Model parse(Reader reader, IYamlDiagnosticCollector diagnosticCollector) {
		return parseInt(reader, diagnosticCollector);
	}

	/**
	 * Three outcomes. A null model reports model_is_empty and returns null. A model without
	 * documents yields a new empty mapping. Otherwise the first document's collection is returned
	 * if it is a mapping; anything else, including a document with no collection, reports
	 * root_is_not_map and returns null.
	 */
	public static Mapping parseMapping(Reader reader, IYamlDiagnosticCollector diagnosticCollector) {		
		Model model = parse(reader, diagnosticCollector);
		if (model == null) {
			diagnosticCollector.reportError(
					0, 0, 0, "", IMessages.INSTANCE.model_is_empty()); //$NON-NLS-1$
			return null;	
		} else if (model.getDocuments() == null || model.getDocuments().isEmpty()) {
			Mapping mapping = YamlFactory.eINSTANCE.createMapping();
			// The fresh mapping receives the model's adapters, so whatever was attached to the
			// parsed model stays reachable from the result.
			mapping.eAdapters().addAll(model.eAdapters());
			return mapping;
		} else {
			YamlNode node = model.getDocuments().get(0).getCollection();
			if (node instanceof Mapping) {
				return (Mapping)node;
			} else {
				diagnosticCollector.reportError(
						0, 0, 0, "", IMessages.INSTANCE.root_is_not_map()); //$NON-NLS-1$
				return null;
			}
		}
	}
	
	public static Mapping parseMapping(InputStream inputStream,
			IYamlDiagnosticCollector diagnosticCollector) {
		return parseMapping(inputStream, StandardCharsets.UTF_8, diagnosticCollector);
	}

	public static Mapping parseMapping(
			InputStream inputStream, Charset charset, IYamlDiagnosticCollector diagnosticCollector) {
		if (charset == null) {
			return parseMapping(inputStream, diagnosticCollector);
		} else {
			Reader reader = new InputStreamReader(inputStream, charset);
			return parseMapping(reader, diagnosticCollector);
		}
	}
	
	public static Mapping parseMapping(String source, IYamlDiagnosticCollector diagnosticCollector) {
		Reader reader = new StringReader(source);
		return parseMapping(reader, diagnosticCollector);
	}
	
	private YamlHelper() {
	}
	
	/**
	 * Syntax errors do not stop parsing: they go to the collector, and whatever root element the
	 * parser produced is still returned.
	 */
	private static Model parseInt(Reader reader, IYamlDiagnosticCollector diagnosticCollector) {
		ParserInt parser = getParser();
		IParseResult result = parser.parser.parse(reader);
		checkResult(result, parser.syntaxValidator, diagnosticCollector);
		return (Model) result.getRootASTElement();
	}

	private static void checkResult(
			IParseResult result,
			IYamlSyntaxValidator syntaxValidator,
			IYamlDiagnosticCollector diagnosticCollector) {
		// Each error found by the syntax validator is handed to the collector in turn; nothing is
		// thrown here.
		IYamlParseResult validationResult = syntaxValidator.validateYamlSyntax(result);
		if (validationResult.hasErrors()) {
			for (YamlErrorMessage error  : validationResult.getErrors()) {
				diagnosticCollector.reportError(error);
			}
		}	
	}
	
	private static String serializeInt(Model model) {
		ParserInt parser = getParser();
		return parser.serializer.serialize(model);
	}
	
	/**
	 * Double-checked locking: the unsynchronized read serves the common case, and the second read
	 * under the class lock keeps two threads from both building the services.
	 */
	private static ParserInt getParser() {
		ParserInt parser = PARSER.get();
		if (parser != null) {
			return parser;
		} else {
			synchronized (YamlHelper.class) {
				parser = PARSER.get();
				if (parser != null) {
					return parser;
				} else {
					parser = getParserInt();
					// The volatile write makes the new holder visible to readers outside the lock.
					PARSER = new SoftReference<>(parser);
					return parser;
				}
			}
		}
		
	}
	
	/**
	 * Up to three attempts: failures at count 0 and 1 are logged and followed by a one-second
	 * pause, and the third failure is rethrown. An interruption during a pause ends the loop at
	 * once with G5InterruptedException. Because the try block throws only unchecked exceptions,
	 * rethrowing ex compiles without a throws clause.
	 */
	private static ParserInt getParserInt() {	
		int count = 0;
		while (true) {
			try {
				// Reuses the injector of a service provider already registered for the "yaml"
				// extension; a standalone injector is created only when none exists.
				IResourceServiceProvider rsp = (IResourceServiceProvider) IResourceServiceProvider.Registry.INSTANCE
						.getExtensionToFactoryMap().get("yaml"); //$NON-NLS-1$
				YamlStandaloneSetup.doEmfRegistration();
				Injector injector = rsp != null
						? rsp.get(Injector.class)
						: new YamlStandaloneSetup().createInjectorAndDoEMFRegistration();
				CustomYamlParser parser = injector.getInstance(CustomYamlParser.class);
				ISerializer serializer = injector.getInstance(ISerializer.class);
				XtextResourceSet resourceSet = injector.getInstance(XtextResourceSet.class);
				IYamlSyntaxValidator syntaxValidator = injector.getInstance(IYamlSyntaxValidator.class);
				// Every classifier of the three packages must resolve as a proxy through the
				// grammar's resource. An unresolved one throws, which sends control to the retry
				// path.
				resolveAll(EcorePackage.eINSTANCE, parser.getGrammarAccess().getGrammar().eResource());
				resolveAll(XtextPackage.eINSTANCE, parser.getGrammarAccess().getGrammar().eResource());
				resolveAll(YamlPackage.eINSTANCE, parser.getGrammarAccess().getGrammar().eResource());
				// Smoke test on a small mapping with a flow and a block sequence. The assert runs
				// only when assertions are enabled; otherwise syntax errors here do not fail
				// initialization.
				IParseResult testResult = parser.doParse("key1: [1, 2, 3]\nkey2:\n  - val1\n  - val2\n");
				assert !testResult.hasSyntaxErrors();
				return new ParserInt(parser, serializer, resourceSet, syntaxValidator);
			} catch (final Exception ex) {
				if (count < 2) {
					LOGGER.warn("Yaml parser init error (attempt " + count + ")", ex); //$NON-NLS-1$ //$NON-NLS-2$
					wait1s();
					++count;
				} else {
					throw ex;
				}
			}
		}
	}
	
	private static void wait1s() {
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			throw new G5InterruptedException(e);
		} 
	}
	
	/**
	 * For each class whose instance class is an EObject type, and for each enum and its literals,
	 * builds a proxy whose URI is the package namespace URI plus "#//" and the name, then resolves
	 * it against the given resource. EcoreUtil.resolve returns the proxy itself when resolution
	 * fails, and that case becomes an IllegalStateException. Classes whose instance class is not
	 * an EObject type are skipped.
	 */
	@SuppressWarnings("nls")
	private static void resolveAll(EPackage ePackage, Resource resource) {
        for (final EClassifier classifier : ePackage.getEClassifiers()) {
            if (classifier instanceof EClass) {
                final EClass eClass = (EClass) classifier;
                if (!EObject.class.isAssignableFrom(eClass.getInstanceClass())) {
                    continue;
                }
                InternalEObject eObject = (InternalEObject) EcoreFactory.eINSTANCE.createEClass();
                eObject.eSetProxyURI(URI.createURI(ePackage.getNsURI() + "#//" + eClass.getName()));

                Object resolved = EcoreUtil.resolve(eObject, resource);
                if (resolved == eObject) {
                	throw new IllegalStateException("Unresolved proxy: " + eObject);
                }

                continue;
            }
            if (classifier instanceof EEnum) {
            	final EEnum eEnum = (EEnum) classifier;
            	InternalEObject eObject = (InternalEObject) EcoreFactory.eINSTANCE.createEEnum();
                eObject.eSetProxyURI(URI.createURI(ePackage.getNsURI() + "#//" + eEnum.getName()));

                Object resolved = EcoreUtil.resolve(eObject, resource);
                if (resolved == eObject) {
                	throw new IllegalStateException("Unresolved proxy: " + eObject);
                }
                for (final EEnumLiteral literal : eEnum.getELiterals()) {
                	eObject = (InternalEObject) EcoreFactory.eINSTANCE.createEEnumLiteral();
                    // Literal proxies add "/" and the literal's string form after the enum name.
                    eObject.eSetProxyURI(URI.createURI(ePackage.getNsURI() + "#//" + eEnum.getName() + "/" + literal));

                    resolved = EcoreUtil.resolve(eObject, resource);
                    if (resolved == eObject) {
                    	throw new IllegalStateException("Unresolved proxy: " + eObject);
                    }
                }
            }
        }

    }
	
	/**
	 * Holder for the injector-built services that getParser caches; its fields are set once in the
	 * constructor.
	 */
	private static final class ParserInt {
		CustomYamlParser parser;
		ISerializer serializer;
		XtextResourceSet resourceSet;
		IYamlSyntaxValidator syntaxValidator;
		
		ParserInt(CustomYamlParser parser, ISerializer serializer, XtextResourceSet resourceSet,
				IYamlSyntaxValidator syntaxValidator) {
			super();
			this.parser = parser;
			this.serializer = serializer;
			this.resourceSet = resourceSet;
			this.syntaxValidator = syntaxValidator;
		}
		
	}
	
}
