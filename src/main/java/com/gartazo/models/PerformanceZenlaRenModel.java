/*
 * Gson target for one performance summary: text totals, a status flag and three Doubles, plus two
 * nested objects that Gson builds from their own JSON blocks. Getters are final and there are no
 * setters.
 */
package com.gartazo.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class PerformanceZenlaRenModel implements Serializable {

	/**
	 * Totals arrive as Strings, so callers must parse them before doing arithmetic.
	 */
	@SerializedName("currentPointsTotal")
	private String currentPointsTotal;

	@SerializedName("recentCurrentPointsTotal")
	private String recentCurrentPointsTotal;

	/**
	 * The JSON key is myStatus while the field is isMyStatus, so the annotation, not the field
	 * name, decides what Gson reads; a missing key leaves false.
	 */
	@SerializedName("myStatus")
	private boolean isMyStatus;

	@SerializedName("onePointWorth")
	private String onePointWorth;

	@SerializedName("totalPoolPayoutToDate")
	private String totalPoolPayoutToDate;

	@SerializedName("allPoolPoints")
	private String allPoolPoints;

	@SerializedName("allRecentPoolPoints")
	private String allRecentPoolPoints;

	/**
	 * These boxed Doubles stay null when their key is absent, unlike the primitive flag.
	 */
	@SerializedName("bonus")
	private Double bonus;

	@SerializedName("seededToken")
	private Double seededToken;

	@SerializedName("seedPercent")
	private Double seedPercent;

	/**
	 * Both nested types implement Serializable, which Java serialization of this class requires
	 * for these non-transient fields.
	 */
	@SerializedName("myPointsAndEarnings")
	private MyPointsAndEarnings myPointsAndEarnings;

	@SerializedName("newPointsIn")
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
