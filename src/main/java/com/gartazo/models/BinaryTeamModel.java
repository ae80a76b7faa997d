/*
 * Immutable set of team figures stored as strings, each overall value paired with a recent
 * counterpart.
 */
package com.gartazo.models;

public class BinaryTeamModel
{
  public final String members;
  
  public final String paid;
  
  public final String paidPercent;
  
  public final String payout;
  
  public final String recentMember;
  
  public final String recentPaid;
  
  public final String recentPaidPercent;
  
  public final String recentPayout;
  
  /**
   * The parameters alternate overall and recent values: members, recentMember, paid, recentPaid,
   * paidPercent, recentPaidPercent, payout, recentPayout. The values are stored as given, without
   * parsing.
   */
  public BinaryTeamModel(String members, String recentMember, String paid, String recentPaid, String paidPercent, String recentPaidPercent, String payout, String recentPayout) {
    this.members = members;
    this.recentMember = recentMember;
    this.paid = paid;
    this.recentPaid = recentPaid;
    this.paidPercent = paidPercent;
    this.recentPaidPercent = recentPaidPercent;
    this.payout = payout;
    this.recentPayout = recentPayout;
  }
  
  public String getMembers() { return this.members; }
  
  public String getPaid() { return this.paid; }
  
  public String getPaidPercent() { return this.paidPercent; }
  
  public String getPayout() { return this.payout; }
  
  public String getRecentMember() { return this.recentMember; }
  
  public String getRecentPaid() { return this.recentPaid; }
  
  public String getRecentPaidPercent() { return this.recentPaidPercent; }
  
  public String getRecentPayout() { return this.recentPayout; }
}
