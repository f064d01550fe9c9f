package com.e1c.g5rt.appengine.core.runtime.host;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5rt.appengine.core.designtime.source.ProjectSourcesBuilder;
import com.e1c.g5rt.appengine.core.http.espi.IServerHttpResponse;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * An application built from its sources and deployed on H2 by the example host answers HTTP requests: the
 * XBSL handler of its HTTP service calls a common module with the query parameter and writes the result
 * through a string writable stream.
 */
class ApplicationRuntimeTest
{
	@Test
	void httpServiceAnswersThroughItsXbslHandler()
	{
		RuntimeHost host = new RuntimeHost("greetings");
		assertEquals(List.of(), host.build(List.of(
				ProjectSourcesBuilder.createProjectDescriptionSource("e1c/Demo/", LangAlias.English),
				SourceFile.fromString("e1c/Demo/Main/Greetings.yaml", "ElementKind: CommonModule\nId: " + UUID.randomUUID()
						+ "\nName: Greetings\nEnvironment: Server\n"),
				SourceFile.fromString("e1c/Demo/Main/Greetings.xbsl",
						"@InSubsystem\nmethod Greeting(Name: String): String\n    return \"Hello, \" + Name\n;\n"),
				SourceFile.fromString("e1c/Demo/Main/Hello.yaml", "ElementKind: HttpService\nId: " + UUID.randomUUID()
						+ "\nName: Hello\nRootUrl: hello\nUrlTemplates:\n    -\n        Name: Greeting\n"
						+ "        Template: /greeting\n        Methods:\n            -\n                Method: GET\n"
						+ "                Handler: Greet\n"),
				SourceFile.fromString("e1c/Demo/Main/Hello.xbsl", "method Greet(Request: HttpServiceRequest)\n"
						+ "    var Stream = new StringWritableStream()\n"
						+ "    Stream.Write(Greetings.Greeting(Request.Parameters.GetFirst(\"name\") ?? \"\"))\n"
						+ "    Request.Response.SetBody(Stream.ToString())\n;\n"))).getErrors());
		host.deploy();

		IServerHttpResponse ann = host.get("/api/hello/greeting", Map.of("name", "Ann")).response();
		assertEquals(200, ann.statusCode());
		assertEquals("Hello, Ann", ann.toString());
		assertEquals("Hello, Bob", host.get("/api/hello/greeting", Map.of("name", "Bob")).response().toString());
		IServerHttpResponse unknown = host.get("/api/hello/nothing", Map.of("name", "Ann")).response();
		assertEquals(404, unknown.statusCode());
		assertEquals("", unknown.toString());
	}
}
