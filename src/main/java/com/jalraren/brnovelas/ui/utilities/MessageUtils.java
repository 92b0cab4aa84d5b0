/*
 * Remembers which home messages the user has closed, as a set of message keys in the
 * closed_messages preferences file. It also filters a message list down to the messages not yet
 * closed.
 */
package com.jalraren.brnovelas.ui.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalraren.brnovelas.data.model.entity.HomeMessageModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MessageUtils {

    private static final String PREF_NAME = "closed_messages";
    private static final String CLOSED_KEYS = "closed_keys";

    public static void markMessageAsClosed(Context ctx, final String key){

        SharedPreferences prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        Set<String> closedKeys = prefs.getStringSet(CLOSED_KEYS, new HashSet<>());
        // The set returned by getStringSet must not be modified, so a copy is changed and written
        // back. Adding a key already present changes nothing.
        Set<String> updated = new HashSet<>(closedKeys);

        updated.add(key);

        prefs.edit().putStringSet(CLOSED_KEYS, updated).apply();

    }

    public static boolean isMessageClosed(Context ctx, final String key) {
        SharedPreferences prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        Set<String> closedKeys = prefs.getStringSet(CLOSED_KEYS, new HashSet<>());
        return closedKeys.contains(key);
    }

    /**
     * Keeps the input order and reads preferences once per message.
     */
    public static List<HomeMessageModel> filterClosedMessages(Context context, List<HomeMessageModel> messages) {
        List<HomeMessageModel> openMessages = new ArrayList<>();
        for(HomeMessageModel message : messages) {
            if(!isMessageClosed(context, message.getKey())) {
                openMessages.add(message);
            }
        }
        return openMessages;
    }
}
