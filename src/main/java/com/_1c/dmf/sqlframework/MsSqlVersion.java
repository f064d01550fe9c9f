/*
 * Identifies an MS SQL Server release only by its major version number and orders releases by that
 * number, so a server can be checked against a minimum such as MSSQL2017. Equality and hashing use
 * the major number alone, so new MsSqlVersion(14) equals MSSQL2017, and toString gives "MSSQL14".
 */
package com._1c.dmf.sqlframework;

import java.util.Objects;

/**
 * Версия MS SQL Server по старшему номеру версии продукта (13 - 2016, 14 - 2017, 15 - 2019, 16 - 2022).
 */
public class MsSqlVersion implements IDbmsVersion, Comparable<MsSqlVersion> {

    public static final MsSqlVersion MSSQL2016 = new MsSqlVersion(13);
    public static final MsSqlVersion MSSQL2017 = new MsSqlVersion(14);
    public static final MsSqlVersion MSSQL2019 = new MsSqlVersion(15);
    public static final MsSqlVersion MSSQL2022 = new MsSqlVersion(16);

    private final int major;

    public MsSqlVersion(int major) {
        this.major = major;
    }

    public int getMajor() {
        return major;
    }

    @Override
    public int compareTo(MsSqlVersion other) {
        // A null argument sorts below every version, so compareTo(null) returns 1 instead of
        // throwing.
        if (other == null) {
            return 1;
        }
        // Integer.compare avoids the overflow that subtracting the two numbers could cause.
        return Integer.compare(this.major, other.major);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof MsSqlVersion && major == ((MsSqlVersion) o).major);
    }

    @Override
    public int hashCode() {
        return Objects.hash(major);
    }

    @Override
    public String toString() {
        return "MSSQL" + major;
    }
}
