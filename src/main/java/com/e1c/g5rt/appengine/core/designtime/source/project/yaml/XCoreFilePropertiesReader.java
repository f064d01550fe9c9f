package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticCollector;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticsWatcher;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.XCoreYamlDiagnostic;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.annotation.ContentFromFileFeatureAnnotation;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.cache.IXYamlCache;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.FileProperty;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlFactory;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Helper methods for reading file(s) from disk based on declared x-core yaml file property in meta model.
 */
public final class XCoreFilePropertiesReader
{
	/**
	 * Cache key under which annotation lists are stored per EClass, so they are not shared with
	 * other cached data for the same class.
	 */
	private static final String CACHE_KEY = "ContentFromFileProperties";

	private XCoreFilePropertiesReader()
	{
		// Static helpers
	}

	/**
	 * Fills {@code @ContentFromFile} properties values from file(s) under specified "sourcePath".
	 * <br>
	 * Builds inner {@link FileProperty} objects for each of {@code @ContentFromFile} feature if such file matches
	 * annotations rule.
	 *
	 * @param descriptor descriptor (x-core node) to read annotations from
	 * @param sourcePath x-core project descriptor file location
	 * @param packageSources package files which may be added as feature value
	 *
	 * @return same descriptor object, made for methods chaining
	 */
	public static <T extends EObject> T fillContentFromFileProperties(T descriptor, SourcePath sourcePath,
			Collection<SourceFile> packageSources, IDiagnosticCollector collector,
			IDiagnosticsWatcher diagnosticsWatcher, IXYamlCache cache,
			G5CompatibilityMode cmptMode)
	{
		// Annotations are resolved once per EClass through the cache, so all descriptors of one
		// class share the same list.
		List<ContentFromFileFeatureAnnotation> annotations = getAnnotations(cache, descriptor);
		for (ContentFromFileFeatureAnnotation annotation : annotations)
		{
			// Every annotation scans all package files on its own, so one file can fill several
			// features if it matches several rules.
			List<SourceFile> matchingFiles = StreamSupport.stream(packageSources)
					.filter(f -> annotation.fileMatches(sourcePath, f.getPath()))
					.collect(Collectors.toList());

			setSingleOrManyFilePropertyFeature(descriptor, sourcePath, annotation.feature(), matchingFiles,
					collector, diagnosticsWatcher, cmptMode);
		}
		return descriptor;
	}

	public static <T extends EObject> List<ContentFromFileFeatureAnnotation> getAnnotations(IXYamlCache cache,
			T descriptor)
	{
		// The list depends only on the class's structural features, so keying by eClass and
		// capturing this descriptor gives the same result for any instance.
		return cache.computeIfAbsent(CACHE_KEY, descriptor.eClass(), eClass -> getAnnotations(descriptor));
	}


	/**
	 * Retrieves all annotations {@code @ContentFromFile} related to structural features of descriptor instance.
	 *
	 * @return list of all loaded annotations
	 */
	public static <T extends EObject> List<ContentFromFileFeatureAnnotation> getAnnotations(T descriptor)
	{
		List<ContentFromFileFeatureAnnotation> result = new ArrayList<ContentFromFileFeatureAnnotation>(1);
		for (EStructuralFeature feature : descriptor.eClass().getEAllStructuralFeatures())
		{
			if (ContentFromFileFeatureAnnotation.isAnnotated(feature, XCoreYamlAnnotations.CONTENT_FROM_FILE))
			{
				ContentFromFileFeatureAnnotation annotation = new ContentFromFileFeatureAnnotation(feature);
				// Validation runs only with assertions enabled; without them an invalid annotation
				// is still added.
				assert annotation.validate();
				result.add(annotation);
			}
		}
		return result;
	}

	/**
	 * Retrieves all {@code FileProperty} objects related to feature.
	 *
	 * @param descriptor descriptor (x-core node) we need to retrieve properties from
	 * @param annotation annotation of feature we need to retrieve properties from
	 *
	 * @return list of {@code FileProperty} objects or empty list if not such property
	 */
	@SuppressWarnings("unchecked")
	public static <T extends EObject> List<FileProperty> getFileProperties(T descriptor,
			ContentFromFileFeatureAnnotation annotation)
	{
		// A null value gives an empty list, a single FileProperty gives a one-element list, and a
		// list gives a copy, so callers always get an unmodifiable list.
		Object value = descriptor.eGet(annotation.feature());
		if (value == null)
			return Collections.emptyList();
		if (value instanceof FileProperty)
			return List.of((FileProperty)value);
		if (value instanceof List)
		{
			// Every item is type-checked before the unchecked cast and copy below.
			for (Object item : (List<?>)value)
				if (!(item instanceof FileProperty))
					throw new IllegalStateException("Invalid file properties item type: " + item.getClass());
			return List.copyOf((List<FileProperty>)value);
		}
		throw new IllegalStateException("Invalid file property type: " + value.getClass());
	}

	/**
	 * Depending of the feature type, assigns value as FileProperty or as FileProperties
	 */
	private static void setSingleOrManyFilePropertyFeature(EObject eObj, SourcePath sourcePath,
			EStructuralFeature feature, List<SourceFile> value, IDiagnosticCollector collector,
			IDiagnosticsWatcher diagnosticsWatcher, G5CompatibilityMode cmptMode)
	{
		// A feature counts as required if Ecore says so or the annotation helper does for this
		// compatibility mode. With no match, the error is reported and the feature is left as it
		// was.
		if ((feature.isRequired() || XCoreYamlAnnotationsHelper.isRequiredProperty(feature, cmptMode)) &&
				(value == null || value.isEmpty()))
		{
			XCoreYamlDiagnostic error = new XCoreYamlDiagnostic(sourcePath,
					new XCoreYamlDiagnosticsCollector.Diagnostic(
							XCoreYamlDiagnosticsCollector.Reason.NO_REQUIRED_FIELD,
							IMessageList.Messages.no_required_field_value(feature.getName()), eObj));
			diagnosticsWatcher.addDiagn(sourcePath, error);
			collector.addError(error);
			return;
		}
		// Files are appended to the existing list, which is not cleared, so a second call adds the
		// same files again.
		if (feature.isMany())
		{
			@SuppressWarnings("unchecked")
			EList<FileProperty> props = (EList<FileProperty>)eObj.eGet(feature);
			for (SourceFile sf : value)
			{
				FileProperty fileProperty = createFileProperty(sf);
				props.add(fileProperty);

			}
		}
		else
		{
			// An optional single feature with no matching file is set to null.
			if (value.isEmpty())
			{
				eObj.eSet(feature, null);
				return;
			}
			// With several matches an error is reported, but the first file in packageSources
			// order is still used below.
			if (value.size() > 1)
			{
				String message = IMessageList.Messages.file_for_property_filling_not_unique(
						StreamSupport.stream(value).map(f -> f.getPath().toString())
								.collect(Collectors.joining(", ")));
				XCoreYamlDiagnostic error = new XCoreYamlDiagnostic(sourcePath,
						new XCoreYamlDiagnosticsCollector.Diagnostic(
								XCoreYamlDiagnosticsCollector.Reason.DUPLICATE_FILES_PER_PROPERTY, message, eObj));
				diagnosticsWatcher.addDiagn(sourcePath, error);
				collector.addError(error);
			}

			FileProperty fileProperty = createFileProperty(value.get(0));
			eObj.eSet(feature, fileProperty);
		}
	}

	/**
	 * Creates file property from file content and adds the file path as file property source information
	 */
	private static FileProperty createFileProperty(SourceFile sourceFile)
	{
		FileProperty fileProperty = XCoreYamlFactory.eINSTANCE.createFileProperty();
		// File content is read right away, when the property is built.
		fileProperty.setContent(sourceFile.readContent());
		SourceFilePathInfo.addSourcePathInfoToObject(fileProperty, sourceFile.getPath());
		return fileProperty;
	}
}
