/*
 * Public fields for one query: a category and a boxed flag that starts as false.
 */
package com.solvator.basiclib.net.model.newmodel.request;

public class MaxcoUnreadMessageListRequest {

   public int category;
   public Boolean showLastMessage = false;

}
