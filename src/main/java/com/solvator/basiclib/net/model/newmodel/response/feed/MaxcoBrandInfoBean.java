package com.solvator.basiclib.net.model.newmodel.response.feed;

/**
 * Brand of a topic; no caller reads its fields.
 */
public class MaxcoBrandInfoBean {
}
