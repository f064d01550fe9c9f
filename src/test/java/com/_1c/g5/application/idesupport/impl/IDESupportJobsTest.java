package com._1c.g5.application.idesupport.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com._1c.g5.application.idesupport.IIDEProjectElementSupport;
import com._1c.g5.application.idesupport.IIDEProjectSupport;
import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5.runtime.core.designtime.espi.diagnostics.IDiagnostic;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.yaml.YamlHelper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The jobs of the IDE-support library on a project with a common module, built as its host builds it.
 */
class IDESupportJobsTest
{
	@TempDir
	Path dir;

	private static final String UNKNOWN_METHOD = "method Check()\n    Missing()\n;\n";

	private static List<? extends IDiagnostic> apply(IIDEProjectSupport project, Map<SourcePath, SourceFile> files)
	{
		List<String> changed = new ArrayList<>();
		files.keySet().forEach(path -> changed.add(path.normalizedPath()));
		return project.applyChanges(changed, List.of()).getErrors();
	}

	@Test
	void queryLiteralsAreCheckedAgainstTheTablesTheyName() throws Exception
	{
		Map<SourcePath, SourceFile> files = new HashMap<>();
		IIDEProjectSupport project = new IDEHost(dir).open("method Check()\n"
				+ "    val a = Query{SELECT T.Missing FROM (SELECT 1 AS A) AS T}\n"
				+ "    val b = Query{SELECT M.A FROM Missing AS M}\n;\n", files);
		List<? extends IDiagnostic> errors = apply(project, files);

		assertEquals(2, errors.size(), errors.toString());
		assertEquals(SourcePath.of(IDEHost.MODULE), errors.get(0).getPath());
		assertTrue(errors.stream().anyMatch(e -> e.getMessage().contains("\"T.Missing\"")), errors::toString);
		assertTrue(errors.stream().anyMatch(e -> e.getMessage().contains("\"Missing\"")), errors::toString);
	}

	@Test
	void aDescriptorIsReadWrittenBackAndOffersTheImportsItsSubsystemUses() throws Exception
	{
		Map<SourcePath, SourceFile> files = new HashMap<>();
		for (SourceFile f : List.of(SourceFile.fromString("e1c/Demo/Main/Subsystem.yaml", "Using:\n    - Other\n"),
				SourceFile.fromString("e1c/Demo/Other/Subsystem.yaml", "Using:\n    - Main\n")))
		{
			files.put(f.getPath(), f);
		}
		IIDEProjectSupport project = new IDEHost(dir).open(UNKNOWN_METHOD, files);
		assertEquals(1, apply(project, files).size());
		IIDEProjectElementSupport elements = project.getProjectElementSupport();

		ProjectElementDescriptor tools = elements.readDescriptor("e1c/Demo/Main/Tools.yaml");
		assertEquals("[e1c::Demo::Other]",
				elements.getPossibleValues(tools, ProjectPackage.Literals.PROJECT_ELEMENT_DESCRIPTOR__IMPORTS).toString());
		String written = YamlHelper.serialize(elements.writeDescriptor(tools, LangAlias.English,
				elements.getProjectElementModelNamespaceContext(tools)));
		assertTrue(written.contains("ElementKind: CommonModule\n") && written.contains("Name: Tools\n")
				&& written.contains("Environment: Server"), written);
	}

	@Test
	void theModuleErrorIsOneACompatibilityFixMayMend() throws Exception
	{
		Map<SourcePath, SourceFile> files = new HashMap<>();
		IIDEProjectSupport project = new IDEHost(dir).open(UNKNOWN_METHOD, files);
		List<? extends IDiagnostic> errors = apply(project, files);

		assertEquals(1, errors.size(), errors.toString());
		assertTrue(project.getIdeCompatibilitySupport(project.getCompatibilityMode()).getPossibleCompatibilityErrorCodes()
				.contains(errors.get(0).getCode()), errors.get(0).getCode());
	}

	@Test
	void theHashFollowsUnsavedEdits() throws Exception
	{
		Map<SourcePath, SourceFile> files = new HashMap<>();
		IIDEProjectSupport project = new IDEHost(dir).open(UNKNOWN_METHOD, files);
		apply(project, files);

		ByteString hash = project.computeHash();
		project.updateUnsaved(IDEHost.MODULE, "method Check()\n;\n");
		assertNotEquals(hash, project.computeHash());
		project.removeUnsaved(IDEHost.MODULE);
		assertEquals(hash, project.computeHash());
	}

	@Test
	void theMetadataIsSavedToTheRepositoryAndADumpHoldsTheSourcesAndTheCause() throws Exception
	{
		IDEHost host = new IDEHost(dir);
		Map<SourcePath, SourceFile> files = new HashMap<>();
		IIDEProjectSupport project = host.open(UNKNOWN_METHOD, files);
		List<? extends IDiagnostic> errors = apply(project, files);

		assertEquals(project.getCurrentVersion(), project.saveMdToRepo());
		assertTrue(host.diagnostics.values().stream().anyMatch(ids -> ids.contains(errors.get(0).getId())),
				host.diagnostics::toString);

		String zip = project.dump(dir.toString(), new IllegalStateException("broken apply"));
		IDEDumper.DumpInfo info = IDEDumper.loadDump(zip, project.getCurrentVersion());
		assertEquals(UNKNOWN_METHOD, Files.readString(Path.of(info.sourceFolder).resolve(IDEHost.MODULE)));
		assertEquals("manual", info.getQualifier());
		assertTrue(info.cause.contains("broken apply"), info.cause);
	}
}
