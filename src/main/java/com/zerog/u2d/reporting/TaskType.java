/*
 * Task kind constants "Check for Update" and "Update", registered with NamedEnum under this class;
 * fromName finds one by its exact name string.
 */
package com.zerog.u2d.reporting;

import unnamed.NamedEnum;

public class TaskType extends NamedEnum {
	public static final TaskType CHECK_FOR_UPDATE = (TaskType) NamedEnum
			.getOrCreate(
					TaskType.class,
					"Check for Update");

	public static final TaskType UPDATE = (TaskType) NamedEnum.getOrCreate(
			TaskType.class, "Update");

	public static TaskType fromName(String name) {
		return (TaskType) NamedEnum.find(
				TaskType.class, name);
	}
}
