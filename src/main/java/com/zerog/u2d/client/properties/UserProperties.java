/*
 * Holds per-user client settings (HTTP proxy, optional proxy authentication, connection timeout,
 * client code and a per-product initial time) and moves them to and from a java.util.Properties
 * under fixed key names. load reads each key through the inherited read, handing it the field's
 * current value, and save writes the same fields back through the inherited write. The
 * initial-time key is built from productCode, so it is read and written only when the object was
 * made with the one-argument constructor. updateProxySettings and getProxySettings copy the six
 * proxy fields between this object and a ProxySettings value.
 */
package com.zerog.u2d.client.properties;

import java.io.File;
import java.util.Properties;

import unnamed.Log;
import unnamed.PropertyFormatException;
import unnamed.ProxySettings;
import unnamed.UndefinedPropertyException;

public class UserProperties extends ClientProperties {
    /**
     * Null when the no-argument constructor was used, otherwise a non-blank string; load and save
     * test it before touching the per-product key.
     */
    private String productCode;

    private Boolean httpProxyEnabled = Boolean.FALSE;
    private String httpProxyHost = "";
    private String httpProxyPort = "";

    private Boolean authenticatedHttpProxyEnabled = Boolean.FALSE;
    private String authenticatedHttpProxyUserName = "";
    private String authenticatedHttpProxyPassword = "";

    /**
     * Starts at 60000 and keeps that value unless load or setConnectionTimeout replaces it.
     */
    private Long connectionTimeout = new Long(60000);
    private String clientUniqueCode = "";
    /**
     * Has no initializer, so it stays null until setInitialTime or a load with a product code
     * assigns it.
     */
    private Long initialTime;


    /**
     * Leaves productCode null and does not set the inherited key field, so save and load skip the
     * initial-time entry for this instance.
     */
    public UserProperties() {
        super(new Float(1.0F));
    }

    public UserProperties(String productCode) {
        super(new Float(1.0F));

        // Rejects null, empty and whitespace-only codes such as "  ", since the code becomes part
        // of a property key.
        if (productCode == null || productCode.trim().length() == 0) {
            throw new IllegalArgumentException(
                    "The productCode argument should NOT be null or empty."
            );
        }
        this.productCode = productCode;
        // Runs only after productCode is validated, so a rejected code leaves no key set.
        initObfuscationKey();
    }

    /**
     * Picks a per-user key for the inherited field: the user.name system property if it is
     * non-blank, else the last path element of user.home, else a fixed fallback string with a
     * warning logged.
     */
    private void initObfuscationKey() {
        String key = System.getProperty("user.name");

        if (key == null || key.trim().length() == 0) {
            key = System.getProperty("user.home");

            if (key == null || key.trim().length() == 0) {
                Log.warning("Unable to set a unique obfuscation key.");
                key = "PowerUpdate";
            }
            else {
                // Turning '/' into the platform separator lets File.getName split the path
                // correctly on any OS, so a user.home of "/home/build" yields "build".
                key = new File(key.replace('/', File.separatorChar)).getName();
            }
        }
        obfuscationKey = key;
    }

    /**
     * Boxes the primitive flags from proxy into Booleans; a null proxy fails with a
     * NullPointerException on the first access.
     */
    public void updateProxySettings(ProxySettings proxy) {
        setHttpProxyEnabled(new Boolean(proxy.enabled));
        setHttpProxyHost(proxy.host);
        setHttpProxyPort(proxy.port);
        setAuthenticatedHttpProxyEnabled(new Boolean(proxy.authenticationEnabled));
        setAuthenticatedHttpProxyUserName(proxy.userName);
        setAuthenticatedHttpProxyPassword(proxy.password);
    }

    public ProxySettings getProxySettings() {
        ProxySettings proxySettings = new ProxySettings();

        proxySettings.enabled = getHttpProxyEnabled();
        proxySettings.host = getHttpProxyHost();
        proxySettings.port = getHttpProxyPort();

        proxySettings.authenticationEnabled = getAuthenticatedHttpProxyEnabled();
        proxySettings.userName = getAuthenticatedHttpProxyUserName();
        proxySettings.password = getAuthenticatedHttpProxyPassword();

        return proxySettings;
    }

    public Boolean getHttpProxyEnabled() {
        return httpProxyEnabled;
    }

    public String getHttpProxyHost() {
        return httpProxyHost;
    }

    public String getHttpProxyPort() {
        return httpProxyPort;
    }

    public Boolean getAuthenticatedHttpProxyEnabled() {
        return authenticatedHttpProxyEnabled;
    }

    public String getAuthenticatedHttpProxyUserName() {
        return authenticatedHttpProxyUserName;
    }

    public String getAuthenticatedHttpProxyPassword() {
        return authenticatedHttpProxyPassword;
    }

    public Long getConnectionTimeout() {
        return connectionTimeout;
    }

    public String getClientUniqueCode() {
        return clientUniqueCode;
    }

    public Long getInitialTime() {
        return initialTime;
    }

    public void setHttpProxyEnabled(Boolean enabled) {
        httpProxyEnabled = enabled;
    }

    public void setHttpProxyHost(String host) {
        httpProxyHost = host;
    }

    public void setHttpProxyPort(String port) {
        httpProxyPort = port;
    }

    public void setAuthenticatedHttpProxyEnabled(Boolean enabled) {
        authenticatedHttpProxyEnabled = enabled;
    }

    public void setAuthenticatedHttpProxyUserName(String userName) {
        authenticatedHttpProxyUserName = userName;
    }

    public void setAuthenticatedHttpProxyPassword(String password) {
        authenticatedHttpProxyPassword = password;
    }

    public void setConnectionTimeout(Long connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public void setClientUniqueCode(String clientUniqueCode) {
        this.clientUniqueCode = clientUniqueCode;
    }

    public void setInitialTime(Long initialTime) {
        this.initialTime = initialTime;
    }

    /**
     * Each read receives the field's current value, so the constructor defaults, or values set
     * before the call, are what read is given for every key.
     */
    public void load(Properties properties)
        throws UndefinedPropertyException, PropertyFormatException {

        httpProxyEnabled = read(
            properties,
            "powerupdate.user.http.proxy.enabled",
            httpProxyEnabled
        );

        httpProxyHost = read(
            properties,
            "powerupdate.user.http.proxy.host",
            httpProxyHost
        );

        httpProxyPort = read(
            properties,
            "powerupdate.user.http.proxy.port",
            httpProxyPort
        );

        authenticatedHttpProxyEnabled = read(
            properties,
            "powerupdate.user.http.proxy.authentication.enabled",
            authenticatedHttpProxyEnabled
        );

        authenticatedHttpProxyUserName = read(
            properties,
            "powerupdate.user.http.proxy.authentication.username",
            authenticatedHttpProxyUserName
        );

        authenticatedHttpProxyPassword = read(
            properties,
            "powerupdate.user.http.proxy.authentication.password",
            authenticatedHttpProxyPassword
        );

        connectionTimeout = read(
            properties,
            "powerupdate.user.connection.timeout",
            connectionTimeout
        );

        clientUniqueCode = read(
            properties,
            "powerupdate.user.client.code",
            clientUniqueCode
        );

        // Without a product code the key would be "powerupdate.user.null.initial.time", so the
        // lookup is skipped and initialTime keeps its value.
        if (productCode != null) {
            initialTime = read(
                properties,
                "powerupdate.user." + productCode + ".initial.time",
                initialTime
            );
        }
    }

    /**
     * Writes the same keys that load reads, in a different order; the order of put calls does not
     * matter to a Properties table.
     */
    public void save(Properties properties) {

        write(properties, "powerupdate.user.http.proxy.enabled", httpProxyEnabled);
        write(properties, "powerupdate.user.http.proxy.host", httpProxyHost);
        write(properties, "powerupdate.user.http.proxy.port", httpProxyPort);
        write(properties, "powerupdate.user.connection.timeout", connectionTimeout);

        write(properties, "powerupdate.user.http.proxy.authentication.enabled", authenticatedHttpProxyEnabled);
        write(properties, "powerupdate.user.http.proxy.authentication.username", authenticatedHttpProxyUserName);
        write(properties, "powerupdate.user.http.proxy.authentication.password", authenticatedHttpProxyPassword);

        write(properties, "powerupdate.user.client.code", clientUniqueCode);

        // Mirrors the guard in load, so the initial-time entry is written only when productCode is
        // set.
        if (productCode != null) {
            write(properties, "powerupdate.user." + productCode + ".initial.time", initialTime);
        }
    }
}
