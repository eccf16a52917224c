package com.selveria.basic_track;

public final class R {
  private R() {}
}
