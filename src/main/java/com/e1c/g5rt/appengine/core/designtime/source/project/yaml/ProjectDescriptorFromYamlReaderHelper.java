/*
 * Fills an EMF object from a parsed YAML mapping and then completes it from file properties.
 * fillFromMapping runs XCoreYamlReader with a fresh diagnostics collector. Unless ignoreErrors is
 * set, it turns each collected diagnostic into an XCoreYamlDiagnostic sent to both the watcher and
 * the error collector. fillStaticMapping is the same path with no namespace registry or context,
 * an empty model, a no-op watcher and no package files.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticCollector;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticsWatcher;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.XCoreYamlDiagnostic;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EObject;

/**
 * Вспомогательный класс для {@link XCoreYamlReader}.
 */
public final class ProjectDescriptorFromYamlReaderHelper {
	/**
	 * Only static helpers, so instances are never created.
	 */
	private ProjectDescriptorFromYamlReaderHelper() {
	}

	static <T extends EObject> T fillStaticMapping(SourcePath path, YamlMap yaml, T descriptor,
			IDiagnosticCollector collector, G5CompatibilityMode cmptMode, LangAlias alias, boolean dualLangNames) {
		// ignoreErrors is false here, so reader diagnostics still reach the collector.
		return fillFromMapping(path, yaml, descriptor, collector, IDiagnosticsWatcher.NO_OP, null, null,
				XYamlModel.empty(cmptMode), false, alias, Collections.emptyList(), dualLangNames);
	}

	public static <T extends EObject> T fillFromMapping(SourcePath path,
			YamlMap yaml,
			T descriptor,
			IDiagnosticCollector collector,
			IDiagnosticsWatcher diagnosticsWatcher,
			@Nullable INamespaceRegistry namespaceRegistry,
			@Nullable INamespaceContext namespaceContext,
			IXYamlModel model,
			boolean ignoreErrors,
			LangAlias alias,
			Collection<SourceFile> packageFiles,
			boolean dualLangNames)
	{
		// A new collector per call keeps one fill's diagnostics apart from another's.
		XCoreYamlDiagnosticsCollector xyamlReaderCollector = new XCoreYamlDiagnosticsCollector();
		XCoreYamlReader.ReaderContext context = new XCoreYamlReader.ReaderContext(namespaceRegistry,
				namespaceContext, true, model, alias, dualLangNames);
		XCoreYamlReader reader = new XCoreYamlReader(xyamlReaderCollector, context);
		try {
			reader.fillEObject(yaml, descriptor, path);
		} finally {
			// Runs in finally, so diagnostics gathered before a reader exception are still
			// reported. The exception then propagates and the file-properties step is skipped.
			if (!ignoreErrors) {
				for (XCoreYamlDiagnosticsCollector.Diagnostic diagnostic : xyamlReaderCollector.getDiagnostics()) {
					XCoreYamlDiagnostic error = new XCoreYamlDiagnostic(path, diagnostic);
					diagnosticsWatcher.addDiagn(path, error);
					collector.addError(error);
				}
			}
		}
		// Runs after YAML filling even when errors are ignored. Its return value, not descriptor
		// itself, is what the caller receives.
		return XCoreFilePropertiesReader.fillContentFromFileProperties(descriptor, path, packageFiles, collector,
				diagnosticsWatcher, model.getCache(), model.cmptMode());
	}
}
