/*
 * Collects synthetic methods for a companion module of an extendable type and later emits runtime
 * metadata for them. builderForMdObject derives the module namespace, presentation and identifier.
 * Each addFunc or addProc call turns a signature and body into method source text, parses it, and
 * trial-binds it against every available environment that matches the type's environment kind. A
 * method is kept only if it parsed and bound without errors. generateAndSaveMd must come after the
 * additions: it joins the kept texts into one module, reparses and rebinds it, then hands it to
 * the ModuleRtMetadataProducer for each matching environment. The kept method list and the name
 * counter are mutable state shared by these calls.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.BslModuleHelper;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.source.NamespaceToSourcePath;
import com.e1c.g5rt.appengine.core.designtime.source.project.ModuleInfo;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.SourceFilePathInfo;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentKindUtils;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.generator.ISystemModuleBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.io.IOUtils;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.compiler.BslGenerator;
import com.e1c.g5rt.xbsl.compiler.BslParser;
import com.e1c.g5rt.xbsl.compiler.Diagnostic;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.compiler.IDiagnostics;
import com.e1c.g5rt.xbsl.compiler.extensions.ExtMethodInfoAdapter;
import com.e1c.g5rt.xbsl.compiler.extensions.ExtModuleInfoAdapter;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.parser.ParsingResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java8.util.Maps;

import org.eclipse.xtext.util.LineAndColumn;

public final class SystemModuleBuilder implements ISystemModuleBuilder
{

	/**
	 * Marker that builderForMdObject inserts into the last namespace segment; isSystemModule
	 * recognises companion modules by its presence anywhere in the full name.
	 */
	private static final String SYS_MODULE_MARK = "$"; //$NON-NLS-1$

	private final IG5ExtendableType type;
	private final Namespace ns;
	private final INamespaceContext context;
	private final ApplicationInfo appInfo;
	private final ModuleRtMetadataProducer rtMetadataProducer;
	private final boolean generateImageInIDE;
	private final QNames modulePresentation;
	private final String moduleId;
	/**
	 * Methods accepted by addMeth, in call order; generateAndSaveMd attaches presentation adapters
	 * by index, so this order must match the order of methods in the reparsed module.
	 */
	private final List<MethodInfo> methods = new ArrayList<>();
	/**
	 * Backs nextName and grows on every call, so generated names stay distinct within one builder.
	 */
	private int nameCount = 0;

	/**
	 * Any module whose full name contains the marker counts, including names built by
	 * builderForMdObject.
	 */
	static boolean isSystemModule(RtMetadataOwner.Module module)
	{
		return module.getName().getFullName().contains(SYS_MODULE_MARK);
	}

	/**
	 * Creates builder for adding generated methods to system module.
	 */
	public static SystemModuleBuilder builderForMdObject(ProjectElementDescriptor mdObj, IG5ExtendableType type,
			INamespaceContext nsContext, String nsPostfix, ApplicationInfo appInfo,
			ModuleRtMetadataProducer rtMetadataProducer, boolean generateImageInIDE)
	{
		// Copies the type's English namespace segments into a new list so the last one can be
		// replaced.
		List<String> intNsList = new ArrayList<>(
				type.getSpec().getQNames().enNamespace().asStrings());
		// Only the last segment changes: segments a and b with postfix X become a and b$X. The
		// namespace needs at least one segment, since the index used is size minus one.
		intNsList.set(intNsList.size() - 1, intNsList.get(intNsList.size() - 1) + SYS_MODULE_MARK + nsPostfix);
		Namespace intNs = Namespace.create(intNsList);
		// Without a project element there is no presentation; otherwise it is the element's
		// namespace with both the English and the Russian name suffixed by .yaml, later attached
		// to the module as an adapter.
		QNames modulePresentation = mdObj == null ? null
				: QNames.create(mdObj.getQNames().getNamespace(),
						Term.term(mdObj.getQNames().enName() + ".yaml", mdObj.getQNames().ruName() + ".yaml")); //$NON-NLS-1$ //$NON-NLS-2$
		// The identifier passed to generate is the English module name when no element is given,
		// otherwise the element's normalized source path.
		String moduleId = mdObj == null ? BslModuleHelper.getModuleName(type, intNs).asString(LangAlias.English)
				: SourceFilePathInfo.getSourcePathInfoFromObject(mdObj).normalizedPath();
		return new SystemModuleBuilder(type, intNs, nsContext, appInfo, rtMetadataProducer, generateImageInIDE,
				modulePresentation, moduleId);
	}

	private SystemModuleBuilder(IG5ExtendableType type, Namespace ns, INamespaceContext context, ApplicationInfo appInfo,
			ModuleRtMetadataProducer rtMetadataProducer, boolean generateImageInIDE, QNames modulePresentation,
			String moduleId)
	{
		this.type = type;
		this.ns = ns;
		this.context = context;
		this.appInfo = appInfo;
		this.rtMetadataProducer = rtMetadataProducer;
		this.generateImageInIDE = generateImageInIDE;
		this.modulePresentation = modulePresentation;
		this.moduleId = moduleId;
	}

	/**
	 * Named variants use the caller's name, no presentation and a start line of -1.
	 */
	@Override
	public ISystemModuleBuilder.MethAddResult addFunc(String name, G5TypeSet types, String content,
			List<ISystemModuleBuilder.Param> params, IProduceTimeServices services)
	{
		return addMeth(name, null, -1, types, content, params, services); // NOSONAR
	}

	@Override
	public ISystemModuleBuilder.MethAddResult addProc(String name, String content,
			List<ISystemModuleBuilder.Param> params, IProduceTimeServices services)
	{
		return addMeth(name, null, -1, null, content, params, services); // NOSONAR
	}

	/**
	 * Presentation variants take an automatic name from nextName and keep the presentation and
	 * start line for the method adapter.
	 */
	@Override
	public ISystemModuleBuilder.MethAddResult addFunc(Term presentation, int startLine, G5TypeSet types, String content,
			List<ISystemModuleBuilder.Param> params, IProduceTimeServices services)
	{
		return addMeth(null, presentation, startLine, types, content, params, services);
	}

	@Override
	public ISystemModuleBuilder.MethAddResult addProc(Term presentation, int startLine, String content,
			List<ISystemModuleBuilder.Param> params, IProduceTimeServices services)
	{
		return addMeth(null, presentation, startLine, null, content, params, services);
	}

	private ISystemModuleBuilder.MethAddResult addMeth(String explicitName, Term presentation, int startLine,
			G5TypeSet types, String content, List<ISystemModuleBuilder.Param> params, IProduceTimeServices services)
	{
		String name = explicitName == null ? nextName() : explicitName;
		StringBuilder meth = new StringBuilder();
		// Builds text such as method n(a: T, b: U): R, then a newline, the body indented by four
		// spaces, a newline and a semicolon; procedures omit the return part because types is
		// null.
		meth.append("method ").append(name).append("("); //$NON-NLS-1$ //$NON-NLS-2$
		for (int i = 0; i < params.size(); ++i)
		{
			ISystemModuleBuilder.Param p = params.get(i);
			if (i != 0)
				meth.append(", "); //$NON-NLS-1$
			// Parameter and return signatures are rendered in the services' language alias.
			meth.append(p.getName()).append(": ").append(p.getSignature(services.langAlias())); // $NON-NLS-1$
		}
		meth.append(")"); //$NON-NLS-1$
		if (types != null)
			meth.append(": ").append(types.getSignature(services.langAlias())); //$NON-NLS-1$
		meth.append("\n"); //$NON-NLS-1$
		meth.append("    ").append(content).append("\n;"); //$NON-NLS-1$ //$NON-NLS-2$
		String methodStr = meth.toString();
		// Each method is parsed on its own first, so syntax errors surface per call rather than
		// when the whole module is assembled.
		ParsingResult<Module> parsingResult = BslParser.parse(methodStr);
		Module module = parsingResult.getNodeUnchecked();
		// When the parser yields no tree, no binding runs; the result carries the first parse
		// error and an empty diagnostics map, and the method is not kept.
		if (module == null)
			return new ISystemModuleBuilder.MethAddResult(name, null, parsingResult.getErrors().get(0),
					Collections.emptyMap());
		ModuleName moduleName = BslModuleHelper.getModuleName(type, ns);
		Map<LineAndColumn, Map<Class<?>, Object>> nodeData = new HashMap<>();
		Map<IEnvironmentType, List<Diagnostic>> compileDiagn = new HashMap<>();
		boolean wasError = false;
		for (IEnvironmentType envType : appInfo.availableEnvironments())
		{
			// Only environments whose class matches the type's environment kind are bound; if none
			// match, the diagnostics map stays empty and wasError stays false.
			if (EnvironmentKindUtils.getEnvTypeClass(type.getEnvironmentKind()).isInstance(envType))
			{
				QNames nm = moduleName.asQNames();
				SourcePath path = NamespaceToSourcePath.createSourcePath(nm.enNamespace()).append(nm.enName());
				IDiagnostics diagn = rtMetadataProducer.bind(type, context, envType, moduleName,
						module, path, ModuleInfo.nodeDataProvider(nodeData, key -> new HashMap<>()),
						Collections.emptySet(), Collections.emptyMap(), services);
				// Clears the producer's collector for this module name after each trial bind;
				// generateAndSaveMd repeats the same bind-then-clear pair before it generates.
				rtMetadataProducer.clearCollector(services, moduleName);
				FilteredDiagnostics filteredDiagnostics = FilteredDiagnostics.create(diagn);
				if (filteredDiagnostics.hasErrors)
					wasError = true;
				// Diagnostics accumulate per environment, and an error in any matching environment
				// is enough to reject the method.
				Maps.computeIfAbsent(compileDiagn, envType, k -> new ArrayList<>())
						.addAll(filteredDiagnostics.diagnostics);
			}
		}
		// A method is kept only when it parsed without errors and no matching environment reported
		// an error that survived filtering; rejected methods still return their name and
		// diagnostics.
		if (!wasError && !parsingResult.hasErrors())
			methods.add(new MethodInfo(methodStr, presentation, startLine));
		Method method = null;
		// The parsed method is returned only for error-free parses; otherwise the first parse
		// error is returned in its place.
		if (!parsingResult.hasErrors() && !module.getMethods().isEmpty())
			method = module.getMethods().get(0);
		return new ISystemModuleBuilder.MethAddResult(name, method,
				parsingResult.hasErrors() ? parsingResult.getErrors().get(0) : null, compileDiagn);
	}

	@Override
	public String nextName()
	{
		// Names are a fixed prefix plus the counter: the first call returns the prefix followed by
		// 0, the next the prefix followed by 1.
		return "__generated_b4e1d9e7__" + nameCount++; //$NON-NLS-1$
	}

	@Override
	public void generateAndSaveMd(IProduceTimeServices services)
	{
		// Joins the kept declarations with newlines into one module text, in insertion order.
		StringBuilder moduleBuilder = new StringBuilder();
		for (MethodInfo meth : methods)
			moduleBuilder.append(meth.declaration).append("\n"); //$NON-NLS-1$
		String moduleStr = moduleBuilder.toString();
		// Nothing is generated when no method was kept.
		if (moduleStr.isEmpty())
			return;
		// In the IDE, generation is skipped unless image generation was requested.
		if (appInfo.isIDE() && !generateImageInIDE)
			return;
		ParsingResult<Module> parsingResult = BslParser.parse(moduleStr);
		Module module = parsingResult.getNode();
		if (modulePresentation != null)
			module.eAdapters().add(new ExtModuleInfoAdapter(modulePresentation));
		// Methods are matched by position: method i in the reparsed module is paired with the i-th
		// kept declaration. Methods added by name have no presentation and get no adapter.
		for (int i = 0; i < methods.size(); i++)
		{
			MethodInfo methInfo = methods.get(i);
			if (methInfo.presentation != null)
				module.getMethods().get(i).eAdapters().add(new ExtMethodInfoAdapter(methInfo.presentation,
						methInfo.startLine));
		}
		ModuleName moduleName = BslModuleHelper.getModuleName(type, ns);
		
		Map<LineAndColumn, Map<Class<?>, Object>> nodeData = new HashMap<>();
		for (IEnvironmentType envType : appInfo.availableEnvironments())
		{
			if (EnvironmentKindUtils.getEnvTypeClass(type.getEnvironmentKind()).isInstance(envType))
			{
				QNames nm = moduleName.asQNames();
				SourcePath path = NamespaceToSourcePath.createSourcePath(nm.enNamespace()).append(nm.enName());
				IDiagnostics diagn = rtMetadataProducer
						.bind(type, context, envType, moduleName, module, path,
								ModuleInfo.nodeDataProvider(nodeData, key -> new HashMap<>()),
								Collections.emptySet(), Collections.emptyMap(), services);
				rtMetadataProducer.clearCollector(services, moduleName);
				FilteredDiagnostics filteredDiagnostics = FilteredDiagnostics.create(diagn);
				// Here an error that survives filtering is fatal and throws with the bind's error
				// list, whereas addMeth only reports it.
				if (filteredDiagnostics.hasErrors)
					throw new IllegalStateException(diagn.getErrors().toString());
				// The checksum is computed from the joined module text, so it changes whenever the
				// set or order of kept methods changes.
				byte[] checksum = BslGenerator.computeChecksum(IOUtils.toInputStream(moduleStr));
				rtMetadataProducer.generate(type, ns, envType, moduleName, module, checksum, moduleId, services);
			}
		}
	}

	/**
	 * Splits bind diagnostics into the ones to report and a flag for whether any counted error
	 * occurred.
	 */
	private static class FilteredDiagnostics
	{
		final boolean hasErrors;
		final Collection<Diagnostic> diagnostics;

		static FilteredDiagnostics create(IDiagnostics diagn)
		{
			boolean hasErrors = false;
			List<Diagnostic> diagnostics = new ArrayList<>();
			for (Diagnostic d : diagn.getDiagnostics())
			{
				// Errors about a missing method implementation are dropped entirely: they are
				// neither reported nor counted.
				if (d.getKind() == Diagnostic.DiagnosticKind.ERROR
						&& d.getCode() == DiagnosticCode.METHOD_IMPLEMENTATION_NOT_FOUND)
					continue;
				// Every other error sets hasErrors; diagnostics of other kinds are kept without
				// affecting the flag.
				if (d.getKind() == Diagnostic.DiagnosticKind.ERROR)
					hasErrors = true;
				diagnostics.add(d);
			}
			return new FilteredDiagnostics(diagnostics, hasErrors);
		}

		FilteredDiagnostics(Collection<Diagnostic> diagnostics, boolean hasErrors)
		{
			this.hasErrors = hasErrors;
			this.diagnostics = diagnostics;
		}
	}

	/**
	 * Holds one accepted method's source text with its presentation and start line; for methods
	 * added by name, presentation is null and the start line is -1.
	 */
	private static final class MethodInfo
	{
		String declaration;
		Term presentation;
		int startLine;

		public MethodInfo(String declaration, Term presentation, int startLine)
		{
			this.declaration = declaration;
			this.presentation = presentation;
			this.startLine = startLine;
		}
	}
}
