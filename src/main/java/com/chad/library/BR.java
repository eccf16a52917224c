/*
 * Holds one binding-variable id, all, fixed at 0.
 */
package com.chad.library;

public class BR {
  public static final int all = 0;
}
