package com.e1c.g5rt.appengine.core.runtime.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleImageMd;
import com.e1c.g5rt.appengine.core.designtime.source.ProjectSourcesBuilder;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * An application built from its sources by the example host.
 */
class ApplicationRuntimeTest
{
	private static final List<SourceFile> SOURCES = List.of(
			ProjectSourcesBuilder.createProjectDescriptionSource("e1c/Demo/", LangAlias.English),
			SourceFile.fromString("e1c/Demo/Main/Greetings.yaml", "ElementKind: CommonModule\nId: " + UUID.randomUUID()
					+ "\nName: Greetings\nEnvironment: Server\n"),
			SourceFile.fromString("e1c/Demo/Main/Greetings.xbsl",
					"method Greeting(Name: String): String\n    return \"Hello, \" + Name\n;\n"));

	/** Server mode: the run-time metadata holds the common module's image with its code (in IDE mode, none). */
	@Test
	void buildsModuleImagesWithCode()
	{
		RuntimeHost host = new RuntimeHost("build");
		assertEquals(List.of(), host.build(SOURCES).getErrors());
		assertTrue(host.metadata.getObjectsTree(BslModuleImageMd.getRootPath().getPath(), BslModuleImageMd.class,
				host.snapshot.mdSnapshot).stream().anyMatch(image -> image.getPath().getSegment(1).endsWith("Module")
						&& image.getMetadata().data().getCmdCount() > 0));
	}

	@Test
	void deploys()
	{
		RuntimeHost host = new RuntimeHost("deploys");
		assertEquals(List.of(), host.build(SOURCES).getErrors());
		host.deploy();
	}
}
