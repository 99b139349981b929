/*
 * STAND-IN FOR SQL SERVER: not part of the product. SQL Server cannot run here, so this JDBC driver
 * hands every statement to an H2 database in MSSQLServer mode. It rewrites "EXEC name args" to
 * "CALL name(args)", and when it opens a database that lacks the first table of its schema file
 * (db/<name>.sql), it runs that file and registers its stored procedures (see Procedures).
 *
 * URL: jdbc:sqlserverstub:<H2 database>, e.g. jdbc:sqlserverstub:file:./target/db/master or
 * jdbc:sqlserverstub:mem:slave2; the last part of the path names the database.
 */
package com.ralrolia.stub.sqlserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.tools.RunScript;

public class SqlServerStubDriver implements Driver {
    private static final String PREFIX = "jdbc:sqlserverstub:";
    private static final String H2_SETTINGS = ";MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE";
    private static final Pattern EXEC = Pattern.compile("^\\s*EXEC(?:UTE)?\\s+(\\w+)\\s*(.*?)\\s*;?\\s*$",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern FIRST_TABLE = Pattern.compile("CREATE TABLE (\\w+)");
    /** The stored procedures of each database: alias name to Procedures method. */
    private static final Map<String, List<String>> PROCEDURES = Map.of(
            "master", List.of("getCustomerReportId"),
            "slave2", List.of("refreshWaferIdBindNums", "getTidBindBusinessData", "getTidWaferAndBindInfoWithAlsInfo"));

    /** The databases already checked by this process. */
    private static final Set<String> CHECKED = new HashSet<>();

    private final org.h2.Driver h2 = new org.h2.Driver();

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        String h2Url = url.substring(PREFIX.length());
        Connection connection = h2.connect("jdbc:h2:" + h2Url + H2_SETTINGS, info);
        String path = h2Url.split(";")[0];
        initialize(connection, path, path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf(':')) + 1));
        return (Connection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Connection.class},
                (proxy, method, args) -> {
                    Object result = invoke(connection, method, rewrite(args));
                    if (result instanceof Statement && !(result instanceof java.sql.PreparedStatement)) {
                        Statement statement = (Statement) result;
                        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Statement.class},
                                (p, m, a) -> invoke(statement, m, rewrite(a)));
                    }
                    return result;
                });
    }

    /**
     * Runs the schema file and registers the procedures when the schema's first table is missing;
     * checked once for each database that this process opens.
     */
    private static synchronized void initialize(Connection connection, String path, String database) throws SQLException {
        if (CHECKED.contains(path)) {
            return;
        }
        String schema;
        try (InputStream in = SqlServerStubDriver.class.getResourceAsStream("/db/" + database + ".sql")) {
            schema = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new SQLException(e);
        }
        Matcher firstTable = FIRST_TABLE.matcher(schema);
        firstTable.find();
        try (Statement statement = connection.createStatement();
             ResultSet tables = statement.executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_NAME = '"
                     + firstTable.group(1) + "'")) {
            tables.next();
            if (tables.getInt(1) == 0) {
                RunScript.execute(connection, new StringReader(schema));
                for (String procedure : PROCEDURES.getOrDefault(database, List.of())) {
                    statement.execute("CREATE ALIAS " + procedure + " FOR '" + Procedures.class.getName() + "." + procedure + "'");
                }
            }
        }
        CHECKED.add(path);
    }

    private static Object[] rewrite(Object[] args) {
        if (args != null && args.length > 0 && args[0] instanceof String) {
            Matcher exec = EXEC.matcher((String) args[0]);
            if (exec.matches()) {
                args[0] = "CALL " + exec.group(1) + "(" + exec.group(2) + ")";
            }
        }
        return args;
    }

    private static Object invoke(Object target, java.lang.reflect.Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
