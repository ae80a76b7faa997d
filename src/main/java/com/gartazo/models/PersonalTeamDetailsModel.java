/*
 * Gson target for one team member's contact and sponsor details: ten private fields filled from
 * the JSON keys in their @SerializedName annotations and exposed only through getters.
 */
package com.gartazo.models;

import com.google.gson.annotations.SerializedName;

public class PersonalTeamDetailsModel {

	@SerializedName("countryCode")
	private String countryCode;

	/**
	 * This is a boxed Long, so it is null when createdAt is missing; the raw number is kept with
	 * no date conversion.
	 */
	@SerializedName("createdAt")
	private Long createdAt;

	@SerializedName("email")
	private String email;

	@SerializedName("firstName")
	private String firstName;

	@SerializedName("lastName")
	private String lastName;

	@SerializedName("mobileNo")
	private String mobileNo;

	/**
	 * Volumes arrive as Strings and need parsing before any numeric comparison.
	 */
	@SerializedName("rankVolume")
	private String rankVolume;

	@SerializedName("recentRankVolume")
	private String recentRankVolume;

	@SerializedName("sponsorName")
	private String sponsorName;

	@SerializedName("sponsorReferralCode")
	private String sponsorReferralCode;


	public String getCountryCode() {
		return countryCode;
	}

	public Long getCreatedAt() {
		return createdAt;
	}

	public String getEmail() {
		return email;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public String getRankVolume() {
		return rankVolume;
	}

	public String getRecentRankVolume() {
		return recentRankVolume;
	}

	public String getSponsorName() {
		return sponsorName;
	}

	public String getSponsorReferralCode() {
		return sponsorReferralCode;
	}
}
