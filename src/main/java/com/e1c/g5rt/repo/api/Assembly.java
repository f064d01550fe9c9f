/*
 * Pairs immutable coordinates with optional attached data. Every constructor is private and ends
 * in the four-argument one, so instances come only from the static factories: parsing a coordinate
 * string, copying with new data, or the of variants. Equality and hashing cover both the
 * coordinates and the data, so two assemblies with equal coordinates but different data are
 * unequal.
 */
package com.e1c.g5rt.repo.api;

import com.e1c.annotations.Nullable;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Describes an assembly identified by its coordinates (developer id, project id and version).
 * Additionally, an assembly can carry associated data.
 * <p>The assembly is immutable.</p>
 */
public final class Assembly
{

    /**
     * Three colon-separated parts, each non-empty and free of colons and spaces. Since matches()
     * must cover the whole input, 'dev:proj:1.0' parses, while 'dev:proj' and 'dev:proj:1.0:x' are
     * rejected.
     */
    private static final Pattern COORDINATE_PATTERN = Pattern.compile( "([^: ]+):([^: ]+):([^: ]+)" );

    private final AssemblyCoords coords;
    @Nullable
    private final IAssemblyData data;

    public static Assembly from( String coords )
    {
        Matcher m = COORDINATE_PATTERN.matcher( coords );

        if ( !m.matches() )
        {
            throw new IllegalArgumentException( "Bad assembly coordinates " + coords
                    + ", expected format is <developerId>:<projectId>:<version>" );
        }

        String developerId = m.group( 1 );
        String projectId = m.group( 2 );
        String version = m.group( 3 );

        return new Assembly( developerId, projectId, version );
    }

    public static Assembly copy( Assembly assembly, IAssemblyData data )
    {
        IAssemblyData current = assembly.getData();
        // Returns the same instance when the data is unchanged, including when both are null.
        // Otherwise the coordinates are kept and only the data is replaced.
        if ( Objects.equals( current, data ) )
        {
            return assembly;
        }

        return new Assembly( assembly.getDeveloperId(), assembly.getProjectId(), assembly.getVersion(), data );
    }

    public static Assembly of( String developerId, String projectId, String version )
    {
        // The data is left null, so the result equals what from returns for the matching
        // 'developerId:projectId:version' string.
        return of( developerId, projectId, version, null );
    }

    public static Assembly of( String developerId, String projectId, String version, IAssemblyData data )
    {
        return new Assembly( developerId, projectId, version, data );
    }

    public static Assembly of( AssemblyCoords coords )
    {
        return new Assembly( coords );
    }

    public static Assembly of( AssemblyCoords coords, IAssemblyData data )
    {
        return new Assembly( coords, data );
    }

    private Assembly( String developerId, String projectId, String version )
    {
        this( developerId, projectId, version, null );
    }

    private Assembly( String developerId, String projectId, String version, IAssemblyData data )
    {
        // The coordinates object is always rebuilt from its three strings, so the coords-based
        // factories keep their own AssemblyCoords rather than the caller's instance.
        this.coords = AssemblyCoords.of( developerId, projectId, version );
        this.data = data;
    }

    private Assembly( AssemblyCoords coords )
    {
        this( coords.developerId(), coords.projectId(), coords.version() );
    }

    private Assembly( AssemblyCoords coords, IAssemblyData data )
    {
        this( coords.developerId(), coords.projectId(), coords.version(), data );
    }

    public AssemblyCoords getCoords()
    {
        return coords;
    }

    public String getDeveloperId()
    {
        return coords.developerId();
    }

    public String getProjectId()
    {
        return coords.projectId();
    }

    public String getVersion()
    {
        return coords.version();
    }

    @Nullable
    public IAssemblyData getData()
    {
        return data;
    }

    @Override
    public String toString()
    {
        // Prints only the coordinates, so the data never appears and two unequal assemblies can
        // print alike.
        return coords.toString();
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( obj == this )
        {
            return true;
        }
        else if ( ! ( obj instanceof Assembly ) )
        {
            return false;
        }

        Assembly that = (Assembly) obj;
        // Both parts must agree: equal coordinates and equal data, with two null data values
        // counting as equal.
        return coords.equals( that.getCoords() )
                && Objects.equals( this.getData(), that.getData() );
    }

    @Override
    public int hashCode()
    {
        return Objects.hash( coords, data );
    }

}
