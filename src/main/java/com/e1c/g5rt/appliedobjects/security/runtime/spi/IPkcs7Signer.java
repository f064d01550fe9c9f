package com.e1c.g5rt.appliedobjects.security.runtime.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appliedobjects.httpclient.api.IHttpClient;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.io.InputStream;

import org.threeten.bp.Instant;

/**
 * PKCS7 signer
 */
public interface IPkcs7Signer
{

	/**
	 * Signs data
	 *
	 * @param data            data
	 * @param signingTime     signing time
	 * @param tspServiceInfo  timestamp service info, may be null
	 * @return PKCS7 signature
	 */
	ByteString sign(InputStream data, Instant signingTime, @Nullable TimestampServiceInfo tspServiceInfo);

	/**
	 * TSP service info
	 */
	class TimestampServiceInfo
	{
		/**
		 * Both fields are final and set only in the constructor.
		 */
		private final String url;
		private final IHttpClient httpClient;
		public TimestampServiceInfo(String url, IHttpClient httpClient)
		{
			// The values stored are those returned by checkArgumentNotNull.
			this.url = G5Preconditions.checkArgumentNotNull(url);
			this.httpClient = G5Preconditions.checkArgumentNotNull(httpClient);
		}

		public String getUrl()
		{
			return url;
		}

		public IHttpClient getHttpClient()
		{
			return httpClient;
		}
	}

}
