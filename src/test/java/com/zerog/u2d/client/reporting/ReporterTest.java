/*
 * Tests Reporter against a StandInServer on the collector's port. Each post lands in reports.log
 * in serverDirectory, and the tests read that file back as properties. A listener records the
 * order of the reporter's events, which the tests compare after each report.
 */
package com.zerog.u2d.client.reporting;

import static org.junit.Assert.*;

import com.zerog.u2d.reporting.ClientTaskNotification;
import com.zerog.u2d.reporting.TaskType;
import com.zerog.u2d.reporting.UpdateMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;
import unnamed.ProxyConnectionFactory;
import unnamed.ProxySettings;
import unnamed.ReportException;
import unnamed.ReporterListener;
import unnamed.ReporterLogEvent;

public class ReporterTest
{
	/**
	 * Prefix of every key in a posted notification.
	 */
	private static final String PREFIX = "PowerUpdate.ClientTaskNotification.";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final List<String> events = new ArrayList<>();
	private File serverDirectory;
	private File baseDirectory;
	private StandInServer server;
	private Reporter reporter;

	@Before
	public void setUp() throws Exception
	{
		serverDirectory = folder.newFolder("server");
		baseDirectory = folder.newFolder("client");
		// The collector listens on the port of Reporter.collectorUrl, because the reporter posts
		// there.
		server = new StandInServer(serverDirectory, Reporter.collectorUrl.getPort());
		server.start();
		reporter = new Reporter("CODE", baseDirectory);
		reporter.connectionFactory = new ProxyConnectionFactory(new ProxySettings(), 5000);
		// Records event names in order so the tests can assert the sequence.
		reporter.addListener(new ReporterListener()
		{
			public void started(ReporterLogEvent event) { events.add("started"); }
			public void finished(ReporterLogEvent event) { events.add("finished"); }
			public void message(ReporterLogEvent event) { events.add("message"); }
		});
	}

	@After
	public void tearDown()
	{
		// unreachableCollectorIsAReportException stops the server itself and sets it to null.
		if (server != null) server.stop();
	}

	@Test
	public void reportPostsSuccessWithTheCustomReport() throws Exception
	{
		reporter.report(notification());
		Properties posted = posted();
		assertEquals("Success", posted.getProperty(PREFIX + "TaskStatus"));
		assertEquals("PROD", posted.getProperty(PREFIX + "ProductCode"));
		assertEquals("CODE", posted.getProperty(PREFIX + "ClientCode"));
		// With no custom file, CustomText is left out.
		assertNull(posted.getProperty(PREFIX + "CustomText"));
		assertEquals(Arrays.asList("started", "finished"), events);

		// A custom properties file in the base directory adds CustomText and a leading "message"
		// event. Deleting reports.log first means the file read afterwards holds only the second
		// post.
		Files.writeString(new File(baseDirectory, "powerupdate.custom.properties").toPath(),
			"powerupdate.custom.report=Hello collector\n");
		Files.delete(new File(serverDirectory, "reports.log").toPath());
		events.clear();
		reporter.report(notification());
		assertEquals("Hello collector", posted().getProperty(PREFIX + "CustomText"));
		assertEquals(Arrays.asList("message", "started", "finished"), events);
	}

	@Test
	public void reportErrorPostsFailureWithTheDescribedException() throws Exception
	{
		reporter.reportError(notification(), new FileNotFoundException("x"));
		Properties posted = posted();
		assertEquals("Failure", posted.getProperty(PREFIX + "TaskStatus"));
		// The exception's class name is split into words and a trailing Exception is dropped:
		// FileNotFoundException becomes "File Not Found", and ExceptionInInitializerError becomes
		// "Exception In Initializer Error".
		assertEquals("File Not Found", posted.getProperty(PREFIX + "ExceptionName"));
		assertEquals("x", posted.getProperty(PREFIX + "ExceptionMessage"));
		assertEquals(Arrays.asList("started", "finished"), events);

		Files.delete(new File(serverDirectory, "reports.log").toPath());
		reporter.reportError(notification(), new ExceptionInInitializerError("y"));
		assertEquals("Exception In Initializer Error", posted().getProperty(PREFIX + "ExceptionName"));
	}

	@Test
	public void reportErrorSkipsNetworkErrorsButNotConnectFailures() throws Exception
	{
		// These two exceptions send nothing: no events and no reports.log.
		reporter.reportError(notification(), new SocketException("reset"));
		reporter.reportError(notification(), new UnknownHostException("nowhere"));
		assertTrue(events.isEmpty());
		assertFalse(new File(serverDirectory, "reports.log").exists());

		// ConnectException is a subclass of SocketException, yet it is still posted, with the name
		// "Connect".
		reporter.reportError(notification(), new ConnectException("refused"));
		assertEquals("Connect", posted().getProperty(PREFIX + "ExceptionName"));
	}

	@Test
	public void unreachableCollectorIsAReportException()
	{
		// With the collector down, report throws a ReportException whose cause is the
		// ConnectException.
		server.stop();
		server = null;
		ReportException e = assertThrows(ReportException.class, () -> reporter.report(notification()));
		assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof ConnectException);
	}

	/**
	 * Sets only product code, task type and mode. The posted ClientCode "CODE" comes from the
	 * reporter's constructor.
	 */
	private static ClientTaskNotification notification()
	{
		ClientTaskNotification notification = new ClientTaskNotification();
		notification.productCode = "PROD";
		notification.taskType = TaskType.UPDATE;
		notification.updateMode = UpdateMode.LIVE;
		return notification;
	}

	private Properties posted() throws IOException
	{
		Properties properties = new Properties();
		try (InputStream in = new FileInputStream(new File(serverDirectory, "reports.log")))
		{
			properties.load(in);
		}
		return properties;
	}
}
