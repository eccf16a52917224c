/*
 * Holds binding variable ids, and only _all, with value 0, is defined.
 */
package com.selveria.dcfx;

public class BR {
  public static final int _all = 0;
}
