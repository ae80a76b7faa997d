/*
 * Gson target holding two int counts read from the privateLeg and publicLeg JSON keys; an absent
 * key leaves 0.
 */
package com.gartazo.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class NewPointsIn implements Serializable {

	@SerializedName("privateLeg")
	private int privateLeg;

	@SerializedName("publicLeg")
	private int publicLeg;


	public int getPrivateLeg() {
		return privateLeg;
	}

	public int getPublicLeg() {
		return publicLeg;
	}
}
