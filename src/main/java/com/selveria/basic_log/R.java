package com.selveria.basic_log;

public final class R {
  private R() {}
}
