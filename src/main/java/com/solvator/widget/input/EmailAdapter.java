/*
 * Builds e-mail suggestions from what the user has typed. The part before the first '@' is kept as
 * the name and joined to each fixed domain, and the result replaces the previous suggestions in
 * one batch.
 */
package com.solvator.widget.input;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Drop-down suggestions for an e-mail field: the name typed so far joined to each common mail
 * domain. ArrayAdapter's own filter then keeps the suggestions that start with the whole input.
 */
public class EmailAdapter extends ArrayAdapter<String> {
    private static final String[] DOMAINS = {
            "gmail.com", "yahoo.com", "hotmail.com", "outlook.com", "icloud.com"
    };

    public EmailAdapter(Context context) {
        super(context, android.R.layout.simple_dropdown_item_1line);
    }

    public void updateSuggestions(String input) {
        // Notifications are held off so that clear() and the five add() calls do not each refresh
        // the drop-down; the single notifyDataSetChanged() at the end does that.
        setNotifyOnChange(false);
        clear();
        int at = input.indexOf('@');
        String name = at >= 0 ? input.substring(0, at) : input;
        // An empty name, from "" or "@gm", leaves the list empty.
        if (!name.isEmpty()) {
            for (String domain : DOMAINS) {
                add(name + "@" + domain);
            }
        }
        notifyDataSetChanged();
    }
}
