/*
 * Hands out, frees and reserves numbers and formatted codes for configured numbering spaces within
 * the current transaction. Most public calls first check that a transaction is started, load the
 * space's metadata and map the space id plus its series field values to an external space id. The
 * number itself comes from InnerNumberingService under this request's id, with a
 * ProjectNumberingRestorer callback that supplies the lowest free number. Codes are built by
 * getCode and parsed back by getCodeParts through a regex that buildPattern derives from the same
 * metadata, so formatting and parsing must change together. A listener registered in the
 * constructor reports commit and rollback to the inner service.
 */
package com.e1c.g5rt.appengine.core.numbering.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5.treesql.execution.TreeSqlTransactionStateG5Exception;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.numbering.common.NumberingConstants;
import com.e1c.g5rt.appengine.core.numbering.common.UnregisteredNumberingSpaceException;
import com.e1c.g5rt.appengine.core.numbering.common.prj.NumberingException;
import com.e1c.g5rt.appengine.core.numbering.common.prj.NumberingUtils;
import com.e1c.g5rt.appengine.core.numbering.common.rtmetadata.IProjectNumberingSpaceInfo;
import com.e1c.g5rt.appengine.core.numbering.runtime.IProjectNumberingService;
import com.e1c.g5rt.appengine.core.numbering.runtime.NumberingSpaceValues;
import com.e1c.g5rt.appengine.core.numbering.runtime.NumberingValue;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.TransactionListenerBase;
import com.google.common.base.Strings;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RequestScope
public final class ProjectNumberingService implements IProjectNumberingService {

	private static final Logger LOGGER = LoggerFactory.getLogger("NumberingService"); //$NON-NLS-1$

	//prefix of project numbering space ids
	static final String PROJECT_NUMSPACE_PREFIX = "#";

	private final InnerNumberingService numberingService;

	private final ITransactionManager transactionManager;

	private final IRtMetadataProvider metadataProvider;

	private final ProjectNumberingRestorer numberingRestorer;

	/**
	 * The request id doubles as the key under which the inner service tracks this request's
	 * pending numbers, and the transaction listener passes it on commit and rollback.
	 */
	private final String transactionId;

	@Inject
	ProjectNumberingService(InnerNumberingService numberingService, ITransactionManager transactionManager,
			ProjectNumberingRestorer numberingRestorer, IRtMetadataProvider metadataProvider, IRuntimeRequest request)
	{
		this.numberingService = numberingService;
		this.transactionManager = transactionManager;
		this.numberingRestorer = numberingRestorer;
		this.metadataProvider = metadataProvider;
		this.transactionId = request.getRequestId();
		// Registered once per instance; since the service is request-scoped, each request gets its
		// own listener keyed by its own request id.
		transactionManager.listenAllTransactions(new ProjectNumberingTransactionListener());
	}

	@Override
	public long getNextNumber(String spaceId, NumberingSpaceValues values)
			throws TreeSqlTransactionStateG5Exception, UnregisteredNumberingSpaceException
	{
		transactionManager.checkTransactionStarted();
		IProjectNumberingSpaceInfo info = getCfgNumberingSpaceInfo(spaceId);
		String extSpaceId = getExternalSpaceId(spaceId, values, info);
		// Long.MAX_VALUE means plain numbers have no upper bound; the restorer lambda is passed to
		// the inner service rather than called here, so its query runs only if the inner service
		// invokes it.
		return numberingService.getNextNumber(extSpaceId, transactionId, Long.MAX_VALUE,
				() -> numberingRestorer.getMinFreeNumber(info, values));
	}

	@Override
	public void freeNumber(String spaceId, long num, NumberingSpaceValues values)
			throws TreeSqlTransactionStateG5Exception, UnregisteredNumberingSpaceException
	{
		transactionManager.checkTransactionStarted();
		IProjectNumberingSpaceInfo info = getCfgNumberingSpaceInfo(spaceId);
		String extSpaceId = getExternalSpaceId(spaceId, values, info);
		numberingService.freeNumber(extSpaceId, transactionId, num);
	}

	@Override
	public void reserveNumber(String spaceId, long num, NumberingSpaceValues values)
			throws TreeSqlTransactionStateG5Exception, UnregisteredNumberingSpaceException
	{
		transactionManager.checkTransactionStarted();
		IProjectNumberingSpaceInfo info = getCfgNumberingSpaceInfo(spaceId);
		String extSpaceId = getExternalSpaceId(spaceId, values, info);
		// Same restorer callback as getNextNumber, so a reservation in a space the inner service
		// has no state for can be seeded from stored data.
		numberingService.reserveNumber(extSpaceId, transactionId, num,
				() -> numberingRestorer.getMinFreeNumber(info, values));
	}

	@Override
	public Code getNextCode(String spaceId, NumberingSpaceValues values)
			throws TreeSqlTransactionStateG5Exception, UnregisteredNumberingSpaceException
	{
		transactionManager.checkTransactionStarted();
		IProjectNumberingSpaceInfo info = getCfgNumberingSpaceInfo(spaceId);
		String prefix = values.getPrefix();
		String postfix = values.getPostfix();

		// A null prefix or postfix in the values means the space's configured default is used;
		// only explicitly given ones are validated below.
		boolean explicitPrefix = (prefix != null);
		boolean explicitPostfix = (postfix != null);

		String fPrefix = explicitPrefix ? prefix : info.prefix();
		String fPostfix = explicitPostfix ? postfix : info.postfix();

		if (explicitPrefix || explicitPostfix)
			checkPrefixAndPostfixStrict(prefix, postfix, info);

		long maxNumber = getMaxNumber(fPrefix, fPostfix, info);
		// Zero means the prefix, postfix and delimiters leave no room for digits in the code
		// length.
		if (maxNumber == 0)
			throw new NumberingException(IMessageList.Messages.too_long_prefix_and_postfix(fPrefix, fPostfix));
		// The effective prefix and postfix are written back into the caller's values before the
		// space id is built and before the restorer callback reads them, so both see what is
		// actually formatted.
		values.setPrefix(fPrefix);
		values.setPostfix(fPostfix);
		String extSpaceId = getExternalSpaceId(spaceId, values, info);
		long num = numberingService.getNextNumber(extSpaceId, transactionId, maxNumber,
				() -> numberingRestorer.getMinFreeNumber(info, values));

		String formatted = getCode(fPrefix, num, fPostfix, info);

		return new Code(fPrefix, num, fPostfix, formatted);
	}

	/**
	 * Worked example with numberingLength 0, length 10, prefix "AB", prefix delimiter "-" and
	 * empty postfix: the number part is 10 - 2 - 0 - 1 - 0 = 7 digits, format "%07d", so number 42
	 * becomes "AB-0000042". With numberingLength -1 the number is written without padding; a
	 * positive numberingLength pads to exactly that many digits.
	 */
	private static String getCode(String prefix, long num, String postfix, IProjectNumberingSpaceInfo info)
	{
		String number;
		if (info.numberingLength() == 0)
		{
			int numberPartLength = getNumberPartLength(prefix, postfix, info);
			String format = String.format("%%0%dd", numberPartLength); //$NON-NLS-1$
			number = String.format(format, num);
		}
		else if (info.numberingLength() == -1)
		{
			number = String.valueOf(num);
		}
		else
		{
			String format = String.format("%%0%dd", info.numberingLength()); //$NON-NLS-1$
			number = String.format(format, num);
		}

		StringBuilder code = new StringBuilder();
		// A delimiter is written only next to a non-empty prefix or postfix, matching
		// getNumberPartLength, which counts a delimiter only in that case.
		if (!prefix.isEmpty())
			code.append(prefix).append(info.prefixDelimiter());
		code.append(number);
		if (!postfix.isEmpty())
			code.append(info.postfixDelimiter()).append(postfix);
		return code.toString();
	}

	/**
	 * Result can be zero or negative when the prefix, postfix and delimiters fill or exceed the
	 * configured total length; getMaxNumber treats that as no room.
	 */
	private static int getNumberPartLength(String prefix, String postfix, IProjectNumberingSpaceInfo info)
	{
		int prefixDelimiterLength = (prefix.length() == 0) ? 0 : info.prefixDelimiter().length();
		int postfixDelimiterLength = (postfix.length() == 0) ? 0 : info.postfixDelimiter().length();
		return info.length() - prefix.length() - postfix.length() - prefixDelimiterLength - postfixDelimiterLength;
	}

	@Override
	public void freeCode(String spaceId, String code, NumberingSpaceValues spaceValues)
			throws TreeSqlTransactionStateG5Exception, UnregisteredNumberingSpaceException
	{
		transactionManager.checkTransactionStarted();
		IProjectNumberingSpaceInfo info = getCfgNumberingSpaceInfo(spaceId);
		// Uses the non-throwing parse: a code that cannot be parsed is silently ignored and
		// nothing is freed.
		CodeParts codeParts = getCodePartsSafe(code, info);
		if (!codeParts.parseFailed)
		{
			spaceValues.setPrefix(codeParts.prefix);
			spaceValues.setPostfix(codeParts.postfix);
			String extSpaceId = getExternalSpaceId(spaceId, spaceValues, info);
			numberingService.freeNumber(extSpaceId, transactionId, codeParts.number);
		}
	}

	@Override
	public Code reserveCode(String spaceId, String code, NumberingSpaceValues spaceValues)
			throws TreeSqlTransactionStateG5Exception, UnregisteredNumberingSpaceException
	{
		transactionManager.checkTransactionStarted();
		IProjectNumberingSpaceInfo info = getCfgNumberingSpaceInfo(spaceId);
		// Unlike freeCode, a malformed code throws here unless format control is disabled; in that
		// case the code is returned as non-standard without reserving any number.
		CodeParts codeParts = getCodeParts(code, info);
		if (codeParts.parseFailed)
			return Code.makeNonStandard(code, info);
		spaceValues.setPrefix(codeParts.prefix);
		spaceValues.setPostfix(codeParts.postfix);
		String extSpaceId = getExternalSpaceId(spaceId, spaceValues, info);
		numberingService.reserveNumber(extSpaceId, transactionId, codeParts.number,
				() -> numberingRestorer.getMinFreeNumber(info, spaceValues));
		return new Code(codeParts.prefix, codeParts.number, codeParts.postfix, code);
	}

	@Override
	public Code tryChangePrefixPostfix(String spaceId, String oldCode, NumberingSpaceValues oldValues,
			NumberingSpaceValues newValues)
					throws UnregisteredNumberingSpaceException, NumberingException
	{
		// Runs no transaction check of its own; the getNextCode and freeCode calls below perform
		// it when a new number is needed.
		IProjectNumberingSpaceInfo info = getCfgNumberingSpaceInfo(spaceId);
		String newPrefix = newValues.getPrefix();
		String newPostfix = newValues.getPostfix();

		boolean explicitPrefix = (newPrefix != null);
		boolean explicitPostfix = (newPostfix != null);

		String fPrefix = explicitPrefix ? newPrefix : info.prefix();
		String fPostfix = explicitPostfix ? newPostfix : info.postfix();

		newValues.setPrefix(fPrefix);
		newValues.setPostfix(fPostfix);

		// This parse throws on a malformed old code unless format control is disabled, so the
		// fallback below is reached only in that mode.
		CodeParts oldCodeParts = getCodeParts(oldCode, info);
		if (oldCodeParts.parseFailed)
		{
			newValues.setPrefix(fPrefix);
			newValues.setPostfix(fPostfix);
			// An old code that cannot be parsed has no number to keep or free, so a fresh code is
			// issued in the new space.
			return getNextCode(spaceId, newValues);
		}
		// The old values take the prefix and postfix actually found in the old code, so that
		// freeCode frees the number in the space it came from.
		oldValues.setPrefix(oldCodeParts.prefix);
		oldValues.setPostfix(oldCodeParts.postfix);
		if (explicitPrefix || explicitPostfix)
			checkPrefixAndPostfixStrict(newPrefix, newPostfix, info);
		long maxNumber = getMaxNumber(fPrefix, fPostfix, info);
		if (maxNumber == 0)
			throw new NumberingException(IMessageList.Messages.too_long_prefix_and_postfix(fPrefix, fPostfix));
		// A changed series field puts the number in another space, and a number that no longer fits
		// the new prefix and postfix cannot be kept: the old number is freed and a new one is taken.
		// Otherwise the number is kept and only reformatted with the new prefix and postfix.
		if (keyValuesChanged(info, oldValues, newValues) || oldCodeParts.number > maxNumber)
		{
			freeCode(spaceId, oldCode, oldValues);
			return getNextCode(spaceId, newValues);
		}
		String formatted = getCode(fPrefix, oldCodeParts.number, fPostfix, info);

		return new Code(fPrefix, oldCodeParts.number, fPostfix, formatted);
	}

	@Override
	public void logState(String spaceId, NumberingSpaceValues values)
	{
		// Space metadata is resolved only when the warning would be written, so an unregistered
		// space throws only then.
		if (LOGGER.isWarnEnabled())
		{
			IProjectNumberingSpaceInfo info = getCfgNumberingSpaceInfo(spaceId);
			String extSpaceId = getExternalSpaceId(spaceId, values, info);
			LOGGER.warn(numberingService.getState(extSpaceId));
		}
	}

	/**
	 * A field present on one side and absent on the other counts as a change; present values are
	 * compared through equals on getValue.
	 */
	private boolean keyValuesChanged(IProjectNumberingSpaceInfo info, NumberingSpaceValues oldState, NumberingSpaceValues newState)
	{
		for (String fieldName : info.numberingSeries())
		{
			NumberingValue oldValue = oldState.get(fieldName);
			NumberingValue newValue = newState.get(fieldName);
			if (oldValue != null)
			{
				if (newValue == null || !oldValue.getValue().equals(newValue.getValue()))
					return true;
			}
			else
			{
				if (newValue != null)
					return true;
			}
		}
		return false;
	}

	/**
	 * Example: a number part of 3 digits gives 999. A configured numberingLength wins over the
	 * computed length; at or above MAX_NUMBER_LENGTH the result is Long.MAX_VALUE instead of a run
	 * of nines.
	 */
	public static long getMaxNumber(String prefix, String postfix, IProjectNumberingSpaceInfo info)
	{
		int length;
		if (info.numberingLength() <= 0)
		{
			length = getNumberPartLength(prefix, postfix, info);
			if (length <= 0)
				return 0;
		}
		else
		{
			length = info.numberingLength();
		}
		if (length >= NumberingConstants.MAX_NUMBER_LENGTH)
			return Long.MAX_VALUE;
		return Long.parseLong(Strings.repeat("9", length)); //$NON-NLS-1$
	}

	/**
	 * Returns false only when validation fails and format control is disabled; otherwise the
	 * validation error is rethrown.
	 */
	private static boolean checkPrefixAndPostfix(@Nullable String prefix, @Nullable String postfix, IProjectNumberingSpaceInfo info)
	{
		try
		{
			checkPrefixAndPostfixStrict(prefix, postfix, info);
			return true;
		}
		catch (NumberingException e)
		{
			if (info.isFormatControlDisabled())
				return false;
			else
				throw e;
		}
	}

	/**
	 * A null prefix or postfix is skipped rather than checked, so callers pass null for a part
	 * that was not given explicitly.
	 */
	private static void checkPrefixAndPostfixStrict(@Nullable String prefix, @Nullable String postfix, IProjectNumberingSpaceInfo info)
	{
		if (prefix != null)
		{
			String error = NumberingUtils.checkPrefix(prefix, info);
			if (error != null)
				throw new NumberingException(error);
		}
		if (postfix != null)
		{
			String error = NumberingUtils.checkPostfix(postfix, info);
			if (error != null)
				throw new NumberingException(error);
		}
	}

	static CodeParts getCodeParts(String code, IProjectNumberingSpaceInfo info)
	{
		CodeParts result = new CodeParts();
		// Groups of the built pattern: 2 is the prefix, 3 the digits and 5 the postfix; groups 1
		// and 4 also hold the delimiters and may be absent, which is why null is turned into an
		// empty string.
		Matcher m = buildPattern(info).matcher(code);
		if (m.matches())
		{
			String num = m.group(3);
			result.prefix = Strings.nullToEmpty(m.group(2));
			result.number = getNumber(num);
			result.postfix = Strings.nullToEmpty(m.group(5));
			//validate the number part
			if (info.numberingLength() > 0 && num.length() != info.numberingLength())
			{
				if (info.isFormatControlDisabled())
				{
					result.parseFailed = true;
					return result;
				}
				throw new NumberingException(IMessageList.Messages.bad_number_part_length());
			}
			else if (info.numberingLength() == 0
					&& num.length() != getNumberPartLength(result.prefix, result.postfix, info))
			{
				if (info.isFormatControlDisabled())
				{
					result.parseFailed = true;
					return result;
				}
				throw new NumberingException(IMessageList.Messages.bad_number_part_length());
			}
			else if (info.numberingLength() == -1 && num.startsWith("0")) //$NON-NLS-1$
			{
				if (info.isFormatControlDisabled())
				{
					result.parseFailed = true;
					return result;
				}
				throw new NumberingException(IMessageList.Messages.number_part_starts_with_zero());
			}
			// Number checks have passed, so the remaining outcome depends on whether the found
			// prefix and postfix are valid for the space.
			result.parseFailed = !checkPrefixAndPostfix(result.prefix, result.postfix, info);
			return result;
		}
		else
		{
			if (info.isFormatControlDisabled())
			{
				result.parseFailed = true;
				return result;
			}
			throw new NumberingException(IMessageList.Messages.bad_value(code));
		}
	}

	/**
	 * Any NumberingException yields parseFailed with prefix and postfix left null, so callers must
	 * check parseFailed before using the other fields.
	 */
	static CodeParts getCodePartsSafe(String code, IProjectNumberingSpaceInfo info)
	{
		try
		{
			return getCodeParts(code, info);
		}
		catch (NumberingException e)
		{
			CodeParts result = new CodeParts();
			result.parseFailed = true;
			return result;
		}
	}

	/**
	 * Example with prefix delimiter "-", prefixLength -1, symbolsRestriction on, numberingLength
	 * 0, no postfix delimiter, postfixLength -1 and postfix restrictions on: the pattern is
	 * ((.*\D)\Q-\E)?(\d+)((\D*))?, so "AB-0042" yields prefix "AB" and digits "0042". The optional
	 * groups appear only when the matching length is -1.
	 */
	private static Pattern buildPattern(IProjectNumberingSpaceInfo info)
	{
		StringBuilder pattern = new StringBuilder();
		pattern.append("(("); //$NON-NLS-1$
		pattern.append('.');
		if (info.prefixLength() != -1)
		{
			pattern.append('{').append(info.prefixLength()).append("})"); //$NON-NLS-1$
			if (!info.prefixDelimiter().isEmpty())
				pattern.append(Pattern.quote(info.prefixDelimiter()));
		}
		else if (!info.prefixDelimiter().isEmpty())
		{
			// With symbol restriction, a variable-length prefix must end in a non-digit, so the
			// boundary between prefix and digits stays unambiguous.
			if (info.symbolsRestriction())
				pattern.append("*\\D)"); //$NON-NLS-1$
			else
				pattern.append("*)"); //$NON-NLS-1$
			pattern.append(Pattern.quote(info.prefixDelimiter()));
		}
		else
		{
			if (info.noPrefixSymbolsRestrictions())
			{
				pattern.append("*)"); //$NON-NLS-1$
			}
			else
			{
				pattern.append("*\\D)"); //$NON-NLS-1$
			}
		}
		pattern.append(')');
		if (info.prefixLength() == -1)
		{
			pattern.append('?');
		}
		if (info.numberingLength() > 0)
		{
			pattern.append("(\\d{").append(info.numberingLength()).append("})"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		else
		{
			pattern.append("(\\d+)"); //$NON-NLS-1$
		}

		pattern.append('(');
		if (!info.postfixDelimiter().isEmpty())
		{
			pattern.append(Pattern.quote(info.postfixDelimiter()));
			if (info.postfixLength() != -1)
			{
				pattern.append("(.{").append(info.postfixLength()).append("})"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			else if (info.symbolsRestriction())
			{
				pattern.append("(\\D*)"); //$NON-NLS-1$
			}
			else
			{
				pattern.append("(.*)"); //$NON-NLS-1$
			}
		}
		else if (info.postfixLength() != -1)
		{
			pattern.append("(.{").append(info.postfixLength()).append("})"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		else if (info.noPostfixSymbolsRestrictions())
		{
			pattern.append("(.*)"); //$NON-NLS-1$
		}
		else
		{
			pattern.append("(\\D*)"); //$NON-NLS-1$
		}
		pattern.append(')');
		if (info.postfixLength() == -1)
		{
			pattern.append('?');
		}
		return Pattern.compile(pattern.toString());
	}

	/**
	 * Digit strings beyond the long range, such as 20 nines, become NumberingException instead of
	 * NumberFormatException.
	 */
	private static long getNumber(String num)
	{
		try
		{
			return Long.parseLong(num);
		}
		catch (NumberFormatException e)
		{
			throw new NumberingException(IMessageList.Messages.too_big_number_part(), e);
		}
	}

	/**
	 * Fields are appended in numberingSeries order, so equal values always give the same id;
	 * fields without a value or whose value is not significant are left out. Example: space
	 * "Invoices", series field "Org" with space-id value "7" gives "#Invoices&Org=7".
	 */
	private String getExternalSpaceId(String spaceId, NumberingSpaceValues values, IProjectNumberingSpaceInfo info)
	{
		String baseName = PROJECT_NUMSPACE_PREFIX + spaceId;
		if (info.numberingSeries().isEmpty())
			return baseName;
		//with series the id has form: #spaceId&field1=value1&field2=value2...
		StringBuilder extSpaceId = new StringBuilder();
		extSpaceId.append(baseName);
		for (String fieldName : info.numberingSeries())
		{
			NumberingValue value = values.get(fieldName);
			if (value != null && value.isSignificant())
			{
				extSpaceId.append('&').append(fieldName).append('=');
				extSpaceId.append(value.getSpaceIdValue());
			}
		}
		return extSpaceId.toString();
	}

	private IProjectNumberingSpaceInfo getCfgNumberingSpaceInfo(String spaceId)
	{
		RtMetadataPath pathForSpace = IProjectNumberingSpaceInfo.createPathForSpace(spaceId);
		IProjectNumberingSpaceInfo spaceInfo =
				metadataProvider.findRtMetadata(pathForSpace, IProjectNumberingSpaceInfo.class);
		if (spaceInfo == null)
		{
			throw new UnregisteredNumberingSpaceException(
					"Unregistered CONFIGURATION numbering spaceId: '" + spaceId + "'");
		}
		return spaceInfo;
	}

	/**
	 * Result of parsing a code; when parseFailed is true the other fields may be unset or
	 * partially filled.
	 */
	final static class CodeParts
	{
		String prefix;
		long number;
		String postfix;
		boolean parseFailed;
	}

	/**
	 * Forwards commit and rollback of any transaction seen by the transaction manager to the inner
	 * service under this request's id.
	 */
	private final class ProjectNumberingTransactionListener extends TransactionListenerBase
	{
		@Override
		public void committed()
		{
			numberingService.onTransactionCommited(transactionId);
		}

		@Override
		public void rolledBack()
		{
			numberingService.onTransactionRolledback(transactionId);
		}
	}
}
