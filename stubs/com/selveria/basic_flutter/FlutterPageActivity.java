// Stand-in for a Flutter page of the app's Flutter module (see FlutterService): a plain screen
// that names the page it stands for and the arguments it was opened with.
package com.selveria.basic_flutter;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.io.Serializable;

public class FlutterPageActivity extends Activity {

    static final String EXTRA_PAGE = "page";
    static final String EXTRA_ARGUMENTS = "arguments";
    static final String EXTRA_REQUEST_CODE = "requestCode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable arguments = getIntent().getSerializableExtra(EXTRA_ARGUMENTS);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra(EXTRA_PAGE) + " " + (arguments == null ? "" : arguments));
        setContentView(text);
    }
}
