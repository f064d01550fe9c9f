package com.e1c.g5rt.yaml.diagnostic;

import com.e1c.annotations.Nullable;

import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Sink for errors found in YAML input. Pass NULL to drop errors, or THROWING to fail on the first
 * one.
 */
public interface IYamlDiagnosticCollector
{
	/**
	 * Discards every report, and hasErrors is always false.
	 */
	final class NullDiagnosticCollector
		implements IYamlDiagnosticCollector
	{

		@Override
		public void reportError(int start, int end, int line, String code, String message)
		{
		}

		@Override
		public void reportError(EObject eObject, String message)
		{
		}

		@Override
		public void reportError(YamlErrorMessage error)
		{
		}

		@Override
		public boolean hasErrors()
		{
			return false;
		}

		@Override
		public List<YamlErrorMessage> getErrors()
		{
			return null;
		}
	}

	/**
	 * Turns the first report into an IllegalStateException that carries only the message text;
	 * offsets, line, code and object are dropped.
	 */
	final class ErrorThrowingYamlDiagnosticCollector
		implements IYamlDiagnosticCollector
	{

		/** Singleton instance */
		public static final ErrorThrowingYamlDiagnosticCollector INSTANCE = new ErrorThrowingYamlDiagnosticCollector();

		@Override
		public void reportError(int start, int end, int line, String code, String message)
		{
			throw new IllegalStateException(message);
		}

		@Override
		public void reportError(EObject eObject, String message)
		{
			throw new IllegalStateException(message);
		}

		@Override
		public void reportError(YamlErrorMessage errorMessage)
		{
			throw new IllegalStateException(errorMessage.getMessage());
		}

		@Override
		public boolean hasErrors()
		{
			// Always false, because no report ever returns normally, so nothing is recorded.
			return false;
		}

		@Override
		public List<YamlErrorMessage> getErrors()
		{
			return Collections.emptyList();
		}

	}

	/** Null object which does not save or throw an error */
	public static final IYamlDiagnosticCollector NULL = new NullDiagnosticCollector();

	/** Throws an error occurred */
	public static final IYamlDiagnosticCollector THROWING = new ErrorThrowingYamlDiagnosticCollector();

	/**
	 * Used to report an error within YAML input.
	 *
	 * @param start
	 *            start offset of document where the error occurred
	 * @param end
	 *            end offset of document where the error occurred
	 * @param line
	 *            line where error occurred
	 * @param code
	 *            extra information on contents of the error
	 * @param message
	 *            textual description of the error
	 */
	void reportError(int start, int end, int line, @Nullable String code, String message);

	/**
	 * Used to report an error within YAML input.
	 *
	 * @param eObject
	 *            EObject where the error occurred
	 * @param message
	 *            textual description of the error
	 */
	void reportError(EObject eObject, String message);

	/**
	 * Used to report an error within YAML input.
	 *
	 * @param errorMessage
	 *            message to report.
	 */
	void reportError(YamlErrorMessage errorMessage);

	boolean hasErrors();

	List<YamlErrorMessage> getErrors();
}
