/*
 * Immutable record of one downline member: name, country, referral code and that member's own
 * downline counts and payout, all held as strings.
 */
package com.gartazo.models;

public class DownlineModel
{
  public final String countryFlagImage;
  
  public final String countryName;
  
  public final String createdAt;
  
  public final String downlineMembers;
  
  public final String downlineMembersPayout;
  
  public final String downlineRecentMembers;
  
  public final String firstName;
  
  public final String lastName;
  
  public final String referralCode;
  
  /**
   * The nine string parameters must arrive in this exact order, because a swap compiles silently.
   * The order is createdAt, firstName, lastName, countryName, countryFlagImage, referralCode,
   * downlineMembers, downlineRecentMembers, downlineMembersPayout.
   */
  public DownlineModel(String createdAt, String firstName, String lastName, String countryName, String countryFlagImage, String referralCode, String downlineMembers, String downlineRecentMembers, String downlineMembersPayout) {
    this.createdAt = createdAt;
    this.firstName = firstName;
    this.lastName = lastName;
    this.countryName = countryName;
    this.countryFlagImage = countryFlagImage;
    this.referralCode = referralCode;
    this.downlineMembers = downlineMembers;
    this.downlineRecentMembers = downlineRecentMembers;
    this.downlineMembersPayout = downlineMembersPayout;
  }
  
  public String getCountryFlagImage() { return this.countryFlagImage; }
  
  public String getCountryName() { return this.countryName; }
  
  public String getCreatedAt() { return this.createdAt; }
  
  public String getDownlineMembers() { return this.downlineMembers; }
  
  public String getDownlineMembersPayout() { return this.downlineMembersPayout; }
  
  public String getDownlineRecentMembers() { return this.downlineRecentMembers; }
  
  public String getFirstName() { return this.firstName; }
  
  public String getLastName() { return this.lastName; }
  
  public String getReferralCode() { return this.referralCode; }
}
