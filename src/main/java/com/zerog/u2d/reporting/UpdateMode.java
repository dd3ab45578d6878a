/*
 * Update mode constants LIVE and TESTING, registered with NamedEnum under this class; fromName
 * finds one by its exact name string.
 */
package com.zerog.u2d.reporting;

import unnamed.NamedEnum;

public class UpdateMode extends NamedEnum {
	public static final UpdateMode LIVE = (UpdateMode) NamedEnum
			.getOrCreate(
					UpdateMode.class,
					"LIVE");

	public static final UpdateMode TESTING = (UpdateMode) NamedEnum
			.getOrCreate(
					UpdateMode.class,
					"TESTING");

	public static UpdateMode fromName(String name) {
		return (UpdateMode) NamedEnum.find(
				UpdateMode.class, name);
	}
}
