/*
 * Outcome constants Success and Failure, registered with NamedEnum under this class; fromName
 * looks one up by its name when notifications load.
 */
package com.zerog.u2d.reporting;

import unnamed.NamedEnum;

public class TaskStatus extends NamedEnum {
	public static final TaskStatus SUCCESS = (TaskStatus) NamedEnum
			.getOrCreate(
					TaskStatus.class,
					"Success");

	public static final TaskStatus FAILURE = (TaskStatus) NamedEnum
			.getOrCreate(
					TaskStatus.class,
					"Failure");

	public static TaskStatus fromName(String name) {
		return (TaskStatus) NamedEnum.find(
				TaskStatus.class, name);
	}
}
