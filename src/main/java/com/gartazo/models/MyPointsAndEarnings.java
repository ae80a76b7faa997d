/*
 * Gson target for six point and earning totals: each private double is filled from the JSON key
 * named in its @SerializedName and read through a getter, with no setters.
 */
package com.gartazo.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MyPointsAndEarnings implements Serializable {

	/**
	 * These are primitive doubles, so a key missing from the JSON leaves 0.0 rather than null, and
	 * callers cannot tell an absent value from a zero.
	 */
	@SerializedName("myActivePoints")
	private double myActivePoints;

	@SerializedName("myEarningToDate")
	private double myEarningToDate;

	@SerializedName("myPointsToDate")
	private double myPointsToDate;

	@SerializedName("myRecentActivePoints")
	private double myRecentActivePoints;

	@SerializedName("recentMyEarningToDate")
	private double recentMyEarningToDate;

	@SerializedName("recentMyPointsToDate")
	private double recentMyPointsToDate;


	public double getMyActivePoints() {
		return myActivePoints;
	}

	public double getMyEarningToDate() {
		return myEarningToDate;
	}

	public double getMyPointsToDate() {
		return myPointsToDate;
	}

	public double getMyRecentActivePoints() {
		return myRecentActivePoints;
	}

	public double getRecentMyEarningToDate() {
		return recentMyEarningToDate;
	}

	public double getRecentMyPointsToDate() {
		return recentMyPointsToDate;
	}
}
