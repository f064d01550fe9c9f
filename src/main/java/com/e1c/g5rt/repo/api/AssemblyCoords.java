/*
 * Holds the three strings that identify an assembly version and gives them value semantics: equals
 * compares all three, hashCode combines them, and toString joins them with colons. Assembly builds
 * one of these per instance and delegates its getters, equality and printing to it.
 */
package com.e1c.g5rt.repo.api;

import java.util.Objects;

/**
 * Coordinates of the assembly (developerId, projectId) and its version.
 */
public final class AssemblyCoords
{

    private final String developerId;
    private final String projectId;
    private final String version;

    /**
     * Creates assembly coordinates.
     * @param developerId developer id
     * @param projectId project id
     * @param version version
     * @return assembly coordinates
     */
    public static AssemblyCoords of( String developerId, String projectId, String version )
    {
        return new AssemblyCoords( developerId, projectId, version );
    }

    private AssemblyCoords( String developerId, String projectId, String version )
    {
        this.developerId = developerId;
        this.projectId = projectId;
        this.version = version;
    }

    public String developerId()
    {
        return developerId;
    }

    public String projectId()
    {
        return projectId;
    }

    public String version()
    {
        return version;
    }

    @Override
    public String toString()
    {
        // Produces developerId:projectId:version, the same layout Assembly.from parses; for
        // example, 'dev', 'proj' and '1.0' give 'dev:proj:1.0'.
        StringBuilder buffer = new StringBuilder( 128 );
        buffer.append( developerId );
        // IMPORTANT: Don't change format! It is an Assembly coordinates format in some extent.
        buffer.append( ':' ).append( projectId );
        buffer.append( ':' ).append( version );
        return buffer.toString();
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( obj == this )
        {
            return true;
        }
        else if ( ! ( obj instanceof AssemblyCoords ) )
        {
            return false;
        }

        AssemblyCoords that = (AssemblyCoords) obj;
        // All three parts must match. The order of the checks only decides how early a mismatch
        // returns, not the result.
        if ( !this.projectId.equals( that.projectId() ) )
        {
            return false;
        }
        else if ( !this.version.equals( that.version() ) )
        {
            return false;
        }
        else if ( !this.developerId.equals( that.developerId() ) )
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same three fields that equals compares, so equal coordinates always produce
        // equal hashes.
        return Objects.hash( developerId, projectId, version );
    }

}
