package com.gartazo.models;

import ua.b_2;

/**
 * createdAt is a boxed Long and may be null, so unboxing it directly can throw
 * NullPointerException. Both volume values are Strings, not numbers.
 */
public class PersonalTeamDetailsModel {

	@b_2("countryCode")
	private String countryCode;

	@b_2("createdAt")
	private Long createdAt;

	@b_2("email")
	private String email;

	@b_2("firstName")
	private String firstName;

	@b_2("lastName")
	private String lastName;

	@b_2("mobileNo")
	private String mobileNo;

	@b_2("rankVolume")
	private String rankVolume;

	@b_2("recentRankVolume")
	private String recentRankVolume;

	@b_2("sponsorName")
	private String sponsorName;

	@b_2("sponsorReferralCode")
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
