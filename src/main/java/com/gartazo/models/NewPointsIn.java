package com.gartazo.models;

import java.io.Serializable;

import ua.b_2;

/**
 * No code here assigns the two counts, so an unfilled instance returns 0 for both.
 */
public class NewPointsIn implements Serializable {

	@b_2("privateLeg")
	private int privateLeg;

	@b_2("publicLeg")
	private int publicLeg;


	public int getPrivateLeg() {
		return privateLeg;
	}

	public int getPublicLeg() {
		return publicLeg;
	}
}
