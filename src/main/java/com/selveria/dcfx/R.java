package com.selveria.dcfx;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int ic_launcher_background=0x7f0601aa;

    public static final int white=0x7f060288;

    private color() {
    }
  }

  public static final class id {
    public static final int background=0x7f0a008e;

    public static final int bottomTabLayout=0x7f0a009d;

    public static final int button_confirm=0x7f0a00c3;

    public static final int iv_dismiss=0x7f0a02f4;

    public static final int line=0x7f0a0367;

    public static final int root_view=0x7f0a0490;

    public static final int splash_bg=0x7f0a04f1;

    public static final int splash_jump=0x7f0a04f2;

    public static final int viewpager=0x7f0a0786;

    public static final int web_view=0x7f0a0794;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_main=0x7f0d0027;

    public static final int activity_splash=0x7f0d0031;

    public static final int activity_system_announce=0x7f0d0034;

    public static final int layout_pop_system_announce=0x7f0d011f;

    private layout() {
    }
  }

  public static final class mipmap {
    public static final int ic_launcher=0x7f0f0077;

    public static final int ic_launcher_foreground=0x7f0f0078;

    public static final int ic_launcher_round=0x7f0f0079;

    private mipmap() {
    }
  }

  public static final class string {
    public static final int app_name=0x7f120030;

    public static final int com_google_firebase_crashlytics_mapping_file_id=0x7f120131;

    public static final int default_web_client_id=0x7f120162;

    public static final int gcm_defaultSenderId=0x7f120239;

    public static final int google_api_key=0x7f12023b;

    public static final int google_app_id=0x7f12023c;

    public static final int google_crash_reporting_api_key=0x7f12023d;

    public static final int google_storage_bucket=0x7f12023f;

    public static final int jump_second=0x7f1202aa;

    public static final int permission_desc=0x7f120360;

    public static final int project_id=0x7f120370;

    public static final int trade_account_expired=0x7f12046b;

    public static final int trade_account_processing=0x7f120474;

    public static final int trade_account_rejected=0x7f120476;

    public static final int trade_account_setting=0x7f120478;

    public static final int trade_change_account_failed=0x7f12048f;

    public static final int trade_change_account_success=0x7f120490;

    private string() {
    }
  }

  public static final class xml {
    public static final int network_security_config=0x7f150003;

    private xml() {
    }
  }
}
