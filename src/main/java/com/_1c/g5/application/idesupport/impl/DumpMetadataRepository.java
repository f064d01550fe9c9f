/*
 * Serves runtime metadata bytes keyed by RtMetadataPath from a SQLite table named metadata, with
 * path and data columns, through one JDBC connection. Paths are stored in serialized string form
 * and parsed back on read. Every read ignores the project version. dump lists all paths that hold
 * data, then fetches their bytes in one query.
 */
package com._1c.g5.application.idesupport.impl;

import com._1c.g5.application.idesupport.IProjectVersion;
import com._1c.g5.application.idesupport.spi.IIDEMetadataRepository;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.bytes.ByteString;

import java.io.Closeable;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import java8.util.function.BiConsumer;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class DumpMetadataRepository implements IIDEMetadataRepository, Closeable {

	/**
	 * Opened once in the constructor, shared by every query, and closed only by close().
	 */
	private final Connection connection;
	
	public DumpMetadataRepository(String connectionStr) {
		try {
			// Loads the SQLite JDBC driver so DriverManager can match the connection string. Any
			// failure, including a bad connection string, is rethrown unchecked.
			Class.forName("org.sqlite.JDBC");			
			this.connection = DriverManager.getConnection(connectionStr);
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com._1c.g5.application.idesupport.spi.IIDEMetadataRepository#findRtMetadataByPaths(java.util.Collection, com._1c.g5.application.idesupport.IProjectVersion)
	 */
	@Override
	public Map<RtMetadataPath, ByteString> findRtMetadataByPaths(Collection<RtMetadataPath> paths, IProjectVersion version) {
		return findRtMetadataByPaths(paths);
	}

	/* (non-Javadoc)
	 * @see com._1c.g5.application.idesupport.spi.IIDEMetadataRepository#findChildPaths(com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath, com._1c.g5.application.idesupport.IProjectVersion)
	 */
	@Override
	public Set<RtMetadataPath> findChildPaths(RtMetadataPath parentPath, IProjectVersion version) {
	    return findChildPathsInt(parentPath);
	}

	@Override
	public Set<RtMetadataPath> getAllPaths(IProjectVersion version) {
	    return findChildPathsInt(null);
	}
	
	/**
	 * Returns the paths whose data is not null: all of them when parentPath is null, or only those
	 * below parentPath.
	 */
	public Set<RtMetadataPath> findChildPathsInt(final @Nullable RtMetadataPath parentPath) {
	    String sql = "select path from metadata where data is not null";
	    if (parentPath != null) {
	        // single quotes are doubled to keep the path inside the SQL string literal
	        sql += " and path like '" + parentPath.serializeToString().replace("'", "''") + "/%'";
	    }
	    Set<RtMetadataPath> result = new HashSet<>();
        try (Statement statement = connection.createStatement()) {
            
            try (ResultSet rowSet = statement.executeQuery(sql)) {
                while(rowSet.next()) {
                    String childPathString = rowSet.getString("path"); //$NON-NLS-1$
                    RtMetadataPath childPath = RtMetadataPath.deserializeFromString(childPathString);
                    
                    // LIKE treats underscore and percent in the parent path as wildcards, so a row
                    // can match the pattern without being a child. beginsWith re-checks each row
                    // against the parsed parent.
                    if (parentPath != null) {
                        boolean isChild = childPath.beginsWith(parentPath);
                        if (!isChild) {                        
                            continue;
                        }
                    }
                    
                    result.add(childPath);
                }
            }
            
        }
        catch (SQLException e) {
            // SQL failures leave the method as unchecked exceptions. The statement and result set
            // are still closed by try-with-resources.
            throw new RuntimeException(e);
        }
        return result;
	}

	@Override
	public void storeRtMetadatas(IProjectVersion version, Map<RtMetadataPath, ByteString> metadatas) {
	}

	@Override
	public void dump(IProjectVersion version, BiConsumer<RtMetadataPath, ByteString> dumper) {
			Set<RtMetadataPath> paths = getAllPaths(version);
			Map<RtMetadataPath, ByteString> md = findRtMetadataByPaths(
					paths,
					version);
			for (Map.Entry<RtMetadataPath, ByteString> entry : md.entrySet()) {
				// findRtMetadataByPaths maps a null data column to a null value. These entries are
				// skipped so dumper never receives null bytes.
				if (entry.getValue() == null) {
					continue;
				}
				dumper.accept(
						entry.getKey(),
						entry.getValue());
			}
	}

	/**
	 * Deleting by version is not supported, and any call throws.
	 */
	@Override
	public void deleteRtMetadatasBefore(IProjectVersion cfgVersion) {
		throw new UnsupportedOperationException();
	}

	private Map<RtMetadataPath, ByteString> findRtMetadataByPaths(final Collection<RtMetadataPath> paths) {
	    // An empty collection would give an empty IN list, so it returns an empty map before any
	    // SQL is built.
	    if (paths.isEmpty()) {
	        return Collections.emptyMap();
	    }
	    
		// single quotes are doubled to keep each path inside its SQL string literal
		final String pathsStr = StreamSupport.stream(paths)
				.map(p -> "'" + p.serializeToString().replace("'", "''") + "'")
				.collect(Collectors.joining(", "));
		
		// For paths serializing to a and b'c, the query ends with where 1 = 1 and path in ('a',
		// 'b''c'). The 1 = 1 lets the filter be appended with and.
		final StringBuilder sqlBuilder = new StringBuilder()
				.append("select path, data ")
				.append("from metadata ")
				.append("where 1 = 1");

		if (!paths.isEmpty()) {
			sqlBuilder.append(" and path in (").append(pathsStr).append(')');
		}
		
		final Map<RtMetadataPath, ByteString> result = new HashMap<>(paths.size());
		try (Statement statement = connection.createStatement()) {
			try (ResultSet rowSet = statement.executeQuery(sqlBuilder.toString())) {
				while(rowSet.next()) {
				    String pathStr = rowSet.getString("path");  //$NON-NLS-1$           
				    byte[] data = rowSet.getBytes("data"); //$NON-NLS-1$
				    // A row with null data stays in the map as a key with a null value rather than
				    // being dropped.
				    ByteString bytes = data == null ? null : ByteString.wrap(data);
					
				    RtMetadataPath path = RtMetadataPath.deserializeFromString(pathStr);
				    
				    // A row is dropped if its parsed path is not in the requested collection, so
				    // only requested paths become keys.
				    if (!paths.isEmpty() && !paths.contains(path)) {
						continue;
					}
				    
					result.put(path, bytes);
				}
			}					
		}
		catch (SQLException e) {
			throw new RuntimeException(e);
		}
		return result;
	}

	@Override
	public void close() {
		try {
			// The connection is not reopened, so the query methods cannot be used after this.
			connection.close();
		}
		catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

}
