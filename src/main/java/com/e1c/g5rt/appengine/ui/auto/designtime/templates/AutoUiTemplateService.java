/*
 * Loads FreeMarker templates by class-path name and turns each one into a function that renders a
 * model into a project element descriptor. loadTemplate fetches the template once from the shared
 * Configuration and returns a lambda. Each call of that lambda runs render, which fills the
 * template, parses the text as a YAML mapping and builds a source path and a one-namespace
 * registry for it. render then reads a header and a full descriptor through the injected reader.
 * Template and I/O failures surface as unchecked exceptions, and reader errors surface as an
 * IllegalStateException that carries the template name.
 */
package com.e1c.g5rt.appengine.ui.auto.designtime.templates;

import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5.runtime.core.designtime.espi.diagnostics.IDiagnostic;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.DiagnosticCollector;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticCollector;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticsWatcher;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.source.NamespaceToSourcePath;
import com.e1c.g5rt.appengine.core.designtime.source.SourceFileInfo;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectElementFromYamlReader;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.NamespaceRegistry;
import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplate;
import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateModel;
import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateService;
import com.e1c.g5rt.appengine.ui.auto.designtime.IUIGenerationServices;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.NamespaceContext;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.yaml.YamlHelper;
import com.e1c.g5rt.yaml.diagnostic.IYamlDiagnosticCollector;
import com.e1c.g5rt.yaml.yaml.Mapping;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Serves the FreeMarker templates of the generated forms, command interfaces and applications.
 * A template is read from the class path by its resource name. Rendering fills it with the model,
 * reads the resulting YAML text as the descriptor of a project element in the model's namespace,
 * and fails on the first error of the text.
 */
public final class AutoUiTemplateService implements IAutoUiTemplateService {

	/**
	 * Shared by every render; each call gives it a fresh registry, context and collector.
	 */
	private final ProjectElementFromYamlReader reader;
	private final Configuration configuration;

	@Inject
	public AutoUiTemplateService(ProjectElementFromYamlReader reader) {
		this.reader = reader;
		this.configuration = new Configuration(Configuration.VERSION_2_3_34);
		// An empty base path means template names resolve from the class path root of this class's
		// loader, so a name must include its full resource path.
		this.configuration.setClassLoaderForTemplateLoading(AutoUiTemplateService.class.getClassLoader(), "");
		this.configuration.setDefaultEncoding("UTF-8");
	}

	@Override
	public <PRJ_ELEM extends NativeProjectElementDescriptor, MODEL extends IAutoUiTemplateModel> IAutoUiTemplate<PRJ_ELEM, MODEL> loadTemplate(String name) {
		Template template;
		try {
			template = configuration.getTemplate(name);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// The template is fetched when loadTemplate is called, so a missing resource fails here
		// rather than at render time; the lambda reuses that one Template for every model it
		// renders.
		return (model, services, langAlias) -> render(template, model, services, langAlias);
	}

	@SuppressWarnings("unchecked")
	private <PRJ_ELEM extends NativeProjectElementDescriptor> PRJ_ELEM render(Template template, IAutoUiTemplateModel model,
			IUIGenerationServices services, LangAlias langAlias) {
		// The template sees the model's getters at its root, and "ru" tells it which language to
		// write the keys in.
		Map<String, Object> root = new HashMap<>();
		root.put("model", model);
		root.put("ru", langAlias == LangAlias.Russian);
		StringWriter text = new StringWriter();
		try {
			template.process(root, text);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (TemplateException e) {
			// Template errors are rethrown unchecked, with the original exception kept as the
			// cause.
			throw new IllegalStateException(e);
		}
		Mapping yaml = YamlHelper.parseMapping(text.toString(),
				IYamlDiagnosticCollector.ErrorThrowingYamlDiagnosticCollector.INSTANCE);

		// The element is read as if it stood in its own file in the folder of its namespace.
		QNames names = model.getQNames();
		NamespaceTerm namespace = names.getNamespace();
		// For example, a namespace whose English value is x and a model named Foo in the requested
		// language give the path for x with Foo plus the object file extension appended. The
		// folder always follows the English namespace value, while the file name follows
		// langAlias.
		SourcePath path = NamespaceToSourcePath.createSourcePath(namespace.en())
				.append(names.getName(langAlias) + SourceFileInfo.OBJECT_FILE_EXTENSION);
		NamespaceRegistry registry = new NamespaceRegistry(Set.of(namespace));
		INamespaceContext context = NamespaceContext.createWithStd(namespace, Set.of(namespace), Collections.emptySet());
		IDiagnosticCollector collector = new DiagnosticCollector();
		boolean dualLangNames = services.useDualLangNames();
		ProjectElementFromYamlReader.HeaderReadResult header = reader.readHeader(path, yaml, registry, collector,
				false, services.yamlModel().cmptMode(), langAlias, dualLangNames);
		// When readHeader returns null, no descriptor is read, and if the collector then holds no
		// errors, render returns null. The namespace resolver passed to readDescriptor gives back
		// the model's own term for its namespace and creates a new term for any other namespace.
		NativeProjectElementDescriptor descriptor = header == null ? null
				: (NativeProjectElementDescriptor) reader.readDescriptor(header, collector, IDiagnosticsWatcher.NO_OP,
						registry, context, ns -> namespace.hasValue(ns) ? namespace : NamespaceTerm.create(ns),
						services.yamlModel(), langAlias, Collections.emptyList(), dualLangNames);
		// Only the first error is reported, prefixed with the template name; later errors are
		// dropped, and non-error diagnostics are never examined.
		if (collector.hasErrors()) {
			IDiagnostic error = collector.getErrors().get(0);
			throw new IllegalStateException(template.getName() + ": " + error.getMessage());
		}
		// This cast is unchecked, so a caller that asks for the wrong descriptor type gets a
		// ClassCastException where it uses the result, not here.
		return (PRJ_ELEM) descriptor;
	}
}
