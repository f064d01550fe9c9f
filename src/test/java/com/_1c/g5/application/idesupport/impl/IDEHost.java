/*
 * Builds the IDE-support library the way a host would, for the tests. The constructor creates an
 * SQLite database with a metadata table in the given directory. It gives the library fixed
 * settings (desktop server, web client, English) and a diagnostics repository backed by the shared
 * diagnostics map. Then it builds the library with the md cache fully initialised. open writes the
 * project descriptor, a common module descriptor and the module text into the caller's map, and
 * starts a project at version 0. That project's sources supplier is that same map. Version numbers
 * the project's states under one fixed project key.
 */
package com._1c.g5.application.idesupport.impl;

import com._1c.g5.application.idesupport.IIDEProjectSupport;
import com._1c.g5.application.idesupport.IIDESupport;
import com._1c.g5.application.idesupport.IProjectVersion;
import com._1c.g5.application.idesupport.spi.IIDEDiagnosticsRepository;
import com._1c.g5.application.idesupport.spi.IIDESettingsProvider;
import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.designtime.source.ProjectSourcesBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.utils.common.LangAlias;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The IDE-support library as its host builds it, for the tests: an in-memory settings provider and
 * diagnostics repository, the library's {@link DumpMetadataRepository} on SQLite, and a project of its
 * own with one common module.
 */
final class IDEHost
{
	/**
	 * Tests compare diagnostic paths and dumped sources against this module path.
	 */
	static final String MODULE = "e1c/Demo/Main/Tools.xbsl";

	/** The diagnostics that the library hands its host to keep. */
	final Map<Object, Collection<UUID>> diagnostics = new HashMap<>();

	/**
	 * Built once per host; every project that open starts comes from this one instance.
	 */
	final IIDESupport ide;

	IDEHost(Path dir) throws Exception
	{
		// The repository below gets this same URL, so it works on the table created here. The
		// statement has no IF NOT EXISTS, so a second host on the same directory would fail at
		// this step.
		String url = "jdbc:sqlite:" + dir.resolve("md.db");
		// Try-with-resources closes the statement and the connection before the library is built,
		// so nothing here stays open.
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
		IIDEDiagnosticsRepository repository = new IIDEDiagnosticsRepository()
		{
			@Override
			public Map<Object, Collection<UUID>> getDiagnostics()
			{
				// Hands out the live map rather than a copy, so tests read exactly what the
				// library stored.
				return diagnostics;
			}

			@Override
			public void setDiagnostics(Map<Object, Collection<UUID>> d)
			{
				// putAll merges: keys from earlier calls that are absent from d stay, and keys
				// present in d are replaced.
				diagnostics.putAll(d);
			}
		};
		ide = IDESupportBuilder.create(new DumpMetadataRepository(url), settings, repository)
				.useMdCache(IDEMdCacheUsage.USE_FULL_INIT)
				.build();
	}

	/**
	 * Opens a project as an IDE does, with the descriptor, a common module element and the given text of
	 * its module, beside the given files, which it adds to the given map.
	 */
	IIDEProjectSupport open(String moduleText, Map<SourcePath, SourceFile> files) throws Exception
	{
		// Each call gives the common module a fresh random Id, so two opens never share one.
		for (SourceFile f : List.of(ProjectSourcesBuilder.createProjectDescriptionSource("e1c/Demo/", LangAlias.English),
				SourceFile.fromString("e1c/Demo/Main/Tools.yaml", "ElementKind: CommonModule\nId: " + UUID.randomUUID()
						+ "\nName: Tools\nEnvironment: Server\n"),
				SourceFile.fromString(MODULE, moduleText)))
		{
			// Entries are keyed by path, so a caller file with one of these three paths is
			// overwritten.
			files.put(f.getPath(), f);
		}
		// The supplier returns the caller's map itself, not a snapshot taken now.
		return ide.initNewProject(new Version(0), () -> files);
	}

	/** The host's version of the project, numbered. */
	static final class Version implements IProjectVersion
	{
		private final int number;

		Version(int number)
		{
			this.number = number;
		}

		@Override
		public String getProjectKey()
		{
			// Every version shares this key, so versions differ only by their number.
			return "demo";
		}

		@Override
		public String serializeToString()
		{
			// For example, number 3 serialises as "v3".
			return "v" + number;
		}

		@Override
		public IProjectVersion createNext()
		{
			// Counts up by one, so v0 is followed by v1.
			return new Version(number + 1);
		}

		@Override
		public IProjectVersion createIndependent()
		{
			// Adds 1000, so from v0 the independent version is v1000, apart from the next versions
			// as long as fewer than 1000 steps are taken.
			return new Version(number + 1000);
		}

		@Override
		public boolean equals(Object obj)
		{
			// Equal only to another Version with the same number; hashCode returns that number, so
			// the two stay consistent.
			return obj instanceof Version && ((Version) obj).number == number;
		}

		@Override
		public int hashCode()
		{
			return number;
		}
	}
}
