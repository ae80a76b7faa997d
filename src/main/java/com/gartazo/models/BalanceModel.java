/*
 * Immutable balance entry holding name, total and recent as strings.
 */
package com.gartazo.models;

public class BalanceModel
{
  public final String name;
  
  public final String recent;
  
  public final String total;
  
  public BalanceModel(String name, String total, String recent) {

    this.name = name;
    this.total = total;
    this.recent = recent;
  }
  
  /**
   * Equality depends on the name alone. ("BTC", "10", "2") equals ("BTC", "5", "1") because total
   * and recent are ignored.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BalanceModel)) {
      return false;
    }
    BalanceModel model = (BalanceModel) other;
    return getName().equals(model.getName());
  }
  
  public String getName() { return this.name; }
  
  public String getRecent() { return this.recent; }
  
  public String getTotal() { return this.total; }
}
