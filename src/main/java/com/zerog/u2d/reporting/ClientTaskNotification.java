/*
 * Holds one client task report, either a check for update or an update, in public fields and
 * converts it to and from a Properties map under keys with a common prefix. load reads some keys
 * through two-argument getters that can throw UndefinedPropertyException, and others with
 * defaults; a missing version id becomes null. save always writes the core values and writes
 * optional ones only when non-null. The setters keep status and exception details consistent.
 * Stream load and save delegate to the superclass while holding this object's lock.
 */
package com.zerog.u2d.reporting;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import unnamed.AbstractNotification;
import unnamed.PropertyFormatException;
import unnamed.UndefinedPropertyException;

public class ClientTaskNotification extends AbstractNotification {

	public String productCode;

	public String clientCode;

	/**
	 * Installed and live versions start at -1 in the constructor until set or loaded.
	 */
	public Float installedVersion;

	public Long installedVersionId;

	public Float liveVersion;

	public Long liveVersionId;

	private TaskStatus taskStatus;

	public TaskType taskType;

	public UpdateMode updateMode;

	private String exceptionName;

	private String exceptionMessage;

	public String hostAddress;

	public String clientProductCode;

	public Float clientInstalledVersion;

	public Long clientInstalledVersionId;

	public String platformName;

	public String vm;

	public String customText;

	public ClientTaskNotification() {
		// The no-argument form passes 1.0 as the version to the superclass.
		this(new Float(1.0));
	}

	public ClientTaskNotification(Float version) {
		super(version);

		installedVersion = new Float(-1);
		liveVersion = new Float(-1);

		// A null id is left out by save and comes back as null from load.
		installedVersionId = null;
		liveVersionId = null;
	}

	public void setTaskStatus(TaskStatus status) {
		taskStatus = status;
		// status must not be null, since equals is called on it. SUCCESS clears both exception
		// fields, so setting SUCCESS after an exception wipes its details.
		if (taskStatus.equals(TaskStatus.SUCCESS)) {
			exceptionName = null;
			exceptionMessage = null;
		}
	}

	public void setExceptionName(String name) {
		exceptionName = name;
		// A null name leaves the status unchanged; a non-null one forces FAILURE even after
		// SUCCESS was set. setExceptionMessage follows the same rule.
		if (exceptionName != null) {
			taskStatus = TaskStatus.FAILURE;
		}
	}

	public void setExceptionMessage(String msg) {
		exceptionMessage = msg;
		if (exceptionMessage != null) {
			taskStatus = TaskStatus.FAILURE;
		}
	}

	@Override
	public void load(Properties properties)
			throws UndefinedPropertyException,
 PropertyFormatException {

		productCode = getString(properties,
				"PowerUpdate.ClientTaskNotification.ProductCode");
		clientCode = getString(properties,
				"PowerUpdate.ClientTaskNotification.ClientCode");

		installedVersion = getFloat(properties,
				"PowerUpdate.ClientTaskNotification.InstalledVersion");
		// Version ids are optional: a missing key yields null instead of aborting the load, while
		// a missing InstalledVersion propagates the exception.
		try {
			installedVersionId = getLong(properties,
					"PowerUpdate.ClientTaskNotification.InstalledVersionID");
		} catch (UndefinedPropertyException e) {
			installedVersionId = null;
		}
		// Names are resolved with fromName, matching the name strings that save writes.
		taskType = TaskType.fromName(getString(properties,
				"PowerUpdate.ClientTaskNotification.TaskType"));
		taskStatus = TaskStatus.fromName(getString(properties,
				"PowerUpdate.ClientTaskNotification.TaskStatus"));
		updateMode = UpdateMode.fromName(getString(properties,
				"PowerUpdate.ClientTaskNotification.UpdateMode"));
		// A missing LiveVersion defaults to 1.0, unlike the constructor's -1.
		liveVersion = getFloat(properties,
				"PowerUpdate.ClientTaskNotification.LiveVersion", new Float(
						1.0f));
		try {
			liveVersionId = getLong(properties,
					"PowerUpdate.ClientTaskNotification.LiveVersionID");
		} catch (UndefinedPropertyException e) {
			liveVersionId = null;
		}
		// These fields are assigned directly, bypassing the setters, so loaded data can pair a
		// Success status with exception text.
		exceptionName = getString(properties,
				"PowerUpdate.ClientTaskNotification.ExceptionName", null);
		exceptionMessage = getString(properties,
				"PowerUpdate.ClientTaskNotification.ExceptionMessage", null);
		hostAddress = getString(properties,
				"PowerUpdate.ClientTaskNotification.HostAddress", null);
		clientProductCode = getString(properties,
				"PowerUpdate.ClientTaskNotification.ClientProductCode", null);
		clientInstalledVersion = getFloat(properties,
				"PowerUpdate.ClientTaskNotification.ClientInstalledVersion",
				new Float(1.0f));
		try {
			clientInstalledVersionId = getLong(
					properties,
					"PowerUpdate.ClientTaskNotification.ClientInstalledVersionID");
		} catch (UndefinedPropertyException e) {
			clientInstalledVersionId = null;
		}
		platformName = getString(properties,
				"PowerUpdate.ClientTaskNotification.PlatformName", null);
		vm = getString(properties,
				"PowerUpdate.ClientTaskNotification.VM", null);
		customText = getString(properties,
				"PowerUpdate.ClientTaskNotification.CustomText", null);

	}

	@Override
	public void save(Properties properties) {
		putValue(properties, "PowerUpdate.ClientTaskNotification.ProductCode",
				productCode);
		putValue(properties, "PowerUpdate.ClientTaskNotification.ClientCode",
				clientCode);

		putValue(properties,
				"PowerUpdate.ClientTaskNotification.InstalledVersion",
				installedVersion);
		putValue(properties, "PowerUpdate.ClientTaskNotification.LiveVersion",
				liveVersion);

		// taskStatus, taskType and updateMode must be set before saving, since .name is read on
		// each; a new object has all three null.
		putValue(properties, "PowerUpdate.ClientTaskNotification.TaskStatus",
				taskStatus.name);
		putValue(properties, "PowerUpdate.ClientTaskNotification.TaskType",
				taskType.name);
		putValue(properties, "PowerUpdate.ClientTaskNotification.UpdateMode",
				updateMode.name);

		// Optional keys are written only for non-null values. Omitted keys come back from load as
		// null, except ClientInstalledVersion, which defaults to 1.0.
		if (installedVersionId != null) {
			putValue(properties,
					"PowerUpdate.ClientTaskNotification.InstalledVersionID",
					installedVersionId);
		}

		if (liveVersionId != null) {
			putValue(properties,
					"PowerUpdate.ClientTaskNotification.LiveVersionID",
					liveVersionId);
		}

		if (exceptionName != null) {
			putValue(properties,
					"PowerUpdate.ClientTaskNotification.ExceptionName",
					exceptionName);
		}

		if (exceptionMessage != null) {
			putValue(properties,
					"PowerUpdate.ClientTaskNotification.ExceptionMessage",
					exceptionMessage);
		}

		if (hostAddress != null) {
			putValue(properties,
					"PowerUpdate.ClientTaskNotification.HostAddress",
					hostAddress);
		}

		if (clientProductCode != null) {
			putValue(properties,
					"PowerUpdate.ClientTaskNotification.ClientProductCode",
					clientProductCode);
		}

		if (clientInstalledVersion != null) {
			putValue(properties,
					"PowerUpdate.ClientTaskNotification.ClientInstalledVersion",
					clientInstalledVersion);
		}

		if (clientInstalledVersionId != null) {
			putValue(properties,
					"PowerUpdate.ClientTaskNotification.ClientInstalledVersionID",
					clientInstalledVersionId);
		}

		if (platformName != null) {
			putValue(properties,
					"PowerUpdate.ClientTaskNotification.PlatformName",
					platformName);
		}

		if (vm != null) {
			putValue(properties, "PowerUpdate.ClientTaskNotification.VM", vm);
		}

		if (customText != null) {
			putValue(properties,
					"PowerUpdate.ClientTaskNotification.CustomText", customText);
		}

	}

	/**
	 * Adds only synchronization on this object around the superclass stream load; save below does
	 * the same.
	 */
	@Override
	public synchronized void load(InputStream in)
			throws PropertyFormatException,
			UndefinedPropertyException, IOException {
		super.load(in);
	}

	@Override
	public synchronized void save(OutputStream out) throws IOException {
		super.save(out);
	}

}
