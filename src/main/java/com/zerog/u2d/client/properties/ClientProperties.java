package com.zerog.u2d.client.properties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Properties;

import unnamed.PropertyFormatException;
import unnamed.UndefinedPropertyException;

/**
 * Typed reading and writing of client properties; strings are stored
 * obfuscated with the obfuscation key when one is set.
 */
public abstract class ClientProperties {
    public Float version;
    /**
     * A key differing from the one used when writing yields different text, and plain stored text
     * that is not valid Base64 fails as a format error.
     */
    protected String obfuscationKey;

    public ClientProperties(Float version) {
        this.version = version;
    }

    public abstract void load(Properties properties)
        throws UndefinedPropertyException, PropertyFormatException;

    public abstract void save(Properties properties);

    public void load(File file)
        throws IOException, UndefinedPropertyException, PropertyFormatException {
        Properties properties = new Properties();
        InputStream in = new FileInputStream(file);
        try {
            properties.load(in);
        }
        finally {
            // The stream is closed even when parsing fails, and the subclass sees the properties
            // only after the whole file has been read.
            in.close();
        }
        load(properties);
    }

    public void save(File file) throws IOException {
        Properties properties = new Properties();
        // The subclass fills the properties before the file is opened, so an exception here leaves
        // the existing file untouched.
        save(properties);
        OutputStream out = new FileOutputStream(file);
        try {
            properties.store(out, "PowerUpdate");
        }
        finally {
            out.close();
        }
    }

    protected Boolean read(Properties properties, String key, Boolean defaultValue)
        throws PropertyFormatException {
        String value = properties.getProperty(key);
        if (value == null) {
            return defaultValue;
        }
        // Only the exact lowercase words pass; Boolean.valueOf alone would silently read a value
        // such as yes as false.
        if (!value.equals("true") && !value.equals("false")) {
            throw new PropertyFormatException(key);
        }
        return Boolean.valueOf(value);
    }

    protected Long read(Properties properties, String key, Long defaultValue)
        throws PropertyFormatException {
        String value = properties.getProperty(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            // Spaces or decimals, for example " 5" or "5.0", make Long.valueOf fail, reported as a
            // format error for the key.
            return Long.valueOf(value);
        }
        catch (NumberFormatException e) {
            throw new PropertyFormatException(key);
        }
    }

    protected String read(Properties properties, String key, String defaultValue)
        throws PropertyFormatException {
        String value = properties.getProperty(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            // Invalid Base64 makes the decoder throw IllegalArgumentException, caught below and
            // reported against the key.
            return obfuscationKey == null ? value : new String(
                mask(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
        }
        catch (IllegalArgumentException e) {
            throw new PropertyFormatException(key);
        }
    }

    protected void write(Properties properties, String key, Object value) {
        // A null value is skipped, so the key stays absent and a later read returns its default.
        if (value != null) {
            properties.setProperty(key, String.valueOf(value));
        }
    }

    protected void write(Properties properties, String key, String value) {
        if (value != null && obfuscationKey != null) {
            // Masking comes first and Base64 second, the reverse of read; the Base64 step keeps
            // the XORed bytes storable as text.
            value = Base64.getEncoder().encodeToString(mask(value.getBytes(StandardCharsets.UTF_8)));
        }
        // The cast selects the Object overload; without it the call would recurse into this
        // method.
        write(properties, key, (Object) value);
    }

    /** XORs the bytes with the obfuscation key; its own inverse */
    private byte[] mask(byte[] data) {
        // Example: with key "ab", bytes 0, 2, 4 are XORed with 'a' and bytes 1, 3, 5 with 'b'. An
        // empty key leaves the data unchanged because the loop condition fails at once. The array
        // passed in is changed in place and returned.
        byte[] key = obfuscationKey.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < data.length && key.length > 0; i++) {
            data[i] ^= key[i % key.length];
        }
        return data;
    }
}
