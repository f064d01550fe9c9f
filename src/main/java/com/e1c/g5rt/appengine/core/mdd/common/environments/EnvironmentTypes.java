/*
 * Registry of the five environment singletons, with lookup by id and instanceof checks against the
 * marker interfaces. ENVS feeds ENV_BY_ID, so a new environment type must be added to that list
 * before getById can find it.
 */
package com.e1c.g5rt.appengine.core.mdd.common.environments;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import java.util.List;
import java.util.Map;

import java8.util.Lists;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Известные типы окружений
 */
public final class EnvironmentTypes {

	public static final IEnvironmentType ANY = AnyEnvironmentType.INSTANCE;

	public static final IServerEnvironmentType DESKTOP_SERVER = DesktopServerEnvironmentType.INSTANCE;

	public static final IServerEnvironmentType MOBILE_SERVER = MobileServerEnvironmentType.INSTANCE;

	public static final IClientEnvironmentType MOBILE_CLIENT = MobileClientEnvironmentType.INSTANCE;

	public static final IClientEnvironmentType WEB_CLIENT = WebClientEnvironmentType.INSTANCE;

	private static final List<IEnvironmentType> ENVS = Lists.of(ANY, DESKTOP_SERVER, MOBILE_SERVER, MOBILE_CLIENT,
			WEB_CLIENT);

	/**
	 * Built once at class load from ENVS and keyed by id(). Each id must be unique to map to
	 * exactly one type.
	 */
	private static final Map<String, IEnvironmentType> ENV_BY_ID = StreamSupport.stream(ENVS)
			.collect(Collectors.toMap(IEnvironmentType::id, env -> env));

	/**
	 * True for DESKTOP_SERVER and MOBILE_SERVER, false for ANY and the client types.
	 */
	public static boolean isAnyServer(IEnvironmentType envType) {
		return envType instanceof IServerEnvironmentType;
	}

	public static boolean isAnyClient(IEnvironmentType envType) {
		return envType instanceof IClientEnvironmentType;
	}

	public static boolean isAnyMobileEnvironment(IEnvironmentType envType) {
		return envType instanceof IMobileEnvironmentType;
	}

	/**
	 * An id absent from the map, such as "srv", throws IllegalStateException rather than returning
	 * null.
	 */
	public static IEnvironmentType getById(String id) {
		IEnvironmentType env = ENV_BY_ID.get(id);
		if (env == null) {
			throw new IllegalStateException();
		}
		return env;
	}

	private EnvironmentTypes() {

	}

}
