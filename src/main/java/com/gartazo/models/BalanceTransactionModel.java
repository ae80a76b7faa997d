/*
 * Immutable record of one balance transaction, with isCredit held as a String.
 */
package com.gartazo.models;

public class BalanceTransactionModel
{
  public final String date;
  
  public final String isCredit;
  
  public final String type;
  
  public final String usd;
  
  /**
   * The parameter order is type, date, isCredit, usd. All four are strings, so the compiler cannot
   * catch a swapped argument.
   */
  public BalanceTransactionModel(String type, String date, String isCredit, String usd) {
    this.type = type;
    this.date = date;
    this.isCredit = isCredit;
    this.usd = usd;
  }
  
  public String getDate() { return this.date; }
  
  public String getIsCredit() { return this.isCredit; }
  
  public String getType() { return this.type; }
  
  public String getUsd() { return this.usd; }
}
