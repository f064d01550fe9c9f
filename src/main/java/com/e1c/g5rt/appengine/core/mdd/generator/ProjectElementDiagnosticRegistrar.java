/*
 * Registers diagnostics against an EMF object through the project element diagnostics reporter
 * taken from produce-time services, optionally narrowed to one structural feature. Three static
 * factories set zero, one or two features. registerOrThrow only records the message and never
 * throws. hasErrors asks XCoreYamlErrorFeatures whether the container has errors on the main or
 * the additional feature.
 */
package com.e1c.g5rt.appengine.core.mdd.generator;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlErrorFeatures;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class ProjectElementDiagnosticRegistrar implements IDiagnosticRegistrar
{

	private final EObject container;

	@Nullable
	private final EStructuralFeature feature;

	@Nullable
	private final EStructuralFeature additionalFeature;

	private final ProjectElementDiagnosticsReporter reporter;

	private ProjectElementDiagnosticRegistrar(EObject container, ProjectElementDiagnosticsReporter reporter)
	{
		this.container = container;
		this.feature = null;
		this.additionalFeature = null;
		this.reporter = reporter;
	}

	private ProjectElementDiagnosticRegistrar(EObject container,
			EStructuralFeature feature,
			ProjectElementDiagnosticsReporter reporter)
	{
		this.container = container;
		this.feature = feature;
		this.additionalFeature = null;
		this.reporter = reporter;
	}

	private ProjectElementDiagnosticRegistrar(EObject container,
			EStructuralFeature feature,
			EStructuralFeature additionalFeature,
			ProjectElementDiagnosticsReporter reporter)
	{
		this.container = container;
		this.feature = feature;
		this.additionalFeature = additionalFeature;
		this.reporter = reporter;
	}

	@Override
	public void register(String message)
	{
		// Without a feature the message is attached to the whole container; with one it is
		// attached to that feature. The additional feature is not used here, only in hasErrors.
		if (feature == null)
		{
			reporter.addDiagnostics(container, message, null);
		}
		else
		{
			reporter.addDiagnostics(container, feature, message, null);
		}
	}

	@Override
	public void registerOrThrow(String message, RuntimeException ex)
	{
		// The exception argument is ignored, so unlike the null registrar this one records the
		// message and lets processing continue.
		register(message);
	}

	@Override
	public boolean hasErrors()
	{
		// Both checks can run with null features, as when the container-only factory was used; how
		// a null feature is treated is left to XCoreYamlErrorFeatures.
		return XCoreYamlErrorFeatures.contains(container, feature)
				|| XCoreYamlErrorFeatures.contains(container, additionalFeature);
	}

	/**
	 * Container-only factory: both features stay null, so messages attach to the object as a
	 * whole.
	 */
	public static ProjectElementDiagnosticRegistrar create(EObject container, IProduceTimeServices services)
	{
		return new ProjectElementDiagnosticRegistrar(container, services.diagnosticsReporter());
	}

	public static ProjectElementDiagnosticRegistrar create(EObject container,
			EStructuralFeature feature,
			IProduceTimeServices services)
	{
		return new ProjectElementDiagnosticRegistrar(container, feature, services.diagnosticsReporter());
	}

	public static ProjectElementDiagnosticRegistrar create(EObject container,
			EStructuralFeature feature,
			EStructuralFeature additionalFeature,
			IProduceTimeServices services)
	{
		return new ProjectElementDiagnosticRegistrar(container, feature, additionalFeature,
				services.diagnosticsReporter());
	}

}
