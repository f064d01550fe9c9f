/*
 * Compile-time environment part that answers type lookups for two device types, the client device
 * and the sleep lock context, from a fixed map of type spec to compile-time meta-object. It is a
 * stateless singleton reached through INSTANCE, which ClientDeviceCtEnvironmentFactory returns for
 * every environment.
 */
package com.e1c.g5rt.appengine.device.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.device.common.types.ClientDeviceG5Type;
import com.e1c.g5rt.appengine.device.common.types.SleepLockContextG5Type;
import com.e1c.g5rt.appengine.device.xbsl.compiletime.ClientDeviceCtMetaObject;
import com.e1c.g5rt.appengine.device.xbsl.compiletime.SleepLockContextCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

/**
 * Реализация {@link ICtEnvironmentPart}, предоставляющей метаданные для устройств
 *
 * @see ICompileEnvironment
 * @see ICtEnvironmentPart
 * @see ClientDeviceCtEnvironmentFactory
 */
@ProcessScope
public final class ClientDeviceCtEnvironmentPart implements ICtEnvironmentPart {

	public static final ClientDeviceCtEnvironmentPart INSTANCE = new ClientDeviceCtEnvironmentPart();

	/**
	 * ImmutableMap.Builder.build throws on duplicate keys, so each G5TypeSpec may appear only
	 * once; lookups rely on the key type's equals and hashCode.
	 */
	static final ImmutableMap<G5TypeSpec, ICompileTimeMetaObject> METAOBJECTS =
			ImmutableMap.<G5TypeSpec, ICompileTimeMetaObject> builder()
					.put(ClientDeviceG5Type.INSTANCE, ClientDeviceCtMetaObject.INSTANCE)
					.put(SleepLockContextG5Type.INSTANCE, SleepLockContextCtMetaObject.INSTANCE)
					.build();

	private ClientDeviceCtEnvironmentPart() {}

	@Override
	public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(
			G5TypeSpec type, ICompileEnvironment env) {
		// Returns null for any type not in the map; env is not consulted.
		return METAOBJECTS.get(type);
	}

}
