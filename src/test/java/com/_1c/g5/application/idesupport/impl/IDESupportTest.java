package com._1c.g5.application.idesupport.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com._1c.g5.application.idesupport.IIDEProjectSupport;
import com._1c.g5.application.idesupport.IIDESupport;
import com._1c.g5.application.idesupport.IProjectVersion;
import com._1c.g5.application.idesupport.spi.IIDEDiagnosticsRepository;
import com._1c.g5.application.idesupport.spi.IIDEMetadataRepository;
import com._1c.g5.application.idesupport.spi.IIDESettingsProvider;
import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5.runtime.core.designtime.espi.diagnostics.IDiagnostic;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.source.ProjectSourcesBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataToWrite;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.IRtMetadataSerializer;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.ProjectKind;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.compiler.BslParser;
import com.e1c.g5rt.xbsl.idesupport.IIDEBslSupport;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java8.util.function.BiConsumer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The IDE-support library as its host builds it: an in-memory settings provider and diagnostics
 * repository, and the first commit's SQLite metadata repository.
 */
class IDESupportTest
{
	@TempDir
	Path dir;

	private IIDESupport build() throws Exception
	{
		String url = "jdbc:sqlite:" + dir.resolve("md.db");
		try (Connection c = DriverManager.getConnection(url); Statement s = c.createStatement())
		{
			s.execute("CREATE TABLE metadata(path TEXT, data TEXT)");
		}
		IIDESettingsProvider settings = new IIDESettingsProvider()
		{
			@Override
			public IServerEnvironmentType getServerEnvType()
			{
				return EnvironmentTypes.DESKTOP_SERVER;
			}

			@Override
			public IEnvironmentType getClientEnvType()
			{
				return EnvironmentTypes.WEB_CLIENT;
			}

			@Override
			public String locale()
			{
				return "en";
			}
		};
		Map<Object, Collection<UUID>> stored = new HashMap<>();
		IIDEDiagnosticsRepository diagnostics = new IIDEDiagnosticsRepository()
		{
			@Override
			public Map<Object, Collection<UUID>> getDiagnostics()
			{
				return stored;
			}

			@Override
			public void setDiagnostics(Map<Object, Collection<UUID>> d)
			{
				stored.putAll(d);
			}
		};
		return IDESupportBuilder.create(new DumpMetadataRepository(url), settings, diagnostics)
				.useMdCache(IDEMdCacheUsage.USE_FULL_INIT)
				.build();
	}

	@Test
	void projectDescriptorIsReadAndAnApplicationWithoutLibrariesHasNoDependencies() throws Exception
	{
		IIDESupport ide = build();
		ProjectDescriptor descriptor = ide.readProjectDescriptor(SourceFile.fromString("Project.yaml",
				"Vendor: e1c\nName: Demo\nVersion: 1.0\nProjectKind: Application\nDevelopmentLanguage: English\n"));

		assertEquals("e1c", descriptor.getVendor());
		assertEquals("Demo", descriptor.getName());
		assertEquals("1.0", descriptor.getVersion());
		assertEquals(ProjectKind.APPLICATION, descriptor.getProjectKind());
		assertTrue(ide.collectDependencies(Map.of("Project.yaml", descriptor)).isEmpty());
	}

	private static final String MODULE = "e1c/Demo/Main/Tools.xbsl";
	private static final String MODULE_TEXT = "method Check()\n    Missing()\n;\n";

	/**
	 * Opens a project of its own as an IDE does and applies all its files: the descriptor, a common
	 * module element and its module, whose one call names an unknown method.
	 */
	private IIDEProjectSupport openProject(List<? super IDiagnostic> errors) throws Exception
	{
		Map<SourcePath, SourceFile> files = new HashMap<>();
		for (SourceFile f : List.of(ProjectSourcesBuilder.createProjectDescriptionSource("e1c/Demo/", LangAlias.English),
				SourceFile.fromString("e1c/Demo/Main/Tools.yaml", "ElementKind: CommonModule\nId: " + UUID.randomUUID()
						+ "\nName: Tools\nEnvironment: Server\n"),
				SourceFile.fromString(MODULE, MODULE_TEXT)))
		{
			files.put(f.getPath(), f);
		}
		IIDEProjectSupport project = build().initNewProject(new Version(0), () -> files);
		errors.addAll(project.applyChanges(List.of("e1c/Demo/Project.yaml", "e1c/Demo/Main/Tools.yaml", MODULE),
				List.of()).getErrors());
		return project;
	}

	@Test
	void anAppliedProjectReportsTheModuleErrorAsADiagnostic() throws Exception
	{
		List<IDiagnostic> errors = new ArrayList<>();
		openProject(errors);

		assertEquals(1, errors.size(), errors.toString());
		assertEquals(SourcePath.of(MODULE), errors.get(0).getPath());
		assertTrue(errors.get(0).getMessage().contains("Missing"), errors.get(0).getMessage());
	}

	@Test
	void scriptSupportKnowsTheModuleOwnerAndItsMethods() throws Exception
	{
		IIDEBslSupport bsl = openProject(new ArrayList<>()).getBslSupport();
		ModuleItem check = BslParser.parse(MODULE_TEXT).getNode().getMethods().get(0);

		IG5Type owner = bsl.getModuleOwner(MODULE);
		assertEquals("e1c::Demo::Main::Tools", owner.toString());
		assertNotNull(bsl.getModuleName(MODULE));
		ICompileTimeMetaObject tools = bsl.getMetaObject(owner.getSpec(), MODULE, check);
		assertNotNull(INamedElement.findByName("Check", tools.getPermanentMetaMethods()));
		assertFalse(bsl.getBslGlobalContext(MODULE, check).getGlobalMetaMethods().isEmpty());
	}

	@Test
	void writtenMetadataIsStoredUnderTheNextVersionUnlessTheCacheHoldsAll()
	{
		Map<IProjectVersion, Map<RtMetadataPath, ByteString>> stored = new HashMap<>();
		IIDEMetadataRepository repository = new IIDEMetadataRepository()
		{
			@Override
			public Map<RtMetadataPath, ByteString> findRtMetadataByPaths(Collection<RtMetadataPath> paths,
					IProjectVersion version)
			{
				throw new UnsupportedOperationException();
			}

			@Override
			public Set<RtMetadataPath> findChildPaths(RtMetadataPath parentPath, IProjectVersion version)
			{
				throw new UnsupportedOperationException();
			}

			@Override
			public Set<RtMetadataPath> getAllPaths(IProjectVersion version)
			{
				throw new UnsupportedOperationException();
			}

			@Override
			public void storeRtMetadatas(IProjectVersion version, Map<RtMetadataPath, ByteString> metadatas)
			{
				stored.put(version, metadatas);
			}

			@Override
			public void dump(IProjectVersion version, BiConsumer<RtMetadataPath, ByteString> dumper)
			{
				throw new UnsupportedOperationException();
			}

			@Override
			public void deleteRtMetadatasBefore(IProjectVersion version)
			{
				throw new UnsupportedOperationException();
			}
		};
		IRtMetadataSerializer serializer = obj -> ByteString.copyFromUtf8(obj.toString());
		RtMetadataPath written = new RtMetadataPath("Catalog", "Products");
		RtMetadataPath deleted = new RtMetadataPath("Catalog", "Old");
		IRtMetadata md = new IRtMetadata()
		{
			@Override
			public String toString()
			{
				return "md";
			}
		};
		RtMetadataToWrite toWrite = new RtMetadataToWrite(List.of(RtMetadataToWrite.createData(written, md),
				RtMetadataToWrite.deletedData(deleted)));
		Version v0 = new Version(0);

		IDEMdCache lazyCache = new IDEMdCache(() -> serializer, IDEMdCacheUsage.NOT_USE);
		RtMetadataSnapshot next = new IDEMetadataWriter(repository, () -> serializer, lazyCache)
				.writeMetadata(ProjectVersionToRtMetadataSnapshotWrapper.versionToSnapshot(v0), toWrite);
		assertEquals("v1", next.serializeToString());
		assertEquals(ByteString.copyFromUtf8("md"), stored.get(new Version(1)).get(written));
		assertTrue(stored.get(new Version(1)).containsKey(deleted));
		assertNull(stored.get(new Version(1)).get(deleted));

		stored.clear();
		IDEMdCache fullCache = new IDEMdCache(() -> serializer, IDEMdCacheUsage.USE_FULL_INIT);
		next = new IDEMetadataWriter(repository, () -> serializer, fullCache)
				.writeMetadata(ProjectVersionToRtMetadataSnapshotWrapper.versionToSnapshot(v0), toWrite);
		assertTrue(stored.isEmpty());
		fullCache.switchToNext(ProjectVersionToRtMetadataSnapshotWrapper.snapshotToVersion(next));
		assertSame(md, fullCache.get(written));
	}

	private static final class Version implements IProjectVersion
	{
		private final int number;

		Version(int number)
		{
			this.number = number;
		}

		@Override
		public String getProjectKey()
		{
			return "demo";
		}

		@Override
		public String serializeToString()
		{
			return "v" + number;
		}

		@Override
		public IProjectVersion createNext()
		{
			return new Version(number + 1);
		}

		@Override
		public IProjectVersion createIndependent()
		{
			return new Version(number + 1000);
		}

		@Override
		public boolean equals(Object obj)
		{
			return obj instanceof Version && ((Version) obj).number == number;
		}

		@Override
		public int hashCode()
		{
			return number;
		}
	}
}
