/*
 * Keeps every reported error in report order, wrapping offset and EObject reports in
 * YamlErrorMessage. hasErrors turns true after the first report and stays true, since nothing
 * removes entries.
 */
package com.e1c.g5rt.yaml.diagnostic;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public final class YamlDiagnosticCollector
	implements IYamlDiagnosticCollector
{
	private final List<YamlErrorMessage> errors = new LinkedList<>();

	public YamlDiagnosticCollector()
	{
	}

	@Override
	public void reportError(int start, int end, int line, String code, String message)
	{
		errors.add(new YamlErrorMessage(start, end, line, code, message));
	}

	@Override
	public void reportError(EObject eObject, String message)
	{
		errors.add(new YamlErrorMessage(eObject, message));
	}

	@Override
	public void reportError(YamlErrorMessage error)
	{
		errors.add(error);
	}

	@Override
	public boolean hasErrors()
	{
		return !errors.isEmpty();
	}

	@Override
	public List<YamlErrorMessage> getErrors()
	{
		// Returns the internal list itself, so callers see later reports, and any change they make
		// alters this collector.
		return errors;
	}
}
