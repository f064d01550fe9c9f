package com.e1c.g5rt.appengine.core.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.eventlog.ExecutionErrorEventBuilder;
import com.e1c.g5rt.appengine.core.runtime.api.IUnhandledExceptionHandler;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.appengine.core.variant.shared.identity.IPrincipal;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserId;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserPrincipal;
import com.e1c.g5rt.appengine.eventlog.common.types.ErrorNatureG5Enum;
import com.e1c.g5rt.eventlog.clientapi.ErrorNature;
import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.clientapi.EventImportanceValue;
import com.e1c.g5rt.eventlog.clientapi.EventInfo;
import com.e1c.g5rt.exceptions.model.ExceptionErrorId;
import com.e1c.g5rt.exceptions.model.ExceptionNature;
import com.e1c.g5rt.exceptions.model.IG5Exception;
import com.e1c.g5rt.types.vals.G5Version;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.LangAlias;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.UUID;

import org.slf4j.event.Level;
import org.threeten.bp.Instant;

/**
 * Information about an exception that is ready to be recorded in the log and event log.
 */
public final class ExceptionInfo implements IUnhandledExceptionHandler.IExceptionInfo {

	/**
	 * Static method for creating {@link EventInfo} from the exception {@code Throwable}.
	 *
	 * @param e
	 *            Exception
	 * @param langAlias
	 *            Which language aliases should be used for displaying metadata objects and types.
	 * @return Created {@link EventInfo}
	 */
	public static EventInfo createEventInfo(Throwable e, LangAlias langAlias) {
		return new ExceptionInfo(e, langAlias).createEventInfo();
	}

	private static boolean canCreateEventForLevel(Level loggingLevel) {
		// Compares slf4j level ranks, so INFO, WARN and ERROR create events, while DEBUG and TRACE
		// do not.
		return loggingLevel.toInt() >= MIN_EVENT_LOG_LEVEL.toInt();
	}

	/**
	 * The minimum level of exception logging to create an event.
	 */
	public static final Level MIN_EVENT_LOG_LEVEL = Level.INFO;

	/**
	 * Maximum length of a logger message.
	 */
	static final int MAX_LOGGER_MESSAGE_LENGTH = 10000;

	/**
	 * Maximum length of logger exception information.
	 */
	static final int MAX_LOGGER_EXCEPTION_LENGTH = 20000;

	/**
	 * Maximum length of an event log message.
	 */
	static final int MAX_EVENT_LOG_MESSAGE_LENGTH = 500;

	/**
	 * Maximum length of event log exception information.
	 */
	static final int MAX_EVENT_LOG_EXCEPTION_LENGTH = 5000;

	/**
	 * Exception message.
	 */
	private String message;

	/**
	 * Significance of the application log event.
	 */
	private EventImportance eventImportance;

	/**
	 * The error identifier associated with this exception.
	 */
	private String errorId;

	/**
	 * Exception client time.
	 */
	private Instant clientTime;

	/**
	 * Exception nature.
	 */
	private ExceptionNature nature;

	/**
	 * User identifier.
	 */
	private UUID userId;

	/**
	 * User view.
	 */
	private String userPresentation;

	/**
	 * Exception information.
	 */
	private String exception;

	/**
	 * Exception information for internal use only.
	 */
	private IExceptionTextProvider exceptionInternal;

	/**
	 * Exception logging level.
	 */
	private final Level loggingLevel;

	/**
	 * {@code canCreateEventForUnhandled} flag - show if we can create log event for this exception.
	 */
	private boolean canCreateEventForUnhandled;

	/**
	 * {@code canSaveExceptionInternalForEvent} flag - show if can save `exceptionInternal` for exception.
	 */
	private boolean canSaveExceptionInternalForEvent;

	/**
	 * Creating an object with information for logging and saving in the event log.
	 *
	 * @param e
	 *            Unhandled exception
	 * @param langAlias
	 *            Which language aliases should be used for displaying metadata objects and types.
	 */
	public ExceptionInfo(final Throwable e, final LangAlias langAlias) {
		// Runtime exceptions carry their own nature and logging level; any other Throwable falls
		// to the fixed defaults below.
		if (e instanceof IG5Exception) {
			final IG5Exception g5Exception = (IG5Exception) e;
			this.nature = g5Exception.getNature();
			this.loggingLevel = g5Exception.getLoggingLevel();
			// Internal errors keep the raw message and are critical, while the other natures log
			// the support-engineer message with general importance.
			if (nature == ExceptionNature.INTERNAL) {
				this.message = e.getMessage();
				this.eventImportance = EventImportance.CRITICAL;
			} else {
				this.message = g5Exception.getMessageForSupportEngineer();
				this.eventImportance = EventImportance.GENERAL;
			}
			this.exception = g5Exception.info(langAlias);
			this.errorId = g5Exception.getErrorId();
			// This constructor always ends with a non-null errorId, generating one when the
			// exception has none.
			if (errorId == null) {
				this.errorId = ExceptionErrorId.generateErrorId();
			}
			this.canCreateEventForUnhandled = canCreateEventForLevel(loggingLevel);
			this.canSaveExceptionInternalForEvent = g5Exception.isJavaStackUseful();
		} else {
			// A foreign Throwable is internal, logged at WARN, always eventable and always keeps
			// its stack; its empty text makes createEventInfo skip setErrorInfo.
			this.nature = ExceptionNature.INTERNAL;
			this.exception = "";
			this.errorId = ExceptionErrorId.generateErrorId();
			this.loggingLevel = Level.WARN;
			this.message = e.getMessage();
			this.canCreateEventForUnhandled = true;
			this.canSaveExceptionInternalForEvent = true;
			this.eventImportance = EventImportance.CRITICAL;
		}

		// Override importance if exception is annotated by EventImportanceValue
		final EventImportanceValue eventImportanceValue =
			e.getClass().getAnnotation(EventImportanceValue.class);
		// The annotation overrides the importance chosen by either branch above.
		if (eventImportanceValue != null)
			this.eventImportance = eventImportanceValue.value();

		// Exceptions for end users keep no internal text, so neither the event nor the logger
		// message will contain a stack trace.
		if (nature != ExceptionNature.FOR_END_USER)
			setExceptionInternal(e);
	}

	/**
	 * Create an object with information for logging and saving in the event log.
	 *
	 * @param evImportance
	 *            Significance of the application log event.
	 * @param message
	 *            Exception message
	 * @param errorId
	 *            Error identification number.
	 * @param nature
	 *            Exception nature.
	 * @param loggingLevel
	 *            Exception logging level.
	 * @param exception
	 *            Exception information.
	 * @param exceptionInternal
	 *            Exception information for internal use only.
	 * @param clientTime
	 *            Exception client time.
	 */
	public ExceptionInfo(final EventImportance evImportance, final String message, final String errorId,
			final ExceptionNature nature, final Level loggingLevel, final String exception,
			final String exceptionInternal, final Instant clientTime) {
		this.eventImportance = evImportance;
		this.message = message;
		this.errorId = errorId;
		this.nature = nature;
		this.loggingLevel = loggingLevel;
		this.exception = exception;
		// Here the internal text is already rendered, so it is only truncated later and
		// maxMessageLength is ignored.
		setExceptionInternal(exceptionInternal);
		this.clientTime = clientTime;
		this.canCreateEventForUnhandled = canCreateEventForLevel(loggingLevel);
		this.canSaveExceptionInternalForEvent = true;
		// When errorId is missing, it is derived from clientTime if one is known, and freshly
		// generated otherwise.
		if (this.errorId == null) {
			this.errorId = clientTime == null ? ExceptionErrorId.generateErrorId()
				: ExceptionErrorId.getErrorId(clientTime);
		}
	}

	@Override
	public EventInfo createEventInfo() {
		final ExecutionErrorEventBuilder resultBuilder = ExecutionErrorEventBuilder.create();

		if (eventImportance != null) {
			resultBuilder.setImportance(eventImportance);
		}
		// An event always gets a message; a null message is shown as "???".
		resultBuilder.setMessage(message != null ? getShortMessage(MAX_EVENT_LOG_MESSAGE_LENGTH) : "???"); //$NON-NLS-1$
		if (errorId != null) {
			resultBuilder.setErrorId(errorId);
		}
		if (nature != null) {
			final ErrorNature errorNature = ErrorNatureG5Enum.valueOf(nature).getErrorNature();
			resultBuilder.setErrorNature(errorNature);
		}
		if (!G5Strings.isNullOrBlank(exception)) {
			final String exceptionText = truncateExceptionText(exception, MAX_EVENT_LOG_EXCEPTION_LENGTH);
			resultBuilder.setErrorInfo(exceptionText);
		}
		// This flag only gates the event; getLoggerMessage always includes the internal text when
		// present.
		if (canSaveExceptionInternalForEvent) {
			final String text = getExceptionInternal(MAX_EVENT_LOG_EXCEPTION_LENGTH, MAX_EVENT_LOG_MESSAGE_LENGTH);
			if (!G5Strings.isNullOrBlank(text))
				resultBuilder.setInternalExceptionInfo(text);
		}
		if (clientTime != null) {
			resultBuilder.setTimeOnClient(clientTime);
		}
		if (userId != null) {
			resultBuilder.setUserId(userId);
		}
		if (userPresentation != null) {
			resultBuilder.setUserPresentation(userPresentation);
		}

		return resultBuilder.build();
	}

	@Override
	public Level getLoggingLevel() {
		return loggingLevel;
	}

	@Override
	public String getLoggerMessage(final G5ApplicationId appId, @Nullable final G5Version appVersion,
			final IPrincipal principal, final String version, final String appMdHash) {
		// A null message yields null here, which StringBuilder appends as the text "null".
		final String shortMessage = getShortMessage(MAX_LOGGER_MESSAGE_LENGTH);
		final StringBuilder result = new StringBuilder();
		result.append(shortMessage);
		if (errorId != null) {
			result.append(",error-id=") //$NON-NLS-1$
				.append(errorId);
		}
		if (clientTime != null) {
			result.append(",error-client-time=") //$NON-NLS-1$
				.append(clientTime);
		}
		if (nature != null) {
			result.append(",error-nature=") //$NON-NLS-1$
				.append(nature.name());
		}
		if (appId != null) {
			result.append(",app-id=") //$NON-NLS-1$
				.append(appId.serializeToString());
		}
		if (principal != null) {
			// Only user principals add list and user ids; other principals contribute just a name
			// and an identity.
			if (principal instanceof UserPrincipal) {
				final UserId id = ((UserPrincipal) principal).getUserId();
				result.append(",user-list-id=") //$NON-NLS-1$
					.append(id.userListId);
				result.append(",user-id=") //$NON-NLS-1$
					.append(id.id);
			}
			result.append(",user-name=") //$NON-NLS-1$
				.append(principal.presentation());
			result.append(",identity=") //$NON-NLS-1$
				.append(principal.identity());
		}
		if (version != null) {
			result.append(",version=") //$NON-NLS-1$
				.append(version);
		}
		if (appVersion != null) {
			result.append(",app-version=") //$NON-NLS-1$
				.append(appVersion);
		}
		if (appMdHash != null) {
			result.append(",app-metadata-hash=") //$NON-NLS-1$
				.append(appMdHash);
		}

		if (!G5Strings.isNullOrBlank(exception)) {
			result.append(",exception=") //$NON-NLS-1$
				.append(truncateExceptionText(exception, MAX_LOGGER_EXCEPTION_LENGTH));
		}
		final String internalText = getExceptionInternal(MAX_LOGGER_EXCEPTION_LENGTH, MAX_LOGGER_MESSAGE_LENGTH);
		if (!G5Strings.isNullOrBlank(internalText)) {
			result.append(",exception-internal=") //$NON-NLS-1$
				.append(internalText);
		}

		return result.toString();
	}

	@Override
	public void setUserId(UUID userId) {
		this.userId = userId;
	}

	@Override
	public void setUserPresentation(String userPresentation) {
		this.userPresentation = userPresentation;
	}

	public EventImportance getEventImportance() {
		return eventImportance;
	}

	public void setEventImportance(EventImportance eventImportance) {
		this.eventImportance = eventImportance;
	}

	public String getMessage() {
		return message;
	}

	private String getShortMessage(final int length) {
		if (message != null && message.length() > length)
			return message.substring(0, length - 1) + "\u2026";
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String getErrorId() {
		return errorId;
	}

	public void setErrorId(String errorId) {
		this.errorId = errorId;
	}

	public Instant getClientTime() {
		return clientTime;
	}

	public void setClientTime(Instant clientTime) {
		this.clientTime = clientTime;
	}

	public ExceptionNature getNature() {
		return nature;
	}

	public void setNature(ExceptionNature nature) {
		this.nature = nature;
	}

	@Override
	public String getException() {
		return exception;
	}

	@Override
	public void setException(String exception) {
		this.exception = exception;
	}

	public String getExceptionInternal() {
		return getExceptionInternal(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public String getExceptionInternal(final int maxExceptionLength, final int maxMessageLength) {
		// Text is rendered lazily, with the limits chosen by the caller, so the event and the
		// logger can cut the same trace differently.
		return exceptionInternal == null ? null : exceptionInternal.getExceptionText(maxExceptionLength, maxMessageLength);
	}

	public void setExceptionInternal(String exceptionInternal) {
		// The lambda captures the given string and ignores maxMessageLength.
		this.exceptionInternal = (maxExceptionLength, maxMessageLength)
			-> truncateExceptionText(exceptionInternal, maxExceptionLength);
	}

	public void setExceptionInternal(Throwable e) {
		this.exceptionInternal = (maxExceptionLength, maxMessageLength)
			-> printExceptionText(e, maxExceptionLength, maxMessageLength);
	}

	@Override
	public boolean canCreateEventForUnhandled() {
		return canCreateEventForUnhandled;
	}

	public void setCreateEventForUnhandled(boolean canCreateEventForUnhandled) {
		this.canCreateEventForUnhandled = canCreateEventForUnhandled;
	}

	public boolean canSaveExceptionInternalForEvent() {
		return canSaveExceptionInternalForEvent;
	}

	public void setSaveExceptionInternalForEvent(boolean canSaveExceptionInternalForEvent) {
		this.canSaveExceptionInternalForEvent = canSaveExceptionInternalForEvent;
	}

	/**
	 * Only over-long text is touched; it first drops copies of the own message, then, for example,
	 * 7000 chars with a limit of 5000 are hard-cut with no ellipsis.
	 */
	private String truncateExceptionText(String exception, final int maxExceptionLength) {
		if (exception != null && exception.length() > maxExceptionLength) {
			if (!G5Strings.isNullOrBlank(message)) {
				exception = exception.replace(message, "\u2026");
			}
			if (exception.length() > maxExceptionLength) {
				exception = exception.substring(0, maxExceptionLength);
			}
		}
		return exception;
	}

	private String printExceptionText(final Throwable throwable,
			final int maxExceptionLength, final int maxMessageLength) {
		// A null throwable yields no internal text at all.
		if (throwable == null)
			return null;
		final ByteArrayOutputStream stream = new ByteArrayOutputStream();
		try (final PrintStream printStream = new PrintStream(stream)) {
			throwable.printStackTrace(printStream);
		}
		String result = stream.toString();
		// The full standard trace is preferred, and the compact form is built only when that trace
		// exceeds the limit.
		if (result.length() <= maxExceptionLength) {
			return result;
		}
		stream.reset();
		try (final PrintStream printStream = new PrintStream(stream)) {
			compactPrintStackTrace(printStream, throwable, maxMessageLength);
		}
		result = stream.toString();
		if (result.length() <= maxExceptionLength) {
			return result;
		}
		return result.substring(0, maxExceptionLength);
	}

	/**
	 * Prints the given throwable and its backtrace in compact form to the
	 * specified print stream.
	 *
	 * @param s {@code PrintStream} to use for output
	 */
	private void compactPrintStackTrace(final PrintStream s, final Throwable throwable,
			final int maxMessageLength) {
		// An identity set detects cycles by reference, not by equals, which Throwable subclasses
		// may override.
		compactPrintEnclosedStackTrace(s, throwable, new StackTraceElement[0],
			"", "", maxMessageLength, Collections.newSetFromMap(new IdentityHashMap<>()));
	}

	/** Print our stack trace as an enclosed exception for the specified
	 * stack trace. */
	private void compactPrintEnclosedStackTrace(final PrintStream s, final Throwable throwable,
			final StackTraceElement[] enclosingTrace,
			final String caption,
			final String prefix, final int maxMessageLength,
			final Set<Throwable> dejaVu) {

		// The own message is replaced by an ellipsis because it is already logged separately; the
		// rest is capped to maxMessageLength, including the ellipsis.
		String throwableMessage = throwable.toString();
		if (throwableMessage == null) {
			throwableMessage = "null"; //$NON-NLS-1$
		} else {
			if (!G5Strings.isNullOrBlank(message)) {
				throwableMessage = throwableMessage.replace(message, "\u2026");
			}
			if (throwableMessage.length() > maxMessageLength) {
				throwableMessage = throwableMessage.substring(0, maxMessageLength - 1) + "\u2026";
			}
		}

		// A throwable seen before is printed once as a marker, so cause or suppressed cycles
		// cannot recurse forever.
		if (!dejaVu.add(throwable)) {
			s.println(prefix + caption + "[CIRCULAR REFERENCE: " + throwableMessage + "]"); //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			// Compute number of frames in common between this and enclosing trace
			final StackTraceElement[] trace = throwable.getStackTrace();
			int framesInCommon = 0;
			final Throwable cause = throwable.getCause();
			if (cause != null) {
				// The cause is printed before this throwable's own header, so in this compact form
				// the deepest cause comes first.
				compactPrintEnclosedStackTrace(s, cause, trace, "Caused by: ", prefix, maxMessageLength, dejaVu); //$NON-NLS-1$
			}
			int last = trace.length - 1;
			int lastEnclosing = enclosingTrace.length - 1;
			// For example, with 10 frames whose last 3 match the enclosing trace, last ends at 6,
			// frames 0 to 6 are printed, and "... 3 more" follows.
			while (last >= 0 && lastEnclosing >= 0 && trace[last].equals(enclosingTrace[lastEnclosing])) {
				last--;
				lastEnclosing--;
			}
			framesInCommon = trace.length - 1 - last;

			s.println(prefix + caption + throwableMessage);
			for (int i = 0; i <= last; i++) {
				StackTraceElement element = trace[i];
				// Rebuilt from class, method, file and line only, so toString prints no
				// class-loader or module prefix.
				element = new StackTraceElement(element.getClassName(),
					element.getMethodName(), element.getFileName(),
					element.getLineNumber());
				s.println(prefix + "\tat " + element); //$NON-NLS-1$
			}
			if (framesInCommon != 0) {
				s.println(prefix + "\t... " + framesInCommon + " more"); //$NON-NLS-1$ //$NON-NLS-2$
			}

			// Print suppressed exceptions, if any
			for (final Throwable se : throwable.getSuppressed())
				compactPrintEnclosedStackTrace(s, se, trace, "Suppressed: ", prefix + "\t", maxMessageLength, dejaVu); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Lets the internal text come either from a live Throwable or from a stored string, rendered
	 * only on demand.
	 */
	private interface IExceptionTextProvider {

		String getExceptionText(int maxExceptionLength, int maxMessageLength);
	}
}
