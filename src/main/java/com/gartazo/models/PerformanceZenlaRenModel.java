package com.gartazo.models;

import java.io.Serializable;

import ua.b_2;

/**
 * Totals and point worth are Strings and need parsing before arithmetic. bonus, seededToken and
 * seedPercent are boxed Doubles and can be null.
 */
public final class PerformanceZenlaRenModel implements Serializable {

	@b_2("currentPointsTotal")
	private String currentPointsTotal;

	@b_2("recentCurrentPointsTotal")
	private String recentCurrentPointsTotal;

	/**
	 * The field name has the is prefix but the annotation value does not.
	 */
	@b_2("myStatus")
	private boolean isMyStatus;

	@b_2("onePointWorth")
	private String onePointWorth;

	@b_2("totalPoolPayoutToDate")
	private String totalPoolPayoutToDate;

	@b_2("allPoolPoints")
	private String allPoolPoints;

	@b_2("allRecentPoolPoints")
	private String allRecentPoolPoints;

	@b_2("bonus")
	private Double bonus;

	@b_2("seededToken")
	private Double seededToken;

	@b_2("seedPercent")
	private Double seedPercent;

	/**
	 * Nested objects stay null unless they are filled, so check them before calling their getters.
	 */
	@b_2("myPointsAndEarnings")
	private MyPointsAndEarnings myPointsAndEarnings;

	@b_2("newPointsIn")
	private NewPointsIn newPointsIn;

	public final String getAllPoolPoints() {
		return allPoolPoints;
	}

	public final String getAllRecentPoolPoints() {
		return allRecentPoolPoints;
	}

	public final Double getBonus() {
		return bonus;
	}

	public final String getCurrentPointsTotal() {
		return currentPointsTotal;
	}

	public final MyPointsAndEarnings getMyPointsAndEarnings() {
		return myPointsAndEarnings;
	}

	public final String getOnePointWorth() {
		return onePointWorth;
	}

	public final String getRecentCurrentPointsTotal() {
		return recentCurrentPointsTotal;
	}

	public final Double getSeedPercent() {
		return seedPercent;
	}

	public final Double getSeededToken() {
		return seededToken;
	}

	public final String getTotalPoolPayoutToDate() {
		return totalPoolPayoutToDate;
	}

	public final boolean isMyStatus() {
		return isMyStatus;
	}
}
