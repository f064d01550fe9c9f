/*
 * Builds unchecked exceptions that report an application format the platform cannot work with. The
 * constructor is private, so instances come only from the three factory methods: two use localized
 * text and one uses fixed English text.
 */
package com.e1c.g5rt.appengine.core.variant.shared.application.legacy;

/**
 * Данное исключение свидетельствует о несовместимости формата версий приложения и версии платформы.
 * 
 */
public class IncompatibleApplicationFormatException
		extends RuntimeException
{

	private IncompatibleApplicationFormatException(String message)
	{
		super(message);
	}

	/**
	 * The reported range runs from ApplicationFormat.MIN_SUPPORTED to ApplicationFormat.CURRENT,
	 * both read at call time.
	 */
	public static IncompatibleApplicationFormatException formatNotInSupportedRangeException(long appFormat)
	{
		return new IncompatibleApplicationFormatException(IMessageList.Messages.app_format__0__is_not_in_supported_range__1__2(
				appFormat, ApplicationFormat.MIN_SUPPORTED.toLong(), ApplicationFormat.CURRENT.toLong()));
	}

	public static IncompatibleApplicationFormatException formatLowerThenCompatibleException( //
			IApplicationFormat appFormat, IApplicationFormat compatibleFormat)
	{
		return new IncompatibleApplicationFormatException(IMessageList.Messages.app_format__0__is_lower_then_compatible__1(
				appFormat.toLong(), compatibleFormat.toLong()));
	}
	
	public static IncompatibleApplicationFormatException versionDataDoesNotMatchServerVersion()
	{
		return new IncompatibleApplicationFormatException("The data version does not match the server version.");
	}
	
}
