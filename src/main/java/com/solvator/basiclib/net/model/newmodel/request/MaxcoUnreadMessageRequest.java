/*
 * Groups per-category queries in a public list that stays null until assigned.
 */
package com.solvator.basiclib.net.model.newmodel.request;

import java.util.List;

public class MaxcoUnreadMessageRequest {

   public List<MaxcoUnreadMessageListRequest> items;
}
