/*
 * Tests ClientTaskNotification's save and load through streams and Properties. A full notification
 * must come back unchanged, with the private status and exception kept. Each missing required key
 * must raise UndefinedPropertyException, and each malformed number a PropertyFormatException, both
 * naming the prefixed key. Missing optional values must come back as defaults, with status Success
 * and no exception keys.
 */
package com.zerog.u2d.reporting;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Properties;

import org.junit.Test;

import com.zerog.common.properties.CustomPropertyException;

import unnamed.PropertyFormatException;
import unnamed.UndefinedPropertyException;

public class ClientTaskNotificationTest
{
	private static final String PREFIX = "PowerUpdate.ClientTaskNotification.";

	/**
	 * Each test pass removes one of these six keys from an otherwise complete set.
	 */
	private static final String[] REQUIRED =
		{ "ProductCode", "ClientCode", "InstalledVersion", "TaskType", "TaskStatus", "UpdateMode" };

	@Test
	public void savedNotificationLoadsBackWithItsValues() throws Exception
	{
		ClientTaskNotification original = new ClientTaskNotification();
		original.productCode = "PROD";
		original.clientCode = "CLIENT";
		// 2.5, 3.25 and 4.5 are exact in binary, so the Float equality after a text round trip
		// holds.
		original.installedVersion = 2.5f;
		original.installedVersionId = 11L;
		original.liveVersion = 3.25f;
		original.liveVersionId = 12L;
		original.taskType = TaskType.UPDATE;
		original.updateMode = UpdateMode.TESTING;
		// No status is set here, yet the saved copy reports Failure after the exception is set.
		original.setExceptionName("File Not Found");
		// The '=' in the message and the newline in customText check escaping through the stream.
		original.setExceptionMessage("no such file: a=b");
		original.hostAddress = "10.0.0.7";
		original.clientProductCode = "CPROD";
		original.clientInstalledVersion = 4.5f;
		original.clientInstalledVersionId = 13L;
		original.platformName = "Linux";
		original.vm = "Vendor 17";
		original.customText = "custom\nreport";

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		original.save(out);
		ClientTaskNotification loaded = new ClientTaskNotification();
		loaded.load(new ByteArrayInputStream(out.toByteArray()));

		assertEquals("PROD", loaded.productCode);
		assertEquals("CLIENT", loaded.clientCode);
		assertEquals(Float.valueOf(2.5f), loaded.installedVersion);
		assertEquals(Long.valueOf(11), loaded.installedVersionId);
		assertEquals(Float.valueOf(3.25f), loaded.liveVersion);
		assertEquals(Long.valueOf(12), loaded.liveVersionId);
		assertSame(TaskType.UPDATE, loaded.taskType);
		assertSame(UpdateMode.TESTING, loaded.updateMode);
		assertEquals("10.0.0.7", loaded.hostAddress);
		assertEquals("CPROD", loaded.clientProductCode);
		assertEquals(Float.valueOf(4.5f), loaded.clientInstalledVersion);
		assertEquals(Long.valueOf(13), loaded.clientInstalledVersionId);
		assertEquals("Linux", loaded.platformName);
		assertEquals("Vendor 17", loaded.vm);
		assertEquals("custom\nreport", loaded.customText);

		// Status and exception are private: they must be in the stream and survive the load
		Properties saved = saved(loaded);
		assertEquals("Failure", saved.getProperty(PREFIX + "TaskStatus"));
		assertEquals("File Not Found", saved.getProperty(PREFIX + "ExceptionName"));
		assertEquals("no such file: a=b", saved.getProperty(PREFIX + "ExceptionMessage"));
	}

	@Test
	public void missingRequiredValueIsUndefined() throws Exception
	{
		for (String name : REQUIRED)
		{
			Properties properties = required();
			properties.remove(PREFIX + name);
			// The exception's key is the full prefixed name, for example
			// PowerUpdate.ClientTaskNotification.TaskType.
			assertEquals(PREFIX + name, loadFailure(properties, UndefinedPropertyException.class).key);
		}
	}

	@Test
	public void malformedNumberIsAFormatError() throws Exception
	{
		// InstalledVersionID is spelled with a capital ID in the key.
		for (String name : new String[] { "InstalledVersion", "InstalledVersionID", "LiveVersion" })
		{
			Properties properties = required();
			properties.setProperty(PREFIX + name, "1.x");
			assertEquals(PREFIX + name, loadFailure(properties, PropertyFormatException.class).key);
		}
	}

	@Test
	public void missingOptionalValuesGetDefaults() throws Exception
	{
		ClientTaskNotification loaded = new ClientTaskNotification();
		loaded.load(required());

		// LiveVersion and ClientInstalledVersion default to 1.0; the ID, host, platform, VM and
		// custom fields stay null.
		assertEquals(Float.valueOf(1.0f), loaded.liveVersion);
		assertEquals(Float.valueOf(1.0f), loaded.clientInstalledVersion);
		assertNull(loaded.installedVersionId);
		assertNull(loaded.liveVersionId);
		assertNull(loaded.clientInstalledVersionId);
		assertNull(loaded.hostAddress);
		assertNull(loaded.clientProductCode);
		assertNull(loaded.platformName);
		assertNull(loaded.vm);
		assertNull(loaded.customText);
		Properties saved = saved(loaded);
		assertEquals("Success", saved.getProperty(PREFIX + "TaskStatus"));
		assertFalse(saved.containsKey(PREFIX + "ExceptionName"));
		assertFalse(saved.containsKey(PREFIX + "ExceptionMessage"));
	}

	private static Properties required()
	{
		Properties properties = new Properties();
		properties.setProperty(PREFIX + "ProductCode", "PROD");
		properties.setProperty(PREFIX + "ClientCode", "CLIENT");
		properties.setProperty(PREFIX + "InstalledVersion", "2.0");
		// TaskType is given as its text, "Check for Update", while UpdateMode uses "LIVE".
		properties.setProperty(PREFIX + "TaskType", "Check for Update");
		properties.setProperty(PREFIX + "TaskStatus", "Success");
		properties.setProperty(PREFIX + "UpdateMode", "LIVE");
		return properties;
	}

	/**
	 * Both expected exception types extend CustomPropertyException; the callers read their key
	 * field.
	 */
	private static <T extends CustomPropertyException> T loadFailure(Properties properties, Class<T> type)
	{
		return assertThrows(type, () -> new ClientTaskNotification().load(properties));
	}

	/**
	 * Saving into Properties exposes the status and exception values, which have no public fields.
	 */
	private static Properties saved(ClientTaskNotification notification)
	{
		Properties properties = new Properties();
		notification.save(properties);
		return properties;
	}
}
