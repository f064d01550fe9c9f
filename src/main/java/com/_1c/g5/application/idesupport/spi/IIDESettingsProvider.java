package com._1c.g5.application.idesupport.spi;

import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

/**
 * Settings of the IDE that hosts the IDE support.
 */
public interface IIDESettingsProvider
{
	/**
	 * @return the environment type that the server code of the project is checked against
	 */
	IServerEnvironmentType getServerEnvType();

	/**
	 * @return the environment type that the client code of the project is checked against
	 */
	IEnvironmentType getClientEnvType();

	/**
	 * @return the locale of the IDE, such as "en" or "ru_RU"
	 */
	String locale();
}
