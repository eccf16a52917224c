/*
 * Carries a Total and a list of items, each pairing a TypeName with a TypeNo, filled through
 * setters or by field-name mapping.
 */
package com.solvator.basiclib.net.model.kvb.response;

import java.util.List;

/** @Description: KVB交易品种类型 */
public class KSymbolTypeResponse {

  /**
   * Stored apart from Items and never checked against its size, so the two can disagree.
   */
  private int Total;
  private List<ItemsBean> Items;

  public int getTotal() {
    return Total;
  }

  public List<ItemsBean> getItems() {
    return Items;
  }

  public void setTotal(int Total) {
    this.Total = Total;
  }

  public void setItems(List<ItemsBean> Items) {
    this.Items = Items;
  }

  public static class ItemsBean {

    private String TypeName;
    private int TypeNo;

    public String getTypeName() {
      return TypeName;
    }

    public int getTypeNo() {
      return TypeNo;
    }

    public void setTypeName(String TypeName) {
      this.TypeName = TypeName;
    }

    public void setTypeNo(int TypeNo) {
      this.TypeNo = TypeNo;
    }
  }
}
