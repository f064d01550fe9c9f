/*
 * Builds an HttpServiceProvider over a proxy metadata provider that holds two services, rooted at
 * "api" and "api/v2", and checks how they are listed, looked up by type and matched against
 * request paths. The provider lists its services, getSingleton returns instances from that
 * listing, and the dispatcher asks the provider whether a request path falls under a service root.
 * A second provider is made so that a lookup by type runs before any listing has been read.
 */
package com.e1c.g5rt.appengine.httpservice.runtime.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5rt.appengine.core.http.espi.IServerHttpRequest;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.httpservice.common.HttpServiceG5ProjectType;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IHttpServiceInfo;
import com.e1c.g5rt.appengine.httpservice.runtime.HttpServiceInstance;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class HttpServiceRequestDispatcherTest
{
	private static final HttpServiceG5ProjectType API = type("Api");
	private static final HttpServiceG5ProjectType API_V2 = type("ApiV2");
	/**
	 * SERVICES holds the shorter root first, so the reversed order expected below comes from the
	 * provider, not from the metadata.
	 */
	private static final List<RtMetadataObject<IHttpServiceInfo>> SERVICES = List.of(
		service("api", API), service("api/v2", API_V2));

	@Test
	void requestGoesToTheServiceWithTheLongestMatchingRoot()
	{
		// Only the metadata provider is supplied; the other two collaborators are null.
		HttpServiceProvider provider = new HttpServiceProvider(metadata(), null, null);
		List<HttpServiceInstance> services = provider.getAllServices();
		// API_V2 comes before API although the metadata lists "api" first: the longer root is
		// listed first, so a path under "api/v2" meets that service before the shorter "api".
		assertEquals(List.of(API_V2, API), services.stream().map(HttpServiceInstance::getG5Type).collect(Collectors.toList()));
		// Lookup by type returns the same instance that the listing holds at index 1, not a new
		// one.
		assertSame(services.get(1), provider.getSingleton(API));

		HttpServiceRequestDispatcher dispatcher = new HttpServiceRequestDispatcher(provider, null);
		// "api" alone is a prefix of this path, so acceptance follows from either root.
		assertTrue(dispatcher.acceptRequest(request("api/V2/orders")));
		assertTrue(dispatcher.acceptRequest(request("api/orders")));
		// The path contains "api" but not at its start, so no root matches; the empty path below
		// matches none either.
		assertFalse(dispatcher.acceptRequest(request("other/api")));
		assertFalse(dispatcher.acceptRequest(request("")));

		// A service asked for by type before any listing is read from its own metadata path.
		HttpServiceInstance single = new HttpServiceProvider(metadata(), null, null).getSingleton(API_V2);
		// The fresh provider finds the service through findRtMetadata on the path that service()
		// built, and its parsed root is the "api/v2" given there.
		assertEquals(ResourcePath.parse("api/v2"), single.getHttpServiceInfo().servicePath());
	}

	private static HttpServiceG5ProjectType type(String name)
	{
		return new HttpServiceG5ProjectType(NamespaceTerm.create("app"), Term.term(name), VisibilityScope.GLOBAL, name);
	}

	private static RtMetadataObject<IHttpServiceInfo> service(String root, HttpServiceG5ProjectType type)
	{
		// The metadata path is a child of HTTP_SERVICES_ROOT named by the type's full name in the
		// default language; findRtMetadata in the proxy matches on this exact path, so a lookup by
		// type must build the same one.
		return new RtMetadataObject<>(IHttpServiceInfo.HTTP_SERVICES_ROOT.createChildPath(type.getQNames().getFullNameInDefault()),
			IHttpServiceInfo.parse(root, type));
	}

	private static IRtMetadataProvider metadata()
	{
		return (IRtMetadataProvider)Proxy.newProxyInstance(IRtMetadataProvider.class.getClassLoader(),
			new Class<?>[] {IRtMetadataProvider.class}, (proxy, method, args) -> {
				// Default interface methods run their own bodies, so only the abstract methods
				// reach the switch.
				if (method.isDefault())
				{
					return InvocationHandler.invokeDefault(proxy, method, args);
				}
				switch (method.getName())
				{
					case "getChildObjects":
						// Every child listing returns both services, whatever the arguments.
						return SERVICES;
					case "findRtMetadata":
						// Returns the metadata whose path equals the requested one, or null when
						// none does.
						return SERVICES.stream().filter(object -> object.getPath().equals(args[0]))
							.map(RtMetadataObject::getMetadata).findFirst().orElse(null);
					default:
						// Any other call fails the test at once, so a new dependency of the
						// provider on the metadata shows up here.
						throw new UnsupportedOperationException(method.getName());
				}
			});
	}

	private static IServerHttpRequest request(String path)
	{
		// Every method of the request proxy returns the parsed path, so whichever getter the
		// dispatcher reads the path from gets it.
		return (IServerHttpRequest)Proxy.newProxyInstance(IServerHttpRequest.class.getClassLoader(),
			new Class<?>[] {IServerHttpRequest.class}, (proxy, method, args) -> ResourcePath.parse(path));
	}
}
