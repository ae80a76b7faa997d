package com.gartazo.models;

import java.io.Serializable;

import ua.b_2;

/**
 * Nothing in this class assigns the fields, so a plain new instance reports 0.0 from every getter.
 * All six values are doubles and carry floating-point rounding.
 */
public class MyPointsAndEarnings implements Serializable {

	@b_2("myActivePoints")
	private double myActivePoints;

	@b_2("myEarningToDate")
	private double myEarningToDate;

	@b_2("myPointsToDate")
	private double myPointsToDate;

	@b_2("myRecentActivePoints")
	private double myRecentActivePoints;

	@b_2("recentMyEarningToDate")
	private double recentMyEarningToDate;

	@b_2("recentMyPointsToDate")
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
