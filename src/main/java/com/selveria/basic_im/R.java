package com.selveria.basic_im;

public final class R {
  private R() {}
}
