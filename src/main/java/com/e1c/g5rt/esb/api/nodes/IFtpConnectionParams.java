/*
 * Declares an FTP connection's settings, each given as an expression that may be absent.
 */
package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nullable;

import java.math.BigDecimal;

import org.threeten.bp.Duration;

/**
 * Settings of a connection to an FTP server.
 */
public interface IFtpConnectionParams {

	/**
	 * Every getter may return null. Ports and reconnect attempts are BigDecimal expressions, and
	 * delays and timeouts are threeten Duration expressions.
	 */
	@Nullable
	IExpression<String> getHost();

	@Nullable
	IExpression<BigDecimal> getPort();

	@Nullable
	IExpression<String> getUsername();

	@Nullable
	IExpression<String> getPassword();

	@Nullable
	IExpression<String> getFileNameEncoding();

	@Nullable
	IExpression<Boolean> getChangeDirectoryStepwise();

	@Nullable
	IExpression<Boolean> getPassiveMode();

	@Nullable
	IExpression<Duration> getTimeout();

	@Nullable
	IExpression<Duration> getConnectTimeout();

	@Nullable
	IExpression<BigDecimal> getMaximumReconnectAttempts();

	@Nullable
	IExpression<Duration> getReconnectDelay();
}
