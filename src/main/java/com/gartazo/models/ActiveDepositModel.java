/*
 * Immutable holder for six strings describing an active deposit, with no null checks and no
 * parsing.
 */
package com.gartazo.models;

public class ActiveDepositModel
{
  public final String cash;
  
  public final String createdAt;
  
  public final String deposit;
  
  public final String imageUrl;
  
  public final String name;
  
  public final String packagePaymentType;
  
  /**
   * All six parameters are strings and their order differs from the field order. A call that swaps
   * two arguments still compiles and stores the values in the wrong fields.
   */
  public ActiveDepositModel(String createdAt, String name, String cash, String deposit, String imageUrl, String packagePaymentType) {
    this.createdAt = createdAt;
    this.name = name;
    this.cash = cash;
    this.deposit = deposit;
    this.imageUrl = imageUrl;
    this.packagePaymentType = packagePaymentType;
  }
  
  public String getCash() { return this.cash; }
  
  public String getCreatedAt() { return this.createdAt; }
  
  public String getDeposit() { return this.deposit; }
  
  public String getImageUrl() { return this.imageUrl; }
  
  public String getName() { return this.name; }
  
  public String getPackagePaymentType() { return this.packagePaymentType; }
}
