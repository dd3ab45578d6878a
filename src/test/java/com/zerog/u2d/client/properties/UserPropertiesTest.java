/*
 * Tests UserProperties. Proxy, timeout, client code and initial time must survive save and load,
 * while the saved text holds no clear user name or password. Malformed boolean or long values must
 * raise a PropertyFormatException that names the key.
 */
package com.zerog.u2d.client.properties;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.PropertyFormatException;
import unnamed.ProxySettings;

public class UserPropertiesTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void savedSettingsLoadBackWithoutClearTextCredentials() throws Exception
	{
		ProxySettings proxy = new ProxySettings();
		proxy.enabled = true;
		proxy.host = "proxy.example.com";
		proxy.port = "3128";
		proxy.authenticationEnabled = true;
		proxy.userName = "alice.proxyuser";
		proxy.password = "s3cret-Passw0rd";

		UserProperties original = new UserProperties("CODE");
		original.updateProxySettings(proxy);
		original.setConnectionTimeout(4321L);
		original.setClientUniqueCode("client-42");
		original.setInitialTime(987654321L);
		File file = folder.newFile("user.properties");
		original.save(file);

		UserProperties loaded = new UserProperties("CODE");
		loaded.load(file);

		ProxySettings settings = loaded.getProxySettings();
		assertTrue(settings.enabled);
		assertEquals("proxy.example.com", settings.host);
		assertEquals("3128", settings.port);
		assertTrue(settings.authenticationEnabled);
		assertEquals("alice.proxyuser", settings.userName);
		assertEquals("s3cret-Passw0rd", settings.password);
		assertEquals(Long.valueOf(4321), loaded.getConnectionTimeout());
		assertEquals("client-42", loaded.getClientUniqueCode());
		assertEquals(Long.valueOf(987654321), loaded.getInitialTime());

		// Reads the file as ISO-8859-1, so every byte maps to exactly one character.
		String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
		assertFalse(text, text.contains("s3cret-Passw0rd"));
		assertFalse(text, text.contains("alice.proxyuser"));
		// Also rules out a stored form that is just the plain Base64 of the password.
		assertFalse(text, text.contains(Base64.getEncoder().encodeToString("s3cret-Passw0rd".getBytes())));
	}

	@Test
	public void malformedBooleanOrLongIsAFormatError() throws Exception
	{
		String[] lines =
		{
			"powerupdate.user.http.proxy.enabled=yes",
			"powerupdate.user.connection.timeout=60s"
		};
		for (String line : lines)
		{
			// newFile with no name creates a separate file on each pass.
			File file = folder.newFile();
			Files.write(file.toPath(), line.getBytes(StandardCharsets.ISO_8859_1));
			PropertyFormatException e = assertThrows(PropertyFormatException.class,
				() -> new UserProperties("CODE").load(file));
			// The expected key is the text before '=', for example
			// powerupdate.user.connection.timeout.
			assertEquals(line.substring(0, line.indexOf('=')), e.key);
		}
	}
}
